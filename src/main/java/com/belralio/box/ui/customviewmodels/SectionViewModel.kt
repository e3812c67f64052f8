/*
 * Supplies a section header's title from the section type's value, plus an optional right-hand
 * drawable.
 */
package com.belralio.box.ui.customviewmodels

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belralio.box.constants.SectionType
import com.belralio.box.ui.base.BaseViewModel

class SectionViewModel(val type: SectionType, rightDrawable: Int? = null) : BaseViewModel() {
    private val mTitle = MutableLiveData<String>()
    var title: LiveData<String> = mTitle

    private val mRightDrawable = MutableLiveData<Int?>()
    var rightDrawable: LiveData<Int?> = mRightDrawable

    private val mRightButtonVisibility = MutableLiveData<Int>()
    var rightButtonVisibility: LiveData<Int> = mRightButtonVisibility

    init {
        mTitle.value = type.value
        mRightDrawable.value = rightDrawable
        // INVISIBLE rather than GONE keeps the button's space in the layout when no drawable is
        // given.
        mRightButtonVisibility.value = if (rightDrawable == null) View.INVISIBLE else View.VISIBLE
    }
}
