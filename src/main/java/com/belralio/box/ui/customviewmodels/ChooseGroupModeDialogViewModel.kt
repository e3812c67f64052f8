/*
 * Builds the rows for a group-mode picker dialog, one row per group mode offered in settings
 * followed by a placeholder row, and relays close clicks to subscribers.
 */
package com.belralio.box.ui.customviewmodels

import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.ItemGroupMode
import com.belralio.box.ui.base.BaseViewModel

class ChooseGroupModeDialogViewModel : BaseViewModel() {
    var viewModels: MutableList<Any>
    var onCloseClick: PublishRelay<Unit>

    init {
        viewModels = mutableListOf<Any>().apply {
            addAll(ItemGroupMode.getAllForSetting().map { GroupModeViewModel(it) })
            add(PlaceholderViewModel())
        }
        onCloseClick = PublishRelay.create()
    }

    fun onCloseClick() {
        onCloseClick.accept(Unit)
    }
}
