/*
 * Lists the 43 item fields that the item editor and export can show, each with an integer code,
 * and gives each field its display title. getTitle mixes fixed string resources with user renames
 * read from BoxSettings, so the renameable fields take whatever name the settings hold at call
 * time. The companion builds three ordered subsets of the same fields: a default edit set, the
 * full edit set and the export set. The default set is the first eight entries of the full edit
 * set. The export set is the full edit set plus Title at the front and SinglePrice after Quantity.
 */
package com.belralio.box.constants

import com.belralio.box.R
import com.belralio.box.datasources.local.BoxSettings
import com.belralio.box.extensions.getString

/**
 * Codes run from 1 to 43 with no gaps, in declaration order, so a new entry added at the end would
 * be 44. No lookup from code back to entry is defined here. Any such mapping depends on these
 * numbers staying unique.
 */
enum class ItemEditDisplayType(val value: Int) {
    Images(1),
    Title(2),
    Description(3),
    No(4),
    Brand(5),
    Size(6),
    Color(7),
    NewLevel(8),
    Box(9),
    Tag(10),
    Rate(11),
    Author(12),
    Manufacturer(13),
    Quantity(14),
    BuyPrice(15),
    OriPrice(16),
    SinglePrice(17),
    Currency(18),
    BuyDate(19),
    PurchasedFrom(20),
    BuyLink(21),
    MadeDate(22),
    ExpireDate(23),
    OpenDate(24),
    RemindDate(25),
    UsedCount(26),
    Location(27),
    ResidualQuantity(28),
    TotalCapacity(29),
    UsedCapacity(30),
    CapacityUnit(31),
    Note(32),
    OtherImage(33),
    IsPublic(34),
    Backup1(35),
    Backup2(36),
    Backup3(37),
    Backup4(38),
    Backup5(39),
    DepositPrice(40),
    LeftPrice(41),
    PostagePrice(42),
    SellDate(43);

     /**
      * Titles for Brand, Color, Size, Author, Manufacturer, PurchasedFrom, Location and Backup1 to
      * Backup5 come from BoxSettings renames of the matching ItemSelectableParam. The rest
      * are fixed string resources, so the result can change at runtime without any change here.
      */
     fun getTitle() = when (this) {
            Images -> getString(R.string.item_cover_image)
            Title -> getString(R.string.item_title)
            Description -> getString(R.string.item_description)
            No -> getString(R.string.item_no)
            Brand -> BoxSettings.getItemParamRename(ItemSelectableParam.Brand)
            Color -> BoxSettings.getItemParamRename(ItemSelectableParam.Color)
            Size -> BoxSettings.getItemParamRename(ItemSelectableParam.Size)
            NewLevel -> getString(R.string.item_new_level)
            Box -> getString(R.string.item_in_box)
            Tag -> getString(R.string.item_tag)
            Rate -> getString(R.string.item_rate)
            Author -> BoxSettings.getItemParamRename(ItemSelectableParam.Author)
            Manufacturer -> BoxSettings.getItemParamRename(ItemSelectableParam.Manufacturer)
            Quantity -> getString(R.string.item_quantity)
            BuyPrice -> getString(R.string.item_total_price)
            OriPrice -> getString(R.string.item_ori_price)
            SinglePrice -> getString(R.string.item_single_price)
            Currency -> getString(R.string.item_currency)
            BuyDate -> getString(R.string.item_buy_date)
            PurchasedFrom -> BoxSettings.getItemParamRename(ItemSelectableParam.PurchasedFrom)
            BuyLink -> getString(R.string.item_buy_link)
            MadeDate -> getString(R.string.item_made_date)
            ExpireDate -> getString(R.string.item_expired_date)
            OpenDate -> getString(R.string.item_open_date)
            RemindDate -> getString(R.string.item_remind_date)
            UsedCount -> getString(R.string.item_used_count)
            Location -> BoxSettings.getItemParamRename(ItemSelectableParam.Location)
            ResidualQuantity -> getString(R.string.item_residual_quantity)
            TotalCapacity -> getString(R.string.item_used_total_capacity)
            UsedCapacity -> getString(R.string.item_used_capacity)
            CapacityUnit -> getString(R.string.item_capacity_unit)
            Note -> getString(R.string.item_note)
            OtherImage -> getString(R.string.item_other_image)
            IsPublic -> getString(R.string.item_not_public)
            Backup1 -> BoxSettings.getItemParamRename(ItemSelectableParam.Backup1)
            Backup2 -> BoxSettings.getItemParamRename(ItemSelectableParam.Backup2)
            Backup3 -> BoxSettings.getItemParamRename(ItemSelectableParam.Backup3)
            Backup4 -> BoxSettings.getItemParamRename(ItemSelectableParam.Backup4)
            Backup5 -> BoxSettings.getItemParamRename(ItemSelectableParam.Backup5)
            DepositPrice -> getString(R.string.item_deposit_price)
            LeftPrice -> getString(R.string.item_left_price)
            PostagePrice -> getString(R.string.item_postage_price)
            SellDate -> getString(R.string.item_sell_date)
        }

    /**
     * Each function builds a new list on every call. The list order is not the value order:
     * DepositPrice (40) comes before OriPrice (16), for example. Whatever walks these lists
     * therefore sees the fields in the order written here.
     */
    companion object {
        // 默认编辑选项
        fun getDefaultEditSettings() : List<ItemEditDisplayType> {
            // Holds 8 entries that match the first 8 of getAllForEditSetting in the same order.
            // Any reorder of that list's opening entries makes the two disagree.
            return listOf(
                    Images,
                    Description,
                    Brand,
                    Color,
                    Size,
                    Author,
                    Manufacturer,
                    NewLevel
            )
        }

        // 所有编辑选项
        fun getAllForEditSetting() : List<ItemEditDisplayType> {
            // Holds 37 of the 43 entries. It leaves out Title, Box, SinglePrice, Currency,
            // UsedCapacity and CapacityUnit, so those fields never show up as edit options, even
            // though getTitle covers them.
            return listOf(
                    Images,
                    Description,
                    Brand,
                    Color,
                    Size,
                    Author,
                    Manufacturer,
                    NewLevel,
                    Tag,
                    No,
                    Rate,
                    DepositPrice,
                    LeftPrice,
                    PostagePrice,
                    OriPrice,
                    BuyPrice,
                    Quantity,
                    BuyDate,
                    PurchasedFrom,
                    BuyLink,
                    SellDate,
                    MadeDate,
                    ExpireDate,
                    OpenDate,
                    RemindDate,
                    UsedCount,
                    Location,
                    ResidualQuantity,
                    TotalCapacity,
                    Note,
                    OtherImage,
                    Backup1,
                    Backup2,
                    Backup3,
                    Backup4,
                    Backup5,
                    IsPublic,
            )
        }

        // 所有导出选项
        fun getAllForExport() : List<ItemEditDisplayType> {
            // Holds 39 entries: the 37 edit options plus Title first and SinglePrice right after
            // Quantity. Box, Currency, UsedCapacity and CapacityUnit are still left out, so they
            // are never offered for export.
            return listOf(
                    Title,
                    Images,
                    Description,
                    Brand,
                    Color,
                    Size,
                    Author,
                    Manufacturer,
                    NewLevel,
                    Tag,
                    No,
                    Rate,
                    DepositPrice,
                    LeftPrice,
                    PostagePrice,
                    OriPrice,
                    BuyPrice,
                    Quantity,
                    SinglePrice,
                    BuyDate,
                    PurchasedFrom,
                    BuyLink,
                    SellDate,
                    MadeDate,
                    ExpireDate,
                    OpenDate,
                    RemindDate,
                    UsedCount,
                    Location,
                    ResidualQuantity,
                    TotalCapacity,
                    Note,
                    OtherImage,
                    Backup1,
                    Backup2,
                    Backup3,
                    Backup4,
                    Backup5,
                    IsPublic,
            )
        }
    }
}
