/*
 * Holds a box category and exposes its title as read-only LiveData, set once at construction and
 * not updated if the category changes.
 */
package com.belralio.box.ui.customviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belralio.box.models.BoxCategory
import com.belralio.box.ui.base.BaseViewModel

class BoxCategorySettingItemViewModel(val boxCategory: BoxCategory) : BaseViewModel() {

    private val mTitle = MutableLiveData<String>()
    var title: LiveData<String> = mTitle

    init {
        mTitle.value = boxCategory.title
    }

}
