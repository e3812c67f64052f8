/*
 * Builds, once at construction, the rows of a statistics menu: one row per statistic type in a
 * fixed order, followed by a single empty row. Only the total-count row gets a message, formatted
 * with the number of locally stored items. All other rows get a null message. When the list is
 * complete, a signal is sent on itemsSubject.
 */
package app.ui.adapters

import com.belralio.box.constants.StatisticType

import com.belralio.box.R

import java.util.ArrayList

import app.viewmodel.EmptyItemViewModel
import com.belralio.box.BoxApplication
import com.belralio.box.ui.customviewmodels.StatisticItemViewModel
import com.jakewharton.rxrelay2.PublishRelay

import com.belralio.box.ui.base.BaseViewModel

class StatisticListViewModel: BaseViewModel() {

    /**
     * Holds mixed row types: StatisticItemViewModel entries first, then one EmptyItemViewModel at
     * the end.
     */
    val items = ArrayList<Any>()

    val itemsSubject = PublishRelay.create<Unit>()

    init {
        val itemList = com.belralio.box.datasources.local.ItemLocalDataSource.getAllItems()
        items.clear()

        // The message is built from the count of all stored items. For example, 12 items gives
        // "12", which is inserted into the items_with_count string.
        val countString = itemList.size.toString()
        // 保证统计数据类型的前后顺序.
        val dataTypes = listOf(
            StatisticType.TotalCount,
            StatisticType.Brand,
            StatisticType.Tag,
            StatisticType.Author,
            StatisticType.Color,
            StatisticType.Manufacturer,
            StatisticType.Size,
            StatisticType.PurchasedFrom,
            StatisticType.PayStatus,
            StatisticType.Location,
            StatisticType.Backup1,
            StatisticType.Backup2,
            StatisticType.Backup3,
            StatisticType.Backup4,
            StatisticType.Backup5,
        )
        // Keeps the order of dataTypes, so TotalCount is always the first row.
        val types = dataTypes.map { type ->
            if (type == StatisticType.TotalCount) {
                val message = BoxApplication.shared.getString(R.string.items_with_count, countString)
                StatisticItemViewModel(type, message)
            } else {
                StatisticItemViewModel(type, null)
            }
        }
        items.addAll(types)
        // Added after the 15 statistic rows, so the list always has 16 entries.
        items.add(EmptyItemViewModel())

        itemsSubject.accept(Unit) // 触发通知界面更新数据.
    }
}
