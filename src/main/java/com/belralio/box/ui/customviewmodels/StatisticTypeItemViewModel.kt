/*
 * Presents a key and its count as title and subtitle LiveData, both fixed at construction.
 */
package com.belralio.box.ui.customviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belralio.box.ui.base.BaseViewModel

class StatisticTypeItemViewModel(
    val key: String,
    val count: Int
) : BaseViewModel() {

    private val mTitle = MutableLiveData<String>().also {
        it.value = key.toString()
    }
    var title: LiveData<String> = mTitle

    private val mSubTitle = MutableLiveData<String>().also {
        // With count 3 the subtitle is "3个物品"; the same template is used for every count.
        it.value = "${count}个物品"
    }
    var subTitle: LiveData<String> = mSubTitle

}
