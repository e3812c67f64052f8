/*
 * Wraps one title string in LiveData. The backing MutableLiveData is private, and it is set only
 * in the constructor.
 */
package com.belralio.box.ui.customviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belralio.box.ui.base.BaseViewModel

class ItemTitleViewModel: BaseViewModel {
    private val mTitle = MutableLiveData<String>()
    var title: LiveData<String> = mTitle

    constructor(title: String) {
        mTitle.value = title
    }
}
