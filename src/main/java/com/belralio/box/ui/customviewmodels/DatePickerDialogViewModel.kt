/*
 * Backs a date picker dialog. The view reports each pick through onDateChanged, and every button
 * handler first emits onCloseClick before running the caller's callback, if there is one.
 */
package com.belralio.box.ui.customviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.DateType
import com.belralio.box.ui.base.BaseViewModel
import java.util.Date

class DatePickerDialogViewModel(title: String, var date: Date? = Date(), val dateType: DateType = DateType.Date, private val onSaveClick: (Date) -> Unit, val onClearClick: (() -> Unit)? = null): BaseViewModel() {

    private val mTitle = MutableLiveData<String>()
    var title: LiveData<String> = mTitle

    var onCloseClick = PublishRelay.create<Unit>()

    init {
        mTitle.value = title
    }

    fun onDateChanged(date: Date) {
        this.date = date
    }

    fun onCloseClick() {
        onCloseClick.accept(Unit)
    }

    /**
     * The clear callback is optional, so this may only close the dialog.
     */
    fun onClearClick() {
        onCloseClick.accept(Unit)
        onClearClick?.invoke()
    }

    fun onSaveClick() {
        onCloseClick.accept(Unit)
        // Falls back to the current time when date is null.
        onSaveClick.invoke(date ?: Date())
    }
}
