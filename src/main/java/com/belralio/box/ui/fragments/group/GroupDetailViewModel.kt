/*
 * Holds the state of the group detail screen for one groupId. The item list is exposed as
 * read-only LiveData, the loading and refreshing flags are BehaviorRelays that start at false, and
 * load outcomes are PublishRelays that the fragment subscribes to.
 */
package com.belralio.box.ui.fragments.group

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.UpdateType
import com.belralio.box.repositories.GroupRepository
import com.belralio.box.repositories.GroupRepositoryImpl
import com.belralio.box.ui.base.BaseViewModel

class GroupDetailViewModel(val groupId: String) : BaseViewModel(){
    private val mItems: MutableLiveData<List<Any>> = MutableLiveData()
    /**
     * The public view is typed read-only, while mItems stays the only writable handle.
     */
    var items: LiveData<List<Any>> = mItems

    var isLoading: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    val isRefreshing: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    /**
     * PublishRelay does not replay, so events emitted before a subscriber attaches are lost to it.
     */
    var onGetGroupDetailSuccess: PublishRelay<Unit> = PublishRelay.create()
    var onGetGroupDetailError: PublishRelay<Throwable> = PublishRelay.create()

    private val groupRepository: GroupRepository = GroupRepositoryImpl()

    fun getGroupDetail(type: UpdateType = UpdateType.Initialize) {
    }
}
