/*
 * Holds one StatisticType's title and an optional subtitle as read-only LiveData, both set once at
 * construction; showBottomLine is only stored.
 */
package com.belralio.box.ui.customviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belralio.box.constants.StatisticType
import com.belralio.box.ui.base.BaseViewModel

class StatisticItemViewModel(
    val type: StatisticType,
    subTitle: String? = null,
    val showBottomLine: Boolean = true
) : BaseViewModel() {

    private val mTitle = MutableLiveData<String>().also {
        it.value = type.titleForStatistic
    }
    var title: LiveData<String> = mTitle

    private val mSubTitle = MutableLiveData<String>().also {
        // A null subtitle becomes an empty string, so observers never receive null.
        it.value = subTitle ?: ""
    }
    var subTitle: LiveData<String> = mSubTitle

}
