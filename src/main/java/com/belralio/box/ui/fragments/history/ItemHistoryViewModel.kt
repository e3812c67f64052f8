/*
 * Loads the user's own feeds page by page from FeedRepository and keeps the growing FeedViewModel
 * list that the adapter reads through getItemIn. getFeeds is the only entry point. Initialize and
 * Refresh cancel any pending More request, start again from lastId 0 and replace the list, while
 * More appends the page after the last feedId. Each request runs on the io scheduler and is mapped
 * on the main thread, where beforeCount and addCount are recorded. Results go out through relays:
 * onRefreshFinished or onLoadMoreFinished carry counts for adapter updates, onGetFeedsError
 * carries failures, and isLoading, isRefreshing and isNullData drive the view.
 */
package com.belralio.box.ui.fragments.history

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.R
import com.belralio.box.constants.UpdateType
import com.belralio.box.extensions.getString
import com.belralio.box.repositories.FeedRepository
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.ui.customviewmodels.FeedViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ItemHistoryViewModel(private val feedRepository: FeedRepository) : BaseViewModel() {

    var isLoading: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    val isRefreshing: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    val addProgressHolder = PublishRelay.create<Unit>()
    val removeProgressHolder = BehaviorRelay.create<Unit>()
    val isNullData: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    var onGetFeedsError = PublishRelay.create<Throwable>()
    var onRefreshFinished = PublishRelay.create<AdapterNotificationInfo>()
    var onLoadMoreFinished = PublishRelay.create<AdapterNotificationInfo>()

    val nullTips = getString(R.string.tips_null_datas_item_history)
    var viewModels: MutableList<FeedViewModel> = mutableListOf()
    private var isMoreRequesting = false
    private var moreDisposable: Disposable? = null
    private var hasMore = true
    /**
     * Paging cursor passed to getFeedsOfMine. It becomes 0 again on Initialize or Refresh, and
     * after each page it is set to that page's last feedId, or 0 when the page is empty.
     */
    private var lastId: Long = -1
    internal var beforeCount = 0
    internal var addCount = 0

    /**
     * Returns null for any position outside the list, so 5 on a five-item list or -1 both give
     * null.
     */
    fun getItemIn(position: Int): Any? = when {
        viewModels.size > position && position >= 0 -> viewModels[position]
        else -> null
    }

    fun getFeeds(type: UpdateType) {
        when (type) {
            UpdateType.Initialize -> {
                // Cancelling the pending More request first keeps its page from being appended to
                // the list this request is about to replace; disposing also clears
                // isMoreRequesting through doOnDispose.
                moreDisposable?.dispose()
                lastId = 0
                isLoading.accept(true)
            }
            UpdateType.Refresh -> {
                moreDisposable?.dispose()
                lastId = 0
                isRefreshing.accept(true)
            }
            UpdateType.More -> {
                // Only one More request runs at a time, and none after a short page or during a
                // load or refresh; such a call returns before any request is made.
                when (hasMore && !isMoreRequesting && isLoading.value != true && isRefreshing.value != true) {
                    true -> isMoreRequesting = true
                    else -> return
                }
            }
        }

        feedRepository.getFeedsOfMine(lastId).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).map { listModel ->
                    val feeds = listModel.list
                    lastId = feeds.lastOrNull()?.feedId ?: 0
                    // a full page of 20 means more items may follow
                    hasMore = feeds.size >= 20
                    // Read before the clear below, so a refresh that replaces 30 items with 20
                    // reports (30, 20), while a More that adds 20 to 20 reports (20, 20), an
                    // insert at position 20.
                    beforeCount = viewModels.size
                    when (type) {
                        UpdateType.Initialize, UpdateType.Refresh -> viewModels.clear()
                        else -> {
                        }
                    }
                    val newData = FeedViewModel.listFrom(feeds)
                    // True only when this page is empty and the list has nothing left. An empty
                    // refresh sets it, but an empty More on a non-empty list leaves it false.
                    isNullData.accept(feeds.isEmpty() && viewModels.isEmpty())
                    addCount = newData.size
                    viewModels.addAll(newData)
                    viewModels
                }.doOnDispose {
                    when (type) {
                        UpdateType.More -> isMoreRequesting = false
                        else -> { isLoading.accept(false); isRefreshing.accept(false) }
                    }
                }.doOnError {
                    when (type) {
                        UpdateType.More -> {
                        }
                        else -> {
                        }
                    }
                }.doFinally {
                    // Each request resets its own loading flags or More guard on success, error or
                    // dispose, so a failed request never leaves loading stuck.
                    when (type) {
                        UpdateType.More -> isMoreRequesting = false
                        else -> { isLoading.accept(false); isRefreshing.accept(false) }
                    }
                }.subscribe({ viewModels ->
                    when (type) {
                        UpdateType.Initialize, UpdateType.Refresh -> onRefreshFinished.accept(AdapterNotificationInfo(beforeCount, addCount))
                        UpdateType.More -> onLoadMoreFinished.accept(AdapterNotificationInfo(beforeCount, addCount))
                    }
                }, { throwable ->
                    onGetFeedsError.accept(throwable)
                }).let { compositeDisposable.add(it); if (type == UpdateType.More) moreDisposable = it }
    }

    /**
     * Carries the list size before the change and the number of items added, for adapter range
     * notifications.
     */
    data class AdapterNotificationInfo(val beforeCount: Int, val addCount: Int)
}
