/*
 * Wraps one statistic group, a title and its items, for display.
 */
package com.belralio.box.ui.customviewmodels

import com.belralio.box.datasources.remote.result.AdminStatisticInfoResult
import com.belralio.box.datasources.remote.result.AdminStatisticItem
import com.belralio.box.ui.base.BaseViewModel

class AdminStatisticItemViewModel(var title: String, val items: List<AdminStatisticItem>) : BaseViewModel() {
    companion object {
        /**
         * Maps each result to one view model in the same order, copying its title and items; an
         * empty input gives an empty list.
         */
        fun listFrom(items: List<AdminStatisticInfoResult>): List<AdminStatisticItemViewModel> {
            return mutableListOf<AdminStatisticItemViewModel>().apply {
                items.forEach { add(AdminStatisticItemViewModel(it.title, it.items)) }
            }
        }
    }
}
