/*
 * Screens a box list can come from, each with an integer code and a card elevation; codes 3 and 4
 * are not used.
 */
package com.belralio.box.constants

enum class BoxesFrom(val value: Int) {
    Recommend(1),
    UserIndex(2),
    MyFavorite(5),
    Mine(6),
    UserFavorite(7),
    Feed(8),
    Choose(9),
    Items(10),
    Search(11),
    Unknown(-1);

    /**
     * Five sources (Mine, UserIndex, MyFavorite, UserFavorite, Search) use the box card elevation;
     * every other entry, including Unknown, gets zero.
     */
    fun getCardElevation(): Int {
        return when (this) {
            BoxesFrom.Mine -> UIConstant.BoxCardElevation.value
            BoxesFrom.UserIndex -> UIConstant.BoxCardElevation.value
            BoxesFrom.MyFavorite -> UIConstant.BoxCardElevation.value
            BoxesFrom.UserFavorite -> UIConstant.BoxCardElevation.value
            BoxesFrom.Search -> UIConstant.BoxCardElevation.value
            else -> UIConstant.Zero.value
        }
    }

    companion object {
        /**
         * Any unmatched code, such as 3, resolves to Unknown.
         */
        fun of(value: Int): BoxesFrom {
            return BoxesFrom.values().firstOrNull { it.value == value } ?: Unknown
        }
    }
}
