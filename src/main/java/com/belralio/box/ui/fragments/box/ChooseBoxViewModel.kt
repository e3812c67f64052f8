/*
 * Builds the flat row list for the box chooser and forwards close and clear clicks through relays.
 * update rebuilds the list in a fixed order: an add row, an optional unbox row, and then either a
 * tip or the sorted boxes followed by a placeholder. The constructor builds the first list without
 * signalling a refresh.
 */
package com.belralio.box.ui.fragments.box

import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.R
import com.belralio.box.constants.BoxesFrom
import com.belralio.box.datasources.local.ItemLocalDataSource
import com.belralio.box.extensions.getString
import app.model2.Box
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.ui.customviewmodels.AddTextViewModel
import com.belralio.box.ui.customviewmodels.BoxViewModel
import com.belralio.box.ui.customviewmodels.PlaceholderViewModel
import com.belralio.box.ui.customviewmodels.TipsNullViewModel

class ChooseBoxViewModel(
    val boxId: Long? = null,
    val showClear: Boolean = false,
    val showUnbox: Boolean = true,
    val title: String? = null,
) : BaseViewModel() {

    /**
     * Rows have mixed types. The list is cleared and refilled in place, so anyone holding this
     * reference sees the new rows.
     */
    var viewModels = mutableListOf<Any>()

    var onCloseClick = PublishRelay.create<Unit>()
    var onClearClick = PublishRelay.create<Unit>()
    val needRefresh = PublishRelay.create<Unit>()

    init {
        // No one can be subscribed yet, and a PublishRelay drops values that have no subscribers,
        // so no refresh is emitted.
        update(false)
    }

    fun update(refresh: Boolean = true) {
        this.viewModels.clear()
        this.viewModels.add(AddTextViewModel(getString(R.string.add_box_with_plus)))
        // This row is made here rather than taken from ItemLocalDataSource.
        if (this.showUnbox) this.viewModels.add(
            BoxViewModel(
                0,
                Box(
                    -1,
                    -1,
                    getString(R.string.section_title_stuffs_unbox)
                ),
                BoxesFrom.Unknown
            )
        )
        // The tip appears only when there are no boxes and the unbox row is hidden. For example,
        // with showUnbox = false and no boxes, the rows are the add row and the tip.
        if (ItemLocalDataSource.boxes.isEmpty() && !this.showUnbox) {
            this.viewModels.add(TipsNullViewModel(getString(R.string.no_other_box)))
        } else {
            this.viewModels.addAll(
                BoxViewModel.listFrom(
                    ItemLocalDataSource.boxesSorted,
                    BoxesFrom.Choose
                )
            )
            this.viewModels.add(PlaceholderViewModel())
        }

        if (refresh) {
            this.needRefresh.accept(Unit)
        }
    }

    /**
     * Because these are PublishRelays, a click made while the dialog is stopped (unsubscribed) is
     * lost.
     */
    fun onCloseClick() {
        this.onCloseClick.accept(Unit)
    }

    fun onClearClick() {
        this.onClearClick.accept(Unit)
    }
}
