/*
 * Enumerates what an item's subtitle can show, with each choice stored as an integer code. It also
 * builds labels for each choice, one for the settings list and one for a demo preview. Labels for
 * field-based choices come from BoxSettings renames and are rebuilt on every read. The companion
 * decodes stored codes and supplies the settings order, which differs from declaration order.
 */
package com.belralio.box.constants

import com.belralio.box.R
import com.belralio.box.datasources.local.BoxSettings
import com.belralio.box.extensions.getString

enum class SubTitleDisplayType(val value: Int) {
    Description(1),
    Tag(2),
    TagAndBrand(3),
    TagAndSize(4),
    Brand(5),
    BrandAndSize(6),
    Size(7),
    Author(8),
    ExpireDate(9),
    Manufacturer(10),
    RemindDate(11),
    TotalPrice(12),
    SinglePrice(13),
    Backup1(14),
    Backup2(15),
    Backup3(16),
    Backup4(17),
    Backup5(18),
    OriPrice(19),
    DepositAndLeft(20);

    companion object {
        /**
         * Linear scan over values(); any unmatched code, such as 0 or 21, falls back to
         * Description instead of null, unlike StatisticType.of.
         */
        fun of(value: Int): SubTitleDisplayType {
            SubTitleDisplayType.values().forEach {
                // Because forEach is inline, this return exits of itself.
                if (it.value == value) return it
            }
            return Description
        }

        /**
         * Builds a new list on each read. It holds all twenty constants, but OriPrice and
         * DepositAndLeft are moved ahead of the Backup entries, so list index does not match value
         * minus one; for example, OriPrice sits at index 13 while its code is 19.
         */
        val allForSetting: List<SubTitleDisplayType> get() = listOf(
                Description,
                Tag,
                TagAndBrand,
                TagAndSize,
                Brand,
                BrandAndSize,
                Size,
                Author,
                ExpireDate,
                Manufacturer,
                RemindDate,
                TotalPrice,
                SinglePrice,
                OriPrice,
                DepositAndLeft,
                Backup1,
                Backup2,
                Backup3,
                Backup4,
                Backup5
            )
    }

    /**
     * Combined choices join their parts with " + ", and the date and price labels come from string
     * resources. The when has no else branch, so a new constant needs a branch here and in
     * titleForDemo before the code compiles.
     */
    val titleForSetting get() = when(this) {
        // The Tag text here is also the prefix used by TagAndBrand and TagAndSize.
        Description -> getString(R.string.setting_item_subtitle_type_descrption)
        Tag         -> getString(R.string.setting_item_subtitle_type_tag)
        // Field parts come from BoxSettings renames, so these labels change when the user
        // renames Brand or Size.
        TagAndBrand -> getString(R.string.setting_item_subtitle_type_tag) + " + " + BoxSettings.getItemParamRename(ItemSelectableParam.Brand)
        TagAndSize  -> getString(R.string.setting_item_subtitle_type_tag) + " + " + BoxSettings.getItemParamRename(ItemSelectableParam.Size)
        Brand       -> BoxSettings.getItemParamRename(ItemSelectableParam.Brand)
        BrandAndSize -> BoxSettings.getItemParamRename(ItemSelectableParam.Brand) + " + " + BoxSettings.getItemParamRename(ItemSelectableParam.Size)
        Size        -> BoxSettings.getItemParamRename(ItemSelectableParam.Size)
        Author      -> BoxSettings.getItemParamRename(ItemSelectableParam.Author)
        Manufacturer  -> BoxSettings.getItemParamRename(ItemSelectableParam.Manufacturer)
        // Date and price choices do not read BoxSettings, so renaming fields leaves these labels
        // unchanged.
        ExpireDate  -> getString(R.string.setting_item_subtitle_type_expire_date)
        RemindDate  -> getString(R.string.item_remind_date)
        TotalPrice  -> getString(R.string.item_total_price)
        SinglePrice -> getString(R.string.item_single_price)
        OriPrice -> getString(R.string.item_ori_price)
        DepositAndLeft -> getString(R.string.item_deposit_and_left_price)
        // Backup entries take their label solely from the BoxSettings rename.
        Backup1     -> BoxSettings.getItemParamRename(ItemSelectableParam.Backup1)
        Backup2     -> BoxSettings.getItemParamRename(ItemSelectableParam.Backup2)
        Backup3     -> BoxSettings.getItemParamRename(ItemSelectableParam.Backup3)
        Backup4     -> BoxSettings.getItemParamRename(ItemSelectableParam.Backup4)
        Backup5     -> BoxSettings.getItemParamRename(ItemSelectableParam.Backup5)
    }

    /**
     * Uses the same parts as titleForSetting, but combined choices are separated by " | "; for
     * example, TagAndSize yields the tag text, then " | ", then the Size rename.
     */
    val titleForDemo get() = when(this) {
        Description -> getString(R.string.setting_item_subtitle_type_descrption)
        Tag         -> getString(R.string.setting_item_subtitle_type_tag)
        TagAndBrand -> getString(R.string.setting_item_subtitle_type_tag) + " | " + BoxSettings.getItemParamRename(ItemSelectableParam.Brand)
        TagAndSize  -> getString(R.string.setting_item_subtitle_type_tag) + " | " + BoxSettings.getItemParamRename(ItemSelectableParam.Size)
        Brand       -> BoxSettings.getItemParamRename(ItemSelectableParam.Brand)
        BrandAndSize -> BoxSettings.getItemParamRename(ItemSelectableParam.Brand) + " | " + BoxSettings.getItemParamRename(ItemSelectableParam.Size)
        Size        -> BoxSettings.getItemParamRename(ItemSelectableParam.Size)
        Author      -> BoxSettings.getItemParamRename(ItemSelectableParam.Author)
        Manufacturer  -> BoxSettings.getItemParamRename(ItemSelectableParam.Manufacturer)
        ExpireDate  -> getString(R.string.setting_item_subtitle_type_expire_date)
        RemindDate  -> getString(R.string.item_remind_date)
        TotalPrice  -> getString(R.string.item_total_price)
        SinglePrice -> getString(R.string.item_single_price)
        OriPrice -> getString(R.string.item_ori_price)
        DepositAndLeft -> getString(R.string.item_deposit_and_left_price)
        Backup1     -> BoxSettings.getItemParamRename(ItemSelectableParam.Backup1)
        Backup2     -> BoxSettings.getItemParamRename(ItemSelectableParam.Backup2)
        Backup3     -> BoxSettings.getItemParamRename(ItemSelectableParam.Backup3)
        Backup4     -> BoxSettings.getItemParamRename(ItemSelectableParam.Backup4)
        Backup5     -> BoxSettings.getItemParamRename(ItemSelectableParam.Backup5)
    }
}
