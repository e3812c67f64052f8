/*
 * Holds the add-group screen's state: an item list exposed as read-only LiveData, a loading relay
 * that starts at false and replays its latest value to new subscribers, and publish relays whose
 * outcomes reach only current subscribers.
 */
package com.belralio.box.ui.fragments.group

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.repositories.GroupRepository
import com.belralio.box.ui.base.BaseViewModel

class AddGroupViewModel(private val groupRepository: GroupRepository) : BaseViewModel() {

    //region Init
    // Variables
    private val mItems = MutableLiveData<List<Any>>()
    var items: LiveData<List<Any>> =  mItems
    var isLoading = BehaviorRelay.createDefault(false)
    var onAddGroupSuccess = PublishRelay.create<Unit>()
    var onAddGroupError = PublishRelay.create<Throwable>()
    //endregion

    fun addGroup() {

    }
}
