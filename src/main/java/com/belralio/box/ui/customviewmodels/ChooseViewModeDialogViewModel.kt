/*
 * Builds the rows for a view-mode picker dialog, one row per view mode offered in settings
 * followed by a placeholder row, and relays close clicks to subscribers.
 */
package com.belralio.box.ui.customviewmodels

import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.ItemViewMode
import com.belralio.box.ui.base.BaseViewModel

class ChooseViewModeDialogViewModel : BaseViewModel() {
    var viewModels: MutableList<Any>
    var onCloseClick: PublishRelay<Unit>

    init {
        viewModels = mutableListOf<Any>().apply {
            addAll(ItemViewMode.allForSetting.map { ViewModeViewModel(it) })
            add(PlaceholderViewModel())
        }
        onCloseClick = PublishRelay.create()
    }

    fun onCloseClick() {
        onCloseClick.accept(Unit)
    }
}
