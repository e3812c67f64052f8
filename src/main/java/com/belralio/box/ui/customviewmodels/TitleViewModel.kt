/*
 * Open base class that holds a title as read-only LiveData, set once at construction and never
 * updated here.
 */
package com.belralio.box.ui.customviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belralio.box.ui.base.BaseViewModel

open class TitleViewModel(
    title: String
): BaseViewModel() {

    private val mTitle = MutableLiveData<String>().also {
        it.value = title
    }
    var title: LiveData<String> = mTitle

}
