/*
 * Feed sub-category constants that pair a numeric code with a localized title, plus two ordered
 * lists for choosing categories. of() turns a code back into a constant or null. allTypes and
 * defaultTypes fix which constants appear and in what order.
 */
package com.belralio.box.constants

import com.belralio.box.R
import com.belralio.box.extensions.getString

/**
 * The title is fetched once, when the enum class is first loaded, so each constant keeps the text
 * resolved at that moment.
 */
enum class FeedSubCategoryType(val value: Int, val title: String) {
    Doll(22, getString(R.string.category_menu_doll)),
    Figure(23, getString(R.string.category_menu_figure)),
    Peripherals(24, getString(R.string.category_menu_peripherals)),
    FaceMaker(25, getString(R.string.category_menu_facemaker)),
    Beauty(26, getString(R.string.category_menu_beauty)),
    Clothing(27, getString(R.string.category_menu_clothing)),
    Accessory(28, getString(R.string.category_menu_accessory)),
    Shoes(29, getString(R.string.category_menu_shoes)),
    Book(30, getString(R.string.category_menu_book)),
    Lolita(31, getString(R.string.category_menu_lolita)),
    Wine(32, getString(R.string.category_menu_wine)),
    Food(33, getString(R.string.category_menu_food)),
    Sketch(34,getString(R.string.category_menu_sketch)),
    Stitch(35, getString(R.string.category_menu_stitch)),
    Necessary(36, getString(R.string.category_menu_necessary)),
    Watch(37, getString(R.string.category_menu_watch)),
    Bag(38, getString(R.string.category_menu_bag)),
    Punch(39, getString(R.string.category_menu_punch)),
    Antique(40, getString(R.string.category_menu_antique)),
    Others(99, getString(R.string.category_menu_other)),
    Violation(401, getString(R.string.category_menu_violation)),       //违规
    ;

    companion object{
        /**
         * Unlike FeedType.of, an unmatched code such as 41 returns null rather than a fallback
         * constant, so callers must handle null.
         */
        fun of(value: Int):FeedSubCategoryType? = FeedSubCategoryType.values().firstOrNull { it.value == value }

        /**
         * This order differs from the declaration order and leaves out Violation, so iterate this
         * list rather than values() to get this order without Violation.
         */
        val allTypes: List<FeedSubCategoryType> = listOf(
                Peripherals,Doll,Figure,FaceMaker,
                Beauty,Clothing,Accessory,Sketch,Stitch,
                Necessary, Shoes,Lolita,Book,Watch,Bag,
                Punch,Food,Wine,Antique, Others)

        /**
         * Five-entry subset of allTypes, in its own order.
         */
        val defaultTypes: List<FeedSubCategoryType> = listOf(
                Peripherals,Doll,Figure,
                Clothing,Accessory)
    }
}
