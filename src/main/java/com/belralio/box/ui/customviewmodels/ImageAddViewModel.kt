/*
 * Forwards an add-image tap to subscribers of the onAddClick relay, which emits Unit once per
 * call.
 */
package com.belralio.box.ui.customviewmodels

import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.ui.base.BaseViewModel

class ImageAddViewModel: BaseViewModel() {
    val onAddClick = PublishRelay.create<Unit>()

    fun onAddClick() {
        onAddClick.accept(Unit)
    }
}
