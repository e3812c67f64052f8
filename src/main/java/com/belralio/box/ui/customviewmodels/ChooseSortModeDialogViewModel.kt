/*
 * Builds the rows for a sort-mode picker dialog, one row per sort mode offered in settings
 * followed by a placeholder row, and relays close clicks to subscribers.
 */
package com.belralio.box.ui.customviewmodels

import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.ItemSortMode
import com.belralio.box.ui.base.BaseViewModel

class ChooseSortModeDialogViewModel : BaseViewModel() {
    var viewModels: MutableList<Any>
    var onCloseClick: PublishRelay<Unit>

    init {
        viewModels = mutableListOf<Any>().apply {
            addAll(ItemSortMode.allForSetting.map { SortModeViewModel(it) })
            add(PlaceholderViewModel())
        }
        onCloseClick = PublishRelay.create()
    }

    fun onCloseClick() {
        onCloseClick.accept(Unit)
    }
}
