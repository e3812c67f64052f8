/*
 * Holds the add-feed screen's state, with feedRepository supplied at construction. It has a
 * private mutable list exposed read-only as items, a loading flag that replays its latest value
 * and starts false, and success and error relays the fragment subscribes to.
 */
package com.belralio.box.ui.fragments.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.repositories.FeedRepository
import com.belralio.box.ui.base.BaseViewModel

class AddFeedViewModel(private val feedRepository: FeedRepository) : BaseViewModel() {
    private val mItems = MutableLiveData<List<Any>>()
    var items: LiveData<List<Any>> = mItems
    var isLoading: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    var onAddFeedSuccess: PublishRelay<Unit> = PublishRelay.create()
    var onAddFeedError: PublishRelay<Throwable> = PublishRelay.create()

    fun addFeed() {

    }
}
