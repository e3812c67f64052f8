/*
 * Box categories, each with an integer code, a display label and an icon resource.
 */
package com.belralio.box.constants

import com.belralio.box.R
import com.belralio.box.extensions.getString

enum class Category(val value: Int) {
    Recommend(0),
    Category1(1),
    Category2(2),
    Category3(3),
    Category4(4),
    Category5(5);

    /**
     * Only Recommend reads a localized string resource; the other entries return fixed literal
     * labels.
     */
    val description: String
        get() = when (this) {
            Recommend -> getString(R.string.recommend)
            Category1 -> "Category1"
            Category2 -> "Category2"
            Category3 -> "Category3"
            Category4 -> "Category4"
            Category5 -> "Category5"
        }

    val imageDrawable: Int
        get() = when (this) {
            Recommend -> R.mipmap.icon_add
            Category1 -> R.mipmap.icon_add
            Category2 -> R.mipmap.icon_add
            Category3 -> R.mipmap.icon_add
            Category4 -> R.mipmap.icon_add
            Category5 -> R.mipmap.icon_add
        }

    companion object {
        /**
         * Falls back to Recommend rather than failing, so an unknown code such as 9 or -1 is shown
         * as the recommended category.
         */
        fun of(value: Int): Category {
            return Category.values().firstOrNull { it.value == value } ?: Category.Recommend
        }
    }
}
