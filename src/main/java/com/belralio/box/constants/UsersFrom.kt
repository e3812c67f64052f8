/*
 * Maps integer codes to sources of user lists. of returns the constant whose value matches, else
 * Unknown (-1), so of(7) gives Unknown.
 */
package com.belralio.box.constants

enum class UsersFrom(val value: Int) {
    Following(1),
    Followers(2),
    Recommend(3),
    Search(4),
    MyFavorite(5),
    Unknown(-1);

    companion object {
        fun of(value: Int): UsersFrom {
            values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return Unknown
        }
    }
}
