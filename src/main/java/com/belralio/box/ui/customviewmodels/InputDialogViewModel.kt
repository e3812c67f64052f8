/*
 * Backs a text-input dialog. Title, placeholder and max length are published once as LiveData,
 * while the typed text is kept in the plain value property and updated by onTitleChanged. Both
 * closing and saving emit on onCloseClick; saving then passes the current value to the onSaveClick
 * callback.
 */
package com.belralio.box.ui.customviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.ui.base.BaseViewModel

class InputDialogViewModel(title: String, var value: String, placeholder: String?, maxLength: Int, val onSaveClick: (String) -> Unit): BaseViewModel() {
    private val mTitle: MutableLiveData<String> = MutableLiveData()
    var title: LiveData<String> = mTitle

    private val mPlaceholder: MutableLiveData<String> = MutableLiveData()
    var placeholder: LiveData<String> = mPlaceholder

    private val mMaxLength: MutableLiveData<Int> = MutableLiveData()
    var maxLength: LiveData<Int> = mMaxLength

    init {
        mTitle.value = title
        // A null placeholder is published as empty text.
        mPlaceholder.value = placeholder ?: ""
        mMaxLength.value = maxLength
    }

    fun onTitleChanged(title: String) {
        value = title
    }

    var onCloseClick = PublishRelay.create<Unit>()
    fun onCloseClick() {
        onCloseClick.accept(Unit)
    }

    fun onSaveClick() {
        // The close event is emitted before the callback runs, so close listeners are notified
        // first.
        onCloseClick.accept(Unit)
        onSaveClick.invoke(value)
    }
}
