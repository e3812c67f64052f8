/*
 * Gender constants with integer codes and a resource-backed description; Unknown shows the not-set
 * text.
 */
package com.belralio.box.constants

import com.belralio.box.R
import com.belralio.box.extensions.getString

enum class Gender(val value: Int) {
    Male(1),       //男
    Female(2),     //女
    Unknown(9);    //未知

    val description: String
        get() = when(this){
            Male -> getString(R.string.male)
            Female -> getString(R.string.female)
            Unknown -> getString(R.string.not_setting)
        }

    companion object{
        /**
         * Takes a nullable value. Null matches no constant, so of(null) and of(0) both give
         * Unknown.
         */
        fun of(value: Int?): Gender  = Gender.values().firstOrNull { it.value == value } ?: Unknown
    }
}
