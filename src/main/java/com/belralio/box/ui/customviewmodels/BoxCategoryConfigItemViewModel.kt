/*
 * Pairs a display type with a checked flag and exposes the type's title as read-only LiveData set
 * once at construction.
 */
package com.belralio.box.ui.customviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belralio.box.constants.ItemEditDisplayType
import com.belralio.box.ui.base.BaseViewModel

class BoxCategoryConfigItemViewModel(val type: ItemEditDisplayType, var checked: Boolean) : BaseViewModel() {

    private val mTitle = MutableLiveData<String>()
    var title: LiveData<String> = mTitle

    init {
        mTitle.value = type.getTitle()
    }

}
