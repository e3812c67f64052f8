/*
 * Holds a group list as LiveData of row view models, built once in init through
 * GroupViewModel.listFrom.
 */
package com.belralio.box.ui.customviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belralio.box.models.Group
import com.belralio.box.ui.base.BaseViewModel

class GroupsViewModel(items: List<Group>): BaseViewModel() {

    private val mItems = MutableLiveData<List<GroupViewModel>>()
    var items: LiveData<List<GroupViewModel>> = mItems

    init {
        mItems.value = GroupViewModel.listFrom(items)
    }
}
