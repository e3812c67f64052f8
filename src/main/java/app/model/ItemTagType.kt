package app.model

import com.belralio.box.R
import com.belralio.box.extensions.getString

/**
 * Which field an item card shows as its tag. value is the stored code; Default is nothing chosen. After Default the
 * entries stand in the order of the "show tag as" sheet, which ItemViewModel's switch on the ordinal follows.
 */
enum class ItemTagType(@JvmField val value: Int) {
    /**
     * The codes are out of order (No is 15, between Tag 1 and Brand 2, and 9 is unused), so look
     * an entry up by value, not by ordinal.
     */
    Default(0), Tag(1), No(15), Brand(2), Color(3), Rate(16), Size(4), Manufacturer(6), Author(5), PurchasedFrom(7),
    OpenDate(19), SellDate(20), Location(8), Backup1(10), Backup2(11), Backup3(12), Backup4(13), Backup5(14),
    ExpireDate(18), UsedCount(17);

    val displayName: String get() = getString(
        when (this) {
            // Default and Tag show the same name. ExpireDate reads item_expired_date.
            Default, Tag -> R.string.item_tag
            Brand -> R.string.item_brand
            Color -> R.string.item_color
            Size -> R.string.item_size
            Author -> R.string.item_author
            Manufacturer -> R.string.item_manufacturer
            PurchasedFrom -> R.string.item_purchased_from
            Location -> R.string.item_location
            Backup1 -> R.string.item_backup_1
            Backup2 -> R.string.item_backup_2
            Backup3 -> R.string.item_backup_3
            Backup4 -> R.string.item_backup_4
            Backup5 -> R.string.item_backup_5
            No -> R.string.item_no
            Rate -> R.string.item_rate
            UsedCount -> R.string.item_used_count
            ExpireDate -> R.string.item_expired_date
            OpenDate -> R.string.item_open_date
            SellDate -> R.string.item_sell_date
        }
    )
}
