/*
 * Exposes one Category's description and image as LiveData, set once at construction, and turns
 * lists of integer codes into such view models.
 */
package com.belralio.box.ui.customviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belralio.box.constants.Category
import com.belralio.box.ui.base.BaseViewModel

class CategoryViewModel(
    val category: Category
) : BaseViewModel() {
    private val mTitle = MutableLiveData<String>()
    var title: LiveData<String> = mTitle
    private val mImageDrawable = MutableLiveData<Int>()
    var imageDrawable: LiveData<Int> = mImageDrawable

    init {
        mTitle.value = category.description
        mImageDrawable.value = category.imageDrawable
    }

    companion object {
        fun listFrom(items: List<Int>): List<CategoryViewModel> {
            // Keeps the input order and length; an empty list yields an empty list.
            return items.map { CategoryViewModel(Category.of(it)) }
        }
    }
}
