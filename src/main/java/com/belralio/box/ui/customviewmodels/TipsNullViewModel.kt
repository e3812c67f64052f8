/*
 * Exposes tip text as LiveData, seeded at construction and replaceable through updateTips.
 */
package com.belralio.box.ui.customviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belralio.box.ui.base.BaseViewModel

open class TipsNullViewModel(tips: String): BaseViewModel() {

    private val mTipsText = MutableLiveData<String>().also {
        it.value = tips
    }
    var tipsText: LiveData<String> = mTipsText

    fun updateTips(tips: String) {
        // Sets value directly, so it must be called on the main thread.
        mTipsText.value = tips
    }

}
