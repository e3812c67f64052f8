/*
 * Drives a title input dialog: onTitleChanged keeps the trimmed text and sets titleEnable, which
 * starts false, to true only for non-blank input. Close, save and skip all emit onCloseClick.
 */
package com.belralio.box.ui.customviewmodels

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.ui.base.BaseViewModel

class ItemTitleDialogViewModel(
    private val onSaveClick: (String) -> Unit,
    private val closeClick: () -> Unit
) : BaseViewModel() {

    var onCloseClick = PublishRelay.create<Unit>()
    var titleEnable = BehaviorRelay.createDefault(false)

    var value: String = ""

    fun onTitleChanged(title: String) {
        value = title.trim()
        titleEnable.accept(title.trim().isNotEmpty())
    }

    fun onCloseClick(){
        closeClick.invoke()
        onCloseClick.accept(Unit)
    }

    /**
     * Only onCloseClick invokes closeClick; save emits the relay first, then passes the stored
     * trimmed value.
     */
    fun onSaveClick(){
        onCloseClick.accept(Unit)
        onSaveClick.invoke(value)
    }

    fun onSkipClick(){
        onCloseClick.accept(Unit)
        onSaveClick.invoke("")
    }
}
