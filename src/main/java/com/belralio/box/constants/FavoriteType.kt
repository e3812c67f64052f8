/*
 * Maps integer favorite kinds to enum constants; of() searches by value and falls back to Unknown
 * for any unmatched integer.
 */
package com.belralio.box.constants

enum class FavoriteType(val value: Int) {
    User(1),           //用户
    Box(2),            //盒子
    Item(3),           //物品
    Moment(4),         //瞬间
    Feed(5),           //动态
    Unknown(-1);       //未知

    companion object{
        fun of(value: Int) = FavoriteType.values().firstOrNull { it.value == value } ?: Unknown
    }
}
