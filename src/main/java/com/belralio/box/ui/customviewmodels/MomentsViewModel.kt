/*
 * Wraps a moment list as LiveData of MomentViewModel items, converted once in init, so adding to
 * the passed list later does not change it.
 */
package com.belralio.box.ui.customviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belralio.box.models.Moment
import com.belralio.box.ui.base.BaseViewModel

class MomentsViewModel(items: List<Moment>) : BaseViewModel() {
    private val mItems = MutableLiveData<List<MomentViewModel>>()
    var items: LiveData<List<MomentViewModel>> = mItems

    init {
        mItems.value = MomentViewModel.listFrom(items)
    }
}
