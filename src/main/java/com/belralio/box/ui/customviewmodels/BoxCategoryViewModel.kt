/*
 * Holds a box category with a fixed selected flag and exposes the category title as LiveData,
 * filled once when created.
 */
package com.belralio.box.ui.customviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belralio.box.models.BoxCategory
import com.belralio.box.ui.base.BaseViewModel

class BoxCategoryViewModel(val boxCategory: BoxCategory, val selected: Boolean) : BaseViewModel() {

    private val mTitle = MutableLiveData<String>()
    var title: LiveData<String> = mTitle

    init {
        mTitle.value = boxCategory.title
    }

}
