/*
 * Builds one BoxViewModel per box, indexed by list position, once at construction, and exposes the
 * list as LiveData; the boxes' favorited flags are left untouched.
 */
package com.belralio.box.ui.customviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belralio.box.constants.BoxesFrom
import app.model2.Box
import com.belralio.box.ui.base.BaseViewModel

class BoxesViewModel(items: List<Box>, type: BoxesFrom) : BaseViewModel() {

    private val mItems = MutableLiveData<List<BoxViewModel>>()
    var items: LiveData<List<BoxViewModel>> = mItems

    init {
        mItems.value = BoxViewModel.listFrom(items, type)
    }
}
