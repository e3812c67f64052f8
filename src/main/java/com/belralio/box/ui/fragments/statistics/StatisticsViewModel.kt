/*
 * Builds the top-level statistics list on the calling thread: one row per entry in
 * StatisticType.allForStatistic, then a placeholder, then an onUpdateSuccess signal. Only the
 * total-count row gets subtitle text, built from the number of stored items. Every other row gets
 * null.
 */
package com.belralio.box.ui.fragments.statistics

import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.StatisticType
import com.belralio.box.datasources.local.ItemLocalDataSource
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.ui.customviewmodels.PlaceholderViewModel
import com.belralio.box.ui.customviewmodels.StatisticItemViewModel

class StatisticsViewModel : BaseViewModel() {
    var viewModels: MutableList<Any> = mutableListOf()
    var onUpdateSuccess: PublishRelay<Unit> = PublishRelay.create()

    init {
        update()
    }

    fun update() {
        viewModels.clear()

        val count = ItemLocalDataSource.getAllItems().size

        StatisticType.allForStatistic.map {
            when (it) {
                StatisticType.TotalCount -> {
                    // With 12 stored items, the text is a leading space followed by 12 and the
                    // suffix.
                    StatisticItemViewModel(it, " ${count}个物品")
                }
                else -> {
                    StatisticItemViewModel(it, null)
                }
            }
        }.let {
            viewModels.addAll(it)
        }
        viewModels.add(PlaceholderViewModel())
        onUpdateSuccess.accept(Unit)
    }
}
