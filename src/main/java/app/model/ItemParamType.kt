package app.model

import com.belralio.box.R
import com.belralio.box.constants.ItemEditDisplayType
import com.belralio.box.extensions.getString

/**
 * The item fields a user can rename and pick stored values for. The rename key is built from the
 * name, so BoxSettings.getItemParamRename falls back to defaultName().
 */
enum class ItemParamType {
    /**
     * code looks each name up with ItemEditDisplayType.valueOf, which throws
     * IllegalArgumentException for a name it does not have. A new or renamed entry needs a
     * constant of the same name there.
     */
    Title, Description, Content, No, Tag, Brand, Color, Size, Author, Manufacturer, PurchasedFrom,
    BuyLink, Location, CapacityUnit, NewLevel, Rate, ResidualQuantity, OpenDate, SellDate, Note,
    Backup1, Backup2, Backup3, Backup4, Backup5;

    /** The attribute code PUT v1/item/attribute takes: the value of the ItemEditDisplayType of the same name. */
    val code: Int get() = ItemEditDisplayType.valueOf(name).value

    /**
     * The when is exhaustive, so a new entry does not compile until it has a string. Description
     * and Content share one default name.
     */
    fun defaultName(): String = getString(
        when (this) {
            Title -> R.string.item_title
            Description, Content -> R.string.item_description
            No -> R.string.item_no
            Tag -> R.string.item_tag
            Brand -> R.string.item_brand
            Color -> R.string.item_color
            Size -> R.string.item_size
            Author -> R.string.item_author
            Manufacturer -> R.string.item_manufacturer
            PurchasedFrom -> R.string.item_purchased_from
            BuyLink -> R.string.item_buy_link
            Location -> R.string.item_location
            CapacityUnit -> R.string.item_capacity_unit
            NewLevel -> R.string.item_new_level
            Rate -> R.string.item_rate
            ResidualQuantity -> R.string.item_residual_quantity
            OpenDate -> R.string.item_open_date
            SellDate -> R.string.item_sell_date
            Note -> R.string.item_note
            Backup1 -> R.string.item_backup_1
            Backup2 -> R.string.item_backup_2
            Backup3 -> R.string.item_backup_3
            Backup4 -> R.string.item_backup_4
            Backup5 -> R.string.item_backup_5
        }
    )
}
