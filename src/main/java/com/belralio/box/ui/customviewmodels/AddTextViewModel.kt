/*
 * Exposes the given title, set once at construction, as read-only LiveData backed by a private
 * mutable one.
 */
package com.belralio.box.ui.customviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belralio.box.ui.base.BaseViewModel

class AddTextViewModel(title: String) : BaseViewModel() {

    private val mTitle = MutableLiveData<String>()
    var title: LiveData<String> = mTitle

    init {
        mTitle.value = title
    }
}
