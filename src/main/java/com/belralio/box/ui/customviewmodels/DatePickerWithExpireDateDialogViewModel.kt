/*
 * Backs a date picker that can also produce an expiry date. The view feeds the chosen date, an
 * expiry count, a unit index and a checkbox state into private fields, and onSaveClick combines
 * them. Each button handler emits onCloseClick before calling back.
 */
package com.belralio.box.ui.customviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.extensions.DateOperator
import com.belralio.box.extensions.DateOptUnit
import com.belralio.box.extensions.plus
import com.belralio.box.ui.base.BaseViewModel
import java.util.Date

class DatePickerWithExpireDateDialogViewModel(title: String, var date: Date? = Date(), private val onSaveClick: (Date, Date?) -> Unit, val onClearClick: (() -> Unit)? = null): BaseViewModel() {

    private var expireNum = 0
    /**
     * Unit index: 0 maps to DATE, 1 to MONTH and 2 to YEAR. Any other value leaves the expiry
     * null.
     */
    private var expireUnit = 0
    private var isExpireChecked = false

    private val mTitle = MutableLiveData<String>()
    var title: LiveData<String> = mTitle

    var onCloseClick = PublishRelay.create<Unit>()

    init {
        mTitle.value = title
    }

    fun onDateChanged(date: Date) {
        this.date = date
    }

    fun onExpireNumChanged(number: Int) {
        expireNum = number
    }

    fun onExpireUnitChanged(unit: Int) {
        expireUnit = unit
    }

    fun onExpireCheckChanged(checked: Boolean) {
        isExpireChecked = checked
    }

    fun onCloseClick() {
        onCloseClick.accept(Unit)
    }

    fun onClearClick() {
        onCloseClick.accept(Unit)
        onClearClick?.invoke()
    }

    fun onSaveClick() {
        onCloseClick.accept(Unit)
        // Uses the current time when no date is set.
        val date = this.date ?: Date()
        var  expireTime: Date? = null
        // The expiry stays null unless the box is checked. For example, checked with unit 1 and
        // count 3 passes date.plus with MONTH and 3.
        if (isExpireChecked) {
            when (expireUnit) {
                0 -> expireTime = date.plus(DateOperator(DateOptUnit.DATE, expireNum))
                1 -> expireTime = date.plus(DateOperator(DateOptUnit.MONTH, expireNum))
                2 -> expireTime = date.plus(DateOperator(DateOptUnit.YEAR, expireNum))
            }
        }
        onSaveClick.invoke(date, expireTime)
    }
}
