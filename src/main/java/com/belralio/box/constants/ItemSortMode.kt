/*
 * Defines the item sort and group-by modes, each identified by a stored integer value rather than
 * its ordinal, along with their display titles and menu positions. The settings menu is built from
 * allForSetting and titles, which list the same 22 modes in the same order. indexInMenu gives each
 * of those modes its position there, so titles[mode.indexInMenu] equals mode.title. Group-by modes
 * appear in neither list, and isGroup tells them apart from plain sort modes.
 */
package com.belralio.box.constants

import com.belralio.box.R
import com.belralio.box.datasources.local.BoxSettings
import com.belralio.box.extensions.getString

/**
 * of() matches on value, not on the ordinal, so entries can be reordered freely but each value
 * must stay distinct; the three blocks are plain sort modes, per-field sort modes and group-by
 * modes.
 */
enum class ItemSortMode(val value: Int) {

    Custom(0),
    CreateDateDown(1),
    CreateDateUp(2),
    PriceDown(3),
    PriceUp(4),
    BuyDateDown(7),
    BuyDateUp(8),
    No(9),

    PayStatus(30),
    Brand(31),
    Tag(32),
    Author(33),
    Color(34),
    Manufacturer(35),
    Size(36),
    PurchasedFrom(37),
    Location(38),
    Backup1(39),
    Backup2(40),
    Backup3(41),
    Backup4(42),
    Backup5(43),

    GroupByBrand(11),
    GroupByTag(12),
    GroupByAuthor(13),
    GroupByColor(14),
    GroupByManufacturer(16),
    GroupBySize(17),
    GroupByPurchasedFrom(18),
    GroupByLocation(19),
    GroupByBackup1(20),
    GroupByBackup2(21),
    GroupByBackup3(22),
    GroupByBackup4(23),
    GroupByBackup5(24)
    ;

    /**
     * Computed on every access rather than stored, so a title picks up the current string
     * resources and field renames each time it is read. Group-by modes fall to the else branch and
     * get the item_null_value string.
     */
    val title: String
        get() = when(this) {
            Custom -> R.string.sort_custom.getString()
            CreateDateDown ->R.string.sort_date_down.getString()
            CreateDateUp ->R.string.sort_date_up.getString()
            PriceDown ->R.string.sort_buy_price_down.getString()
            PriceUp ->R.string.sort_buy_price_up.getString()
            BuyDateDown ->R.string.sort_buy_date_down.getString()
            BuyDateUp ->R.string.sort_buy_date_up.getString()
            No ->R.string.sort_no.getString()
            PayStatus ->R.string.sort_pay_status.getString()

            // Each per-field mode passes the name BoxSettings.getItemParamRename returns for its
            // matching ItemSelectableParam into the shared sort_with string, so Tag is labelled
            // with whatever the Tag field is currently called.
            Tag ->R.string.sort_with.getString(
                BoxSettings.getItemParamRename(
                    ItemSelectableParam.Tag
                )
            )
            Brand ->R.string.sort_with.getString(
                BoxSettings.getItemParamRename(
                    ItemSelectableParam.Brand
                )
            )
            Color ->R.string.sort_with.getString(
                BoxSettings.getItemParamRename(
                    ItemSelectableParam.Color
                )
            )
            Size ->R.string.sort_with.getString(
                BoxSettings.getItemParamRename(
                    ItemSelectableParam.Size
                )
            )
            Author ->R.string.sort_with.getString(
                BoxSettings.getItemParamRename(
                    ItemSelectableParam.Author
                )
            )
            Manufacturer ->R.string.sort_with.getString(
                BoxSettings.getItemParamRename(
                    ItemSelectableParam.Manufacturer
                )
            )
            PurchasedFrom ->R.string.sort_with.getString(
                BoxSettings.getItemParamRename(
                    ItemSelectableParam.PurchasedFrom
                )
            )
            Location ->R.string.sort_with.getString(
                BoxSettings.getItemParamRename(
                    ItemSelectableParam.Location
                )
            )
            Backup1 ->R.string.sort_with.getString(
                BoxSettings.getItemParamRename(
                    ItemSelectableParam.Backup1
                )
            )
            Backup2 ->R.string.sort_with.getString(
                BoxSettings.getItemParamRename(
                    ItemSelectableParam.Backup2
                )
            )
            Backup3 ->R.string.sort_with.getString(
                BoxSettings.getItemParamRename(
                    ItemSelectableParam.Backup3
                )
            )
            Backup4 ->R.string.sort_with.getString(
                BoxSettings.getItemParamRename(
                    ItemSelectableParam.Backup4
                )
            )
            Backup5 ->R.string.sort_with.getString(
                BoxSettings.getItemParamRename(
                    ItemSelectableParam.Backup5
                )
            )
            else -> R.string.item_null_value.getString()
        }

    companion object {

        /**
         * Any value not declared above, such as 5 or 10, falls back to CreateDateDown, so of()
         * never returns null.
         */
        fun of(value: Int) = values().firstOrNull { it.value == value } ?: CreateDateDown

        /**
         * Built fresh on each access; this order defines the menu positions that indexInMenu
         * mirrors and the order of titles. Custom leads at position 0, and no group-by mode is
         * included.
         */
        val allForSetting get() = listOf(
            Custom,
            CreateDateDown,
            CreateDateUp,
            PriceDown,
            PriceUp,
            BuyDateDown,
            BuyDateUp,
            No,

            PayStatus,
            Tag,
            Brand,
            Color,
            Size,
            Author,
            Manufacturer,
            PurchasedFrom,
            Location,
            Backup1,
            Backup2,
            Backup3,
            Backup4,
            Backup5
        )

        /**
         * Lists the same 22 modes in the same order as allForSetting, mapped to title, so the two
         * lists index together.
         */
        val titles get() = listOf(
            Custom,
            CreateDateDown,
            CreateDateUp,
            PriceDown,
            PriceUp,
            BuyDateDown,
            BuyDateUp,
            No,

            PayStatus,
            Tag,
            Brand,
            Color,
            Size,
            Author,
            Manufacturer,
            PurchasedFrom,
            Location,
            Backup1,
            Backup2,
            Backup3,
            Backup4,
            Backup5
        ).map { it.title }
    }

    /**
     * Gives the mode's position in allForSetting; for example, Tag is tenth there, giving 9.
     * Custom falls to the else branch and gets 0, which matches its position. Group-by modes also
     * get 0 and so point at Custom's entry.
     */
    val indexInMenu get() = when(this) {
        CreateDateDown -> 1
        CreateDateUp -> 2
        PriceDown -> 3
        PriceUp -> 4
        BuyDateDown -> 5
        BuyDateUp -> 6
        No -> 7
        PayStatus -> 8
        Tag -> 9
        Brand -> 10
        Color -> 11
        Size -> 12
        Author -> 13
        Manufacturer -> 14
        PurchasedFrom -> 15
        Location -> 16
        Backup1 -> 17
        Backup2 -> 18
        Backup3 -> 19
        Backup4 -> 20
        Backup5 -> 21
        else -> 0
    }

    /**
     * True for exactly the 13 GroupBy entries and false for every sort mode, including per-field
     * ones such as Brand.
     */
    val isGroup get() = this == GroupByAuthor
            || this == GroupByBrand
            || this == GroupByColor
            || this == GroupByManufacturer
            || this == GroupBySize
            || this == GroupByTag
            || this == GroupByLocation
            || this == GroupByPurchasedFrom
            || this == GroupByBackup1
            || this == GroupByBackup2
            || this == GroupByBackup3
            || this == GroupByBackup4
            || this == GroupByBackup5
}
