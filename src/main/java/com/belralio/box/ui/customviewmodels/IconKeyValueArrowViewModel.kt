/*
 * Holds the display state of one settings row: an icon and title taken from the given
 * SettingItemType, a value string, and the visibility of a top and bottom divider line. Each value
 * sits in a private MutableLiveData exposed as LiveData, and this class sets them only once, in
 * init.
 */
package com.belralio.box.ui.customviewmodels

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belralio.box.constants.SettingItemType
import com.belralio.box.ui.base.BaseViewModel

class IconKeyValueArrowViewModel(
    val type: SettingItemType,
    value: String = "",
    topLineVisibility: Int = View.GONE,
    bottomLineVisibility: Int = View.VISIBLE
): BaseViewModel() {
    private val mIcon = MutableLiveData<Int>()
    var icon: LiveData<Int> = mIcon

    private val mTitle = MutableLiveData<String>()
    var title: LiveData<String> = mTitle

    private val mValue = MutableLiveData<String>()
    var value: LiveData<String> = mValue

    private val mTopLineVisibility = MutableLiveData<Int>()
    var topLineVisibility: LiveData<Int> = mTopLineVisibility

    private val mBottomLineVisibility = MutableLiveData<Int>()
    var bottomLineVisibility: LiveData<Int> = mBottomLineVisibility

    init {
        mIcon.value = type.icon
        mTitle.value = type.title
        // Inside init, value names the constructor String, which shadows the LiveData property of
        // the same name.
        mValue.value = value
        mTopLineVisibility.value = topLineVisibility
        mBottomLineVisibility.value = bottomLineVisibility
    }
}
