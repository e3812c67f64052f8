/*
 * Lists item source kinds with integer values; of() returns the first entry declared with a
 * matching value, or Unknown.
 */
package com.belralio.box.constants

enum class ItemsFrom(val value: Int) {
    Box(1),
    MyFavoriteItem(2),
    UserFavoriteItem(11),
    BoxFavorited(3),
    Recommend(5),
    MyBox(8),
    UserIndexBox(9),
    Feed(10),
    Comment(11),
    Unknown(-1)
    ;

    companion object {
        fun of(value: Int) = values().firstOrNull { it.value == value } ?: Unknown
    }
}
