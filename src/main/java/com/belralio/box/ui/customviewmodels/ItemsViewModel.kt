/*
 * Wraps a list of Item models as ItemViewModel rows. They are converted once through
 * ItemViewModel.listFrom during construction, and the result is exposed as read-only LiveData.
 */
package com.belralio.box.ui.customviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.model2.Item
import com.belralio.box.ui.base.BaseViewModel

class ItemsViewModel: BaseViewModel {
    private val mItems = MutableLiveData<List<ItemViewModel>>()
    var items: LiveData<List<ItemViewModel>> = mItems

    constructor(items: List<Item>) {
        mItems.value = ItemViewModel.listFrom(items)
    }
}
