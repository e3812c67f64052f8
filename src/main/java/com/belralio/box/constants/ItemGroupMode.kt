/*
 * Lists the ways an item list can be grouped, each with an integer code, and gives each mode a
 * title. of turns a stored code back into a mode, with None as the fallback. getAllForSetting,
 * getTitles and getIndexInMenu all describe the same 18-entry menu order. They are written out
 * separately, so a change to one must be mirrored in the other two. Titles for the renameable
 * fields wrap the BoxSettings rename, so they follow the settings at call time.
 */
package com.belralio.box.constants

import com.belralio.box.R
import com.belralio.box.datasources.local.BoxSettings
import com.belralio.box.extensions.getString

/**
 * Codes are not contiguous: 15 and 25 to 29 are unused, and None sits at 99. Any code outside this
 * set resolves to None through of.
 */
enum class ItemGroupMode(val value: Int) {
    Brand(11),
    Tag(12),
    Author(13),
    Color(14),
    Manufacturer(16),
    Size(17),
    PurchasedFrom(18),
    Location(19),
    Backup1(20),
    Backup2(21),
    Backup3(22),
    Backup4(23),
    Backup5(24),
    PayStatus(30),
    BuyDate(31),
    ExpireDate(32),
    ReminderDate(33),
    None(99);

    /**
     * Apart from None, Tag, PayStatus and the dates, every title wraps the renamed field name in the
     * group_with format string.
     */
    fun getTitle() = when(this) {
        None -> getString(R.string.group_none)
        Tag -> getString(R.string.group_tag)
        Brand -> getString(R.string.group_with, BoxSettings.getItemParamRename(ItemSelectableParam.Brand))
        Color -> getString(R.string.group_with, BoxSettings.getItemParamRename(ItemSelectableParam.Color))
        Size -> getString(R.string.group_with, BoxSettings.getItemParamRename(ItemSelectableParam.Size))
        Author -> getString(R.string.group_with, BoxSettings.getItemParamRename(ItemSelectableParam.Author))
        Manufacturer -> getString(R.string.group_with, BoxSettings.getItemParamRename(ItemSelectableParam.Manufacturer))
        PayStatus -> getString(R.string.group_pay_status)
        BuyDate -> getString(R.string.group_buy_date)
        ReminderDate -> getString(R.string.group_reminder_date)
        ExpireDate -> getString(R.string.group_expire_date)
        PurchasedFrom -> getString(R.string.group_with, BoxSettings.getItemParamRename(ItemSelectableParam.PurchasedFrom))
        Location -> getString(R.string.group_with, BoxSettings.getItemParamRename(ItemSelectableParam.Location))
        Backup1 -> getString(R.string.group_with, BoxSettings.getItemParamRename(ItemSelectableParam.Backup1))
        Backup2 -> getString(R.string.group_with, BoxSettings.getItemParamRename(ItemSelectableParam.Backup2))
        Backup3 -> getString(R.string.group_with, BoxSettings.getItemParamRename(ItemSelectableParam.Backup3))
        Backup4 -> getString(R.string.group_with, BoxSettings.getItemParamRename(ItemSelectableParam.Backup4))
        Backup5 -> getString(R.string.group_with, BoxSettings.getItemParamRename(ItemSelectableParam.Backup5))
    }

    /**
     * This index must match the order of getAllForSetting and getTitles, which both run None, Tag,
     * Brand and on to Backup5 at 14, then the three dates. It does not follow the value order, since PayStatus (30) sits
     * at 7.
     */
    fun getIndexInMenu() = when(this) {
        None -> 0
        Tag -> 1
        Brand -> 2
        Color -> 3
        Size -> 4
        Author -> 5
        Manufacturer -> 6
        PayStatus -> 7
        PurchasedFrom -> 8
        Location -> 9
        Backup1 -> 10
        Backup2 -> 11
        Backup3 -> 12
        Backup4 -> 13
        Backup5 -> 14
        BuyDate -> 15
        ReminderDate -> 16
        ExpireDate -> 17
    }

    companion object {
        /**
         * Linear scan over all entries; an unmatched code falls back to None rather than failing.
         * For example, of(15) and of(0) both return None, while of(30) returns PayStatus.
         */
        fun of(value: Int) = values().firstOrNull { it.value == value } ?: None
        /**
         * The 18 entries run in menu order, so each entry's position here equals its
         * getIndexInMenu result, e.g. PayStatus at position 7.
         */
        fun getAllForSetting(): List<ItemGroupMode> {
            return listOf(
                    None,
                    Tag, Brand, Color, Size, Author, Manufacturer, PayStatus, PurchasedFrom,
                    Location, Backup1, Backup2, Backup3, Backup4, Backup5, BuyDate, ReminderDate, ExpireDate
            )
        }

        /**
         * Repeats the getAllForSetting order by hand and maps each entry through getTitle. Each
         * call rereads renames, so position i matches getAllForSetting()[i] only while both lists
         * stay in step.
         */
        fun getTitles() : List<String> {
            return listOf(None,
                    Tag, Brand, Color, Size, Author, Manufacturer, PayStatus,
                    PurchasedFrom, Location, Backup1, Backup2, Backup3, Backup4,Backup5, BuyDate, ReminderDate, ExpireDate
            ).map { it.getTitle() }
        }
    }
}
