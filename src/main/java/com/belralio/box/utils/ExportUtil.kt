/*
 * Builds an Excel workbook from the local item store and writes it under the app's external
 * Downloads directory with a timestamped name. exportStuff declares the sheets in order: unboxed
 * items first, then one sheet per box in getBoxesSorted order. The private Sheet.items extension
 * fills each sheet with a header row and one row per item. The callback runs on the caller's
 * thread after write has returned, and it receives the full path that was written.
 */
package com.belralio.box.utils

import android.os.Environment
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.datasources.local.ItemLocalDataSource
import com.belralio.box.excel.Sheet
import com.belralio.box.excel.workbook
import com.belralio.box.extensions.getFenToMoneyFormatString
import com.belralio.box.extensions.getString
import app.model2.Item
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Writes every item to an .xlsx file in the app's download folder: one sheet for the unboxed
 * items, then one sheet per box. The callback gets the file's path.
 */
object ExportUtil {

    fun exportStuff(onExported: (String) -> Unit) {
        val dir = BoxApplication.shared.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        // The timestamp has second resolution, so two exports started within the same second build
        // the same file name.
        val timestamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINESE).format(Date())
        val filename = "$dir/box-$timestamp.xlsx"
        // Sheet names must be unique regardless of case, so a repeated box title gets its id.
        val takenNames = mutableListOf(getString(R.string.section_title_stuffs_unbox).lowercase(Locale.ROOT))
        workbook {
            sheet(getString(R.string.section_title_stuffs_unbox)) { items(ItemLocalDataSource.getUnboxItemsSorted()) }
            // An empty box still gets its own sheet, holding only the header row.
            for (box in ItemLocalDataSource.getBoxesSorted()) {
                val lowerTitle = box.title.lowercase(Locale.ROOT)
                // Example: take a box "Kitchen" with id 7 followed by a box "kitchen" with id 9.
                // The first keeps its title and records "kitchen"; the second finds that name
                // taken and becomes "kitchen_9". A box whose title matches the unboxed sheet's
                // title also gets the suffix, because that title is recorded first.
                val name = if (takenNames.contains(lowerTitle)) "${box.title}_${box.boxId}" else box.title.also { takenNames.add(lowerTitle) }
                sheet(name) { items(ItemLocalDataSource.getItems(box.boxId)) }
            }
        }.write(filename)
        // If building or writing the workbook throws, the exception reaches the caller and
        // onExported is not called.
        onExported(filename)
    }

    private fun Sheet.items(items: List<Item>) {
        // This list and the value list below must keep the same order and the same length, 24
        // entries each, or values land under the wrong titles.
        val headers = listOf(R.string.item_title, R.string.item_brand, R.string.item_size, R.string.item_color,
            R.string.item_author, R.string.item_manufacturer, R.string.item_location, R.string.item_tag,
            R.string.item_rate, R.string.item_quantity, R.string.item_single_price, R.string.item_ori_price,
            R.string.item_deposit_price, R.string.item_left_price, R.string.item_postage_price,
            R.string.item_buy_date, R.string.item_made_date, R.string.item_open_date, R.string.item_expired_date,
            R.string.item_remind_date, R.string.item_sell_date, R.string.item_purchased_from, R.string.item_buy_link,
            R.string.item_note)
        row { headers.forEach { cell(getString(it)) } }
        for (item in items) {
            row {
                // Only non-null prices pass through getFenToMoneyFormatString; other values such
                // as rate and quantity go to cell as they are. Any null becomes an empty string,
                // so cell is called 24 times for every row.
                listOf(item.title, item.brand, item.size, item.color, item.author, item.manufacturer, item.location,
                    item.tags, item.rate, item.quantity, item.singlePrice?.getFenToMoneyFormatString(),
                    item.oriPrice?.getFenToMoneyFormatString(), item.depositPrice?.getFenToMoneyFormatString(),
                    item.leftPrice?.getFenToMoneyFormatString(), item.postagePrice?.getFenToMoneyFormatString(), item.buyDate,
                    item.madeDate, item.openDate, item.expireDate, item.remindDate, item.sellDate, item.purchasedFrom,
                    item.buyLink, item.note).forEach { cell(it ?: "") }
            }
        }
    }
}
