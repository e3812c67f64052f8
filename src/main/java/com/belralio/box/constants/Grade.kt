/*
 * Grade levels 0 to 3, each deriving its description text, icon resource and VIP flag from an
 * exhaustive when over the constants.
 */
package com.belralio.box.constants

import com.belralio.box.R
import com.belralio.box.extensions.getString

enum class Grade(val value: Int) {
    Default(0),     //免费订阅
    Vip1(1),        //注册1级
    Vip2(2),        //注册2级
    SVip(3);        //注册3级

    val description: String
        get() = when(this){
            Default -> getString(R.string.grade_vip_0)
            Vip1 -> getString(R.string.grade_vip_1)
            Vip2 -> getString(R.string.grade_vip_2)
            SVip -> getString(R.string.grade_vip_3)
        }

    val icon: Int
        get() = when(this){
            Default -> R.mipmap.grade_v0
            // Every VIP grade shares one icon; only Default has its own.
            Vip1,Vip2,SVip -> R.mipmap.grade_v1
        }

    val isVip: Boolean
      get() = when(this){
           Default -> false
           Vip1,Vip2,SVip -> true
      }

    companion object{
        /**
         * Null or unmatched values fall back to Default, which isVip reports as false, so of(7)
         * gives a non-VIP grade.
         */
        fun of(value: Int?) = Grade.values().firstOrNull { it.value == value } ?: Default
    }
}
