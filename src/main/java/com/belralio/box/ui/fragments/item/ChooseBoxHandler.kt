/*
 * Takes the chosen box and, as isMove decides, moves or copies the held items into it through the
 * fragment's view model.
 */
package com.belralio.box.ui.fragments.item

import app.model2.Item
import com.belralio.box.ui.customviewmodels.BoxViewModel

internal class ChooseBoxHandler(private val isMove: Boolean,
                                private val fragment: ItemsInMyBoxFragment,
                                private val items: List<Item>): (BoxViewModel) -> Unit {
    override fun invoke(it: BoxViewModel) {
        // A boxId of -1 is passed on as null.
        val boxId = if (it.boxId == -1L) null else it.boxId
        if (isMove) {
            fragment.viewModel.moveItems(items, boxId)
        } else {
            fragment.viewModel.copyItems(items, boxId)
        }
    }
}
