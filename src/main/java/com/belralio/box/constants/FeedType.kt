/*
 * Maps integer feed entry kinds to constants. of() returns the constant whose value matches, so an
 * unrecognized code such as 8 becomes Unknown instead of failing.
 */
package com.belralio.box.constants

enum class FeedType(val value: Int) {
    AddItem(1),        //添加物品日志
    Invite(2),         //登录一级邀请人,2级邀请人
    AD(3),             //单个广告
    AddItems(4),       //批量添加物品日志
    AddBox(5),         //添加盒子
    AddMemont(6),      //添加瞬间
    ADs(7),            //多个广告
    Unknown(-1);       //未知

    companion object {
        fun of(value: Int) = FeedType.values().firstOrNull { it.value ==  value} ?: Unknown
    }
}
