/*
 * Holds the state a feed detail screen observes for one feedId. It exposes a read-only list
 * through LiveData, loading and refreshing flags that start at false, and relays that report
 * success or error.
 */
package com.belralio.box.ui.fragments.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.UpdateType
import com.belralio.box.repositories.FeedRepository
import com.belralio.box.ui.base.BaseViewModel

class FeedDetailViewModel(
    private val feedRepository: FeedRepository,
    val feedId: Long): BaseViewModel() {

    fun getFeedDetail(type: UpdateType = UpdateType.Initialize) {

    }

    /**
     * The mutable backing list stays private, and items exposes it as read-only LiveData.
     */
    private val mItems = MutableLiveData<List<Any>>()
    var items: LiveData<List<Any>> = mItems

    var isLoading: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    val isRefreshing: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    /**
     * PublishRelay does not replay, so events sent before a subscriber attaches are lost.
     */
    var onGetFeedDetailSuccess: PublishRelay<Unit> = PublishRelay.create()
    var onGetFeedDetailError: PublishRelay<Throwable> = PublishRelay.create()
}
