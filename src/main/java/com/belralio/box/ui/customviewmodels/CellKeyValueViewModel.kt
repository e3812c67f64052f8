/*
 * Holds a title and a value for a list cell as LiveData, both set once from the constructor;
 * callers can read index and tag.
 */
package com.belralio.box.ui.customviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belralio.box.ui.base.BaseViewModel

class CellKeyValueViewModel(
    title: String,
    value: String,
    var index: Int = 0,
    val tag: Int = 0
) : BaseViewModel() {
    private val mTitle = MutableLiveData<String>()
    var title: LiveData<String> = mTitle
    private val mValue = MutableLiveData<String>()
    var value: LiveData<String> = mValue

    init {
        mTitle.value = title
        mValue.value = value
    }
}
