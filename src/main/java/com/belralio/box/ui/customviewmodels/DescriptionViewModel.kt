/*
 * Holds a single title for a description view, set once from the constructor and exposed as
 * LiveData.
 */
package com.belralio.box.ui.customviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belralio.box.ui.base.BaseViewModel

class DescriptionViewModel(title: String) : BaseViewModel() {
    private val mTitle = MutableLiveData<String>()
    var title: LiveData<String> = mTitle

    init {
        mTitle.value = title
    }
}
