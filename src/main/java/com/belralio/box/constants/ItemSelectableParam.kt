/*
 * Lists the item parameters whose values can be picked from a list, each with an integer code 1 to
 * 14. getTitle shows the current user rename, and getOriTitle always shows the built-in name. The
 * companion gives one list of all parameters for settings and one narrower list of those offered
 * for renaming.
 */
package com.belralio.box.constants

import com.belralio.box.R
import com.belralio.box.datasources.local.BoxSettings
import com.belralio.box.extensions.getString

enum class ItemSelectableParam(val value: Int) {

    Tag(1),
    Brand(2),
    Color(3),
    Size(4),
    Author(5),
    Manufacturer(6),
    PurchasedFrom(7),
    Location(8),
    CapacityUnit(9),
    Backup1(10),
    Backup2(11),
    Backup3(12),
    Backup4(13),
    Backup5(14);

    /**
     * Only Tag keeps a fixed title; every other parameter shows its user rename from
     * BoxSettings.
     */
    fun getTitle() : String {
        return when(this) {
            Tag -> getString(R.string.item_tag)
            else -> BoxSettings.getItemParamRename(this)
        }
    }
    /**
     * Ignores BoxSettings renames and always returns the fixed resource string. The when covers
     * every entry with no else, so a new entry will not compile until it gets its own branch here.
     */
    fun getOriTitle() : String {
        return when(this) {
            Tag -> getString(R.string.item_tag)
            Brand -> getString(R.string.item_brand)
            Color -> getString(R.string.item_color)
            Size -> getString(R.string.item_size)
            Author -> getString(R.string.item_author)
            Manufacturer -> getString(R.string.item_manufacturer)
            PurchasedFrom -> getString(R.string.item_purchased_from)
            Location -> getString(R.string.item_location)
            CapacityUnit -> getString(R.string.item_capacity_unit)
            Backup1 -> getString(R.string.item_backup_1)
            Backup2 -> getString(R.string.item_backup_2)
            Backup3 -> getString(R.string.item_backup_3)
            Backup4 -> getString(R.string.item_backup_4)
            Backup5 -> getString(R.string.item_backup_5)
        }
    }

    companion object {
        /**
         * Holds all 14 entries, but Size comes before Color here, unlike the declaration order.
         */
        fun getAllForSetting(): List<ItemSelectableParam> {
            return listOf(Tag, Brand, Size, Color, Author, Manufacturer, PurchasedFrom,
                Location, CapacityUnit, Backup1, Backup2, Backup3, Backup4, Backup5)
        }

        /**
         * Holds 12 entries: every parameter except Tag and CapacityUnit, with the same
         * Size-before-Color order as getAllForSetting.
         */
        fun getAllForRename(): List<ItemSelectableParam> {
            return listOf(Brand, Size, Color, Author, Manufacturer, PurchasedFrom,
                Location, Backup1, Backup2, Backup3, Backup4, Backup5)
        }
    }
}
