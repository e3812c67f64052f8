/*
 * Backs a dialog that works out a total price from a unit price and a count, with both fields
 * editable and the total shown as formatted text. The constructor splits a starting total into a
 * unit price. Text-change callbacks and the plus and minus steppers then update the unit price or
 * the count, and each of them recomputes the total through updateTotalPrice. Save passes the
 * latest total and count to onSaveClick.
 */
package com.belralio.box.ui.customviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.R
import com.belralio.box.extensions.getFenToMoneyString
import com.belralio.box.extensions.getString
import com.belralio.box.extensions.getToFenValueOrNull
import com.belralio.box.ui.base.BaseViewModel
import java.math.BigDecimal
import java.math.RoundingMode

class PriceComputeDialogViewModel(totalPrice: String?, number: Int?, val onSaveClick: (String, Int?) -> Unit) : BaseViewModel() {
    private var totalPrice: String? = null
    private var number: Int? = null

    /**
     * Emits on both close and save, so subscribers get one event per dismissal either way.
     */
    var onCloseClick = PublishRelay.create<Unit>()

    private val mSinglePriceStr = MutableLiveData<String>()
    var singlePriceStr: LiveData<String> = mSinglePriceStr
    private val mNumberStr = MutableLiveData<String>()
    var numberStr: LiveData<String> = mNumberStr
    private val mTotalStr = MutableLiveData<String>()
    var totalStr: LiveData<String> = mTotalStr

    private var isFirstChangeNumber: Boolean = true
    private var isFirstChangeSinglePrice: Boolean = true
    private var singlePrice: String? = null

    init {
        this.totalPrice = totalPrice
        this.number = number

        if (number != null) {
            if (number > 1) {
                val totalPriceFen = this.totalPrice?.getToFenValueOrNull() ?: 0
                if (totalPriceFen > 0) {
                    // Splits the total across the count and rounds half up to a whole unit of the
                    // getToFenValueOrNull scale: if the total converts to 1000 and the count is 3,
                    // 1000/3 becomes 333 before it is converted back.
                    singlePrice = totalPriceFen.toBigDecimal().divide(this.number?.toBigDecimal()!!, 0, RoundingMode.HALF_UP).toInt().getFenToMoneyString()
                } else {
                    // A missing or non-positive total leaves the unit price field empty, which
                    // also makes the first change of that field count as a real edit.
                    singlePrice = ""
                }
            } else {
                singlePrice = this.totalPrice
            }
        } else {
            singlePrice = this.totalPrice
        }


        mNumberStr.value = this.number?.toString() ?: ""
        mSinglePriceStr.value = singlePrice ?: ""
        // The total is posted rather than set, so observers receive it asynchronously on the main
        // thread.
        mTotalStr.postValue(getString(R.string.price_compute_total_price_with, this.totalPrice ?: ""))
        // Only a field filled with a starting value reports it as its first change.
        isFirstChangeNumber = mNumberStr.value != ""
        isFirstChangeSinglePrice = mSinglePriceStr.value != ""
    }

    fun onSinglePriceChanged(singlePrice: String) {
        // The first change callback of a filled field comes from it being filled with the initial
        // value, so it is dropped to keep the stored unit price unchanged.
        if (isFirstChangeSinglePrice) {
            isFirstChangeSinglePrice = false
            return
        }
        this@PriceComputeDialogViewModel.singlePrice = singlePrice
        updateTotalPrice()
    }

    fun onNumberChanged(number: String) {
        // The first change callback of a filled field comes from it being filled with the initial
        // count, so it is dropped.
        if (isFirstChangeNumber) {
            isFirstChangeNumber = false
            return
        }
        this@PriceComputeDialogViewModel.number = number.toIntOrNull()
        updateTotalPrice()
    }

    private fun updateTotalPrice() {
        if (singlePrice.isNullOrEmpty()) {
            totalPrice = ""
        } else {
            // Only text that parses as the integer zero clears the total here; any other unit
            // price goes on to the count check.
            if (singlePrice!!.toIntOrNull() == 0) {
                totalPrice = ""
            } else {
                if (number != null) {
                    if (number!! > 1) {
                        // Multiplies in the getToFenValueOrNull scale, so 333 times 3 gives 999; a
                        // unit price that cannot be converted yields an empty total.
                        totalPrice = singlePrice?.getToFenValueOrNull()?.let { it * number!! }?.getFenToMoneyString() ?: ""
                    } else {
                        totalPrice = singlePrice!!
                    }
                } else {
                    totalPrice = singlePrice!!
                }
            }
        }


        mTotalStr.postValue(getString(R.string.price_compute_total_price_with, totalPrice ?: ""))
    }

    fun onPlusStep() {
        number = number ?: 0
        // A missing count starts from zero, and the count stops growing at 99999.
        if (number!! >= 99999) {
            return
        }
        number = number!! + 1
        mNumberStr.postValue(number!!.toString())
        updateTotalPrice()
    }

    fun onReduceStep() {
        number = number ?: 0
        // Stepping down from zero or from no count clears both the field and the count, so the
        // total falls back to the unit price.
        if (number == 0) {
            number = null
            mNumberStr.postValue("")
            updateTotalPrice()
            return
        }

        number = number!! - 1
        mNumberStr.postValue(number!!.toString())
        updateTotalPrice()

    }

    fun onCloseClick() {
        onCloseClick.accept(Unit)
    }

    fun onSaveClick() {
        onCloseClick.accept(Unit)
        // Passes the latest recomputed total, or the starting total if nothing was edited.
        onSaveClick(totalPrice ?: "", number)
    }

}
