/*
 * Holds the reminder rows for one RemindType. getRemindItems rebuilds them from
 * ItemLocalDataSource, publishes whether the list is empty, then signals success.
 */
package com.belralio.box.ui.fragments.remind

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.R
import com.belralio.box.constants.RemindType
import com.belralio.box.datasources.local.ItemLocalDataSource
import com.belralio.box.extensions.getDp
import com.belralio.box.extensions.getString
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.ui.customviewmodels.RemindItemViewModel

class RemindCategoryViewModel(val type: RemindType, val onScrollOffSet: PublishRelay<Int>? = null) :
    BaseViewModel() {

    var viewModels: MutableList<RemindItemViewModel> = mutableListOf()

    var onGetRemindItemsSuccess: PublishRelay<Unit> = PublishRelay.create()

    val isNullData: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    /**
     * The when covers each of the four types. For example, ExpiredDate selects the expired-date
     * empty tip.
     */
    val nullTips: String = when (type) {
        RemindType.ExpiredDate -> getString(R.string.tips_null_datas_expired_date)
        RemindType.RemindDate -> getString(R.string.tips_null_datas_remind_date)
        RemindType.ResidualQuantity -> getString(R.string.tips_null_datas_residual_quantity)
        RemindType.UsedLeft -> getString(R.string.tips_null_datas_used_left)
    }

    /**
     * 56 dp plus 48 dp gives 104 dp in pixels. The fragment adds this above the first row.
     */
    val topInset = 56.getDp() + 48.getDp()

    fun getRemindItems() {


        viewModels.clear()
        viewModels.addAll(ItemLocalDataSource.getRemindItems(type).map {
            RemindItemViewModel(
                type,
                it
            )
        })

        // Emptiness is published before the success signal, so the empty-state layout updates
        // before the adapter refreshes.
        isNullData.accept(viewModels.isEmpty())

        onGetRemindItemsSuccess.accept(Unit)
    }


}
