/*
 * Holds a title and an optional description for a row. A null description is shown as an empty
 * string, and descriptionShow is true only when descShow is true and desc is non-empty.
 */
package com.belralio.box.ui.customviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belralio.box.ui.base.BaseViewModel

class ItemTitleLayoutViewModel: BaseViewModel {
    private val mTitle = MutableLiveData<String>()
    var title: LiveData<String> = mTitle

    private val mDescription: MutableLiveData<String> = MutableLiveData<String>()
    var description: LiveData<String> = mDescription

    val descriptionShow: Boolean

    constructor(title: String, desc: String?, descShow: Boolean) {
        mTitle.value = title
        mDescription.value = desc ?: ""

        // For example, descShow true with desc null or empty gives false.
        descriptionShow = descShow && !desc.isNullOrEmpty()
    }
}
