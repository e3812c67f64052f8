/*
 * Wraps one Guide page as LiveData. The drawable is copied as is, and a null title becomes an
 * empty string. Unlike its siblings it does not extend BaseViewModel, and listFrom maps pages in
 * order.
 */
package com.belralio.box.ui.customviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belralio.box.models.Guide

class GuideContentViewModel(guide: Guide) {

    private val mTitle = MutableLiveData<String>()
    var title: LiveData<String> = mTitle

    private val mDrawable = MutableLiveData<Int>()
    var drawable: LiveData<Int> = mDrawable

    init {
        mDrawable.value = guide.drawable
        mTitle.value = guide.title.orEmpty()
    }

    companion object {
        fun listFrom(items: List<Guide>) = items.map { GuideContentViewModel(it) }
    }
}
