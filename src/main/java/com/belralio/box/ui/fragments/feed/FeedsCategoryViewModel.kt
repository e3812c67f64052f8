/*
 * Loads pages of feeds from FeedRepository, either by category or by sub-category, drops blocked
 * or coverless entries and keeps the rest in viewModels for a list screen. Each load takes an
 * UpdateType: Initialize and Refresh reset the cursor lastId and replace the list, while More
 * appends and is skipped when no further page is expected or one is already pending. The request
 * runs on the io scheduler and its mapping and results run on the main thread. After each page the
 * screen gets the list size before the load and the number of rows added, and removals after
 * blocking arrive as a single index.
 */
package com.belralio.box.ui.fragments.feed

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.R
import com.belralio.box.constants.FeedCategoryType
import com.belralio.box.constants.FeedSubCategoryType
import com.belralio.box.constants.FeedType
import com.belralio.box.constants.UpdateType
import com.belralio.box.datasources.local.BlackCache
import com.belralio.box.extensions.getString
import com.belralio.box.repositories.FeedRepository
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.ui.customviewmodels.FeedViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * type picks the category for getFeeds and the empty-list text; feedSubCategoryType must be
 * non-null whenever getFeedsOfSubType is called, because it is force-unwrapped there.
 */
class FeedsCategoryViewModel(
    private val feedRepository: FeedRepository,
    val type: FeedCategoryType = FeedCategoryType.Recommend,
    private val feedSubCategoryType: FeedSubCategoryType? = FeedSubCategoryType.Peripherals,
    val onScrollOffSet: PublishRelay<Int>? = null
) : BaseViewModel() {

    /**
     * isLoading tracks Initialize loads and isRefreshing tracks Refresh loads; More loads raise
     * neither.
     */
    var isLoading = BehaviorRelay.createDefault(false)
    val isRefreshing = BehaviorRelay.createDefault(false)
    val addProgressHolder = PublishRelay.create<Unit>()
    val removeProgressHolder = BehaviorRelay.create<Unit>()
    /**
     * True when a load returned no feeds and nothing is held.
     */
    val isNullData = BehaviorRelay.createDefault(false)

    var onGetFeedsError: PublishRelay<Throwable> = PublishRelay.create()
    var onItemRemoved: PublishRelay<Int> = PublishRelay.create()
    var onRefreshFinished: PublishRelay<AdapterNotificationInfo> = PublishRelay.create()
    var onLoadMoreFinished: PublishRelay<AdapterNotificationInfo> = PublishRelay.create()

    /**
     * Computed once at construction from type, so it does not change for the life of this
     * instance.
     */
    val nullTips: String =
        when (type) {
            FeedCategoryType.Recommend -> getString(R.string.tips_null_datas)
            FeedCategoryType.Following -> getString(R.string.tips_null_datas_feed_favorite)
            FeedCategoryType.Mine -> getString(R.string.tips_null_datas_feed_mine)
        }

    /**
     * Positions in this list are the positions reported through onItemRemoved and
     * AdapterNotificationInfo.
     */
    var viewModels = mutableListOf<FeedViewModel>()
    private var hasMore = true
    /**
     * Paging cursor holding the id of the last feed of the previous page; Initialize and Refresh
     * set it to 0 before requesting.
     */
    private var lastId: Long = -1L
    /**
     * Blocks overlapping More loads; it is cleared again in doOnDispose and doFinally.
     */
    private var isMoreRequesting = false

    /**
     * beforeCount and addCount are written in the map step and read in subscribe for the same
     * load.
     */
    private var beforeCount = 0
    private var addCount = 0

    fun getFeeds(type: UpdateType) {
        when (type) {
            UpdateType.Initialize -> {
                lastId = 0L
                isLoading.accept(true)
            }
            UpdateType.Refresh -> {
                lastId = 0L
                isRefreshing.accept(true)
            }
            UpdateType.More -> {
                // A More call returns early without touching any state when hasMore is false or a
                // More load is still pending.
                if (hasMore && !isMoreRequesting) {
                    isMoreRequesting = true
                } else {
                    return
                }
            }
        }
        val disposable = feedRepository.getFeeds(lastId, this.type)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                val list = it.list
                val feed = list.lastOrNull()
                // An empty page sets lastId to 0, but hasMore is then false, so More stays blocked
                // until an Initialize or Refresh.
                lastId = feed?.feedId ?: 0L
                // A full page of 20 means more feeds may follow
                hasMore = list.size >= 20
                // Taken before the clear, so a Refresh that replaces 30 rows with 18 reports (30,
                // 18), letting the receiver tell how many old rows were replaced.
                beforeCount = viewModels.size
                when (type) {
                    UpdateType.Initialize, UpdateType.Refresh -> viewModels.clear()
                    else -> Unit
                }
                // Blocked feeds, feeds of blocked users and feeds whose item has no cover are
                // dropped (ads, which have no item, stay), so addCount can be below the page size
                // even when hasMore is true.
                val models = FeedViewModel.listFrom(list).filter { model ->
                    !BlackCache.isFeedBlack(model.feed.feedId) && !BlackCache.isUserBlack(model.feed.user?.userId ?: -1L) && (model.feed.type == FeedType.AD || model.feed.item?.cover.isNullOrEmpty()
                        .not())
                }
                // Based on the unfiltered page: a page whose feeds are all filtered out leaves
                // this false, and a More page only sets it when nothing was held before.
                isNullData.accept(list.isEmpty() && viewModels.isEmpty())
                addCount = models.size
                viewModels.addAll(models)

                viewModels
            }
            .doOnDispose {
                // Disposal skips doFinally's normal completion path, so the flags are reset here
                // too; otherwise a cancelled More would block every later More.
                isLoading.accept(false)
                isRefreshing.accept(false)
                isMoreRequesting = false
            }
            .doOnError { }
            .doFinally {
                isLoading.accept(false)
                isRefreshing.accept(false)
                isMoreRequesting = false
            }
            .subscribe({
                // Initialize and Refresh report through onRefreshFinished and More reports through
                // onLoadMoreFinished, both with the counts from the map step.
                when (type) {
                    UpdateType.Initialize, UpdateType.Refresh -> {
                        onRefreshFinished.accept(
                            AdapterNotificationInfo(
                                beforeCount, addCount
                            )
                        )
                    }
                    UpdateType.More -> {
                        onLoadMoreFinished.accept(
                            AdapterNotificationInfo(
                                beforeCount, addCount
                            )
                        )
                    }
                }
            }, {
                // Errors go to onGetFeedsError; the progress flags are already reset by doFinally.
                onGetFeedsError.accept(it)
            })
        // Registered with the base class's compositeDisposable.
        compositeDisposable.add(disposable)
    }

    /**
     * Same flow as getFeeds for a sub-category; it shares lastId, hasMore and viewModels with
     * getFeeds, so using both on one instance mixes their paging state.
     */
    fun getFeedsOfSubType(type: UpdateType) {
        when (type) {
            UpdateType.Initialize -> {
                lastId = 0L
                isLoading.accept(true)
            }
            UpdateType.Refresh -> {
                lastId = 0L
                isRefreshing.accept(true)
            }
            UpdateType.More -> {
                if (hasMore && !isMoreRequesting) {
                    isMoreRequesting = true
                } else {
                    return
                }
            }
        }
        // Throws NullPointerException here if the instance was built with a null
        // feedSubCategoryType.
        val disposable = feedRepository.getFeedsOfSubType(lastId, feedSubCategoryType!!)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                val list = it.list
                val feed = list.lastOrNull()
                lastId = feed?.feedId ?: 0L
                // A full page of 20 means more feeds may follow
                hasMore = list.size >= 20
                beforeCount = viewModels.size
                when (type) {
                    UpdateType.Initialize, UpdateType.Refresh -> viewModels.clear()
                    else -> Unit
                }
                val models = FeedViewModel.listFrom(list).filter { model ->
                    !BlackCache.isFeedBlack(model.feed.feedId) && !BlackCache.isUserBlack(model.feed.user?.userId ?: -1L)
                            && (model.feed.type == FeedType.AD || model.feed.item?.cover.isNullOrEmpty().not())
                }
                isNullData.accept(list.isEmpty() && viewModels.isEmpty())
                addCount = models.size
                viewModels.addAll(models)

                viewModels
            }
            .doOnDispose {
                isLoading.accept(false)
                isRefreshing.accept(false)
                isMoreRequesting = false
            }
            .doOnError { }
            .doFinally {
                isLoading.accept(false)
                isRefreshing.accept(false)
                isMoreRequesting = false
            }
            .subscribe({
                when (type) {
                    UpdateType.Initialize, UpdateType.Refresh -> {
                        onRefreshFinished.accept(
                            AdapterNotificationInfo(
                                beforeCount, addCount
                            )
                        )
                    }
                    UpdateType.More -> {
                        onLoadMoreFinished.accept(
                            AdapterNotificationInfo(
                                beforeCount, addCount
                            )
                        )
                    }
                }
            }, {
                onGetFeedsError.accept(it)
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Removes only the first feed with a matching id, so a duplicate id later in the list stays;
     * an unknown id changes nothing and emits nothing.
     */
    fun updateWhenFeedToBlackList(feedId: Long) {
        val index = viewModels.indexOfFirst {
            it.feed?.feedId == feedId
        }
        if (index >= 0) {
            viewModels.removeAt(index)
            // Recomputed after removal so that blocking the last remaining feed turns on the empty
            // state.
            isNullData.accept(viewModels.isEmpty())
            onItemRemoved.accept(index)
        }
    }

    /**
     * Returns null instead of throwing for positions out of range; with 5 items, positions 5 and
     * -1 both give null.
     */
    fun getItemIn(position: Int): Any? {
        return if (viewModels.size > position && position >= 0) viewModels[position]
        else null
    }

    /**
     * beforeCount is the list size before the load and addCount the number of filtered feeds
     * appended.
     */
    data class AdapterNotificationInfo(val beforeCount: Int, val addCount: Int)

}
