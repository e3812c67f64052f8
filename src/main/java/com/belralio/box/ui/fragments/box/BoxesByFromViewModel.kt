/*
 * Loads the boxes of one source (own boxes, a user's boxes or favorites), wraps them as
 * BoxViewModel items with their favorite state and publishes the list through LiveData. Progress,
 * emptiness, success and failure are reported through relays. Each call to getBoxesByFrom adds a
 * new subscription to compositeDisposable, and getItemIn reads whatever list was last delivered.
 */
package com.belralio.box.ui.fragments.box

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.R
import com.belralio.box.constants.BoxesFrom
import com.belralio.box.constants.UpdateType
import com.belralio.box.datasources.local.FavoriteCache
import com.belralio.box.extensions.getString
import app.model2.Box
import com.belralio.box.repositories.BoxRepository
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.ui.customviewmodels.BoxViewModel
import com.belralio.box.ui.customviewmodels.TipsNullViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BoxesByFromViewModel(
    private val boxRepository: BoxRepository,
    val from: BoxesFrom,
    private val targetUserId: Long,
    val title: String
) :   BaseViewModel() {

    private val mItems = MutableLiveData<List<Any>>()
    var items: LiveData<List<Any>> = mItems

    var isLoading: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    /**
     * Shown during a pull-to-refresh reload, while isLoading covers the initial load.
     */
    val isRefreshing: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    /**
     * True when the last successful load returned no boxes.
     */
    val isNullData: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    var onGetBoxesByFromSuccess: PublishRelay<Unit> = PublishRelay.create()
    var onGetBoxesByFromError: PublishRelay<Throwable> = PublishRelay.create()


    /**
     * type only chooses which indicator turns on: Initialize uses isLoading, Refresh uses
     * isRefreshing, and any other value shows neither.
     */
    fun getBoxesByFrom(type: UpdateType = UpdateType.Initialize) {
        // Own boxes and a user's boxes have their own requests; every other source loads the
        // target user's favorite boxes.
        val observable: Single<List<Box>> = when (from) {
            BoxesFrom.UserFavorite -> boxRepository.getUserFavoriteBoxes(targetUserId)
            BoxesFrom.Mine -> boxRepository.getMyBoxes()
            BoxesFrom.UserIndex -> boxRepository.getUserBoxes(targetUserId)
            else -> boxRepository.getUserFavoriteBoxes(targetUserId)
        }
        compositeDisposable.add(
            observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map{ data: List<Box> ->
                    when (from) {
                        // Every box in the MyFavorite list is marked as favorite; other sources
                        // look up each box in FavoriteCache. This mapping runs on the main thread
                        // because it comes after observeOn.
                        BoxesFrom.MyFavorite -> BoxViewModel.listFrom(data, from, true)
                        else -> BoxViewModel.listFrom(data, from, FavoriteCache.favoriteBoxes)
                    }
                }
                .doOnSubscribe {
                    when (type) {
                        UpdateType.Initialize -> isLoading.accept(true)
                        UpdateType.Refresh -> isRefreshing.accept(true)
                        else -> Unit
                    }
                }
                .doOnDispose {
                    isLoading.accept(false)
                    isRefreshing.accept(false)
                }
                .doFinally {
                    // Both flags are cleared whichever one was set, so neither stays on after
                    // success, error or disposal.
                    isLoading.accept(false)
                    isRefreshing.accept(false)
                }
                .subscribe({ data: List<BoxViewModel> ->
                    isNullData.accept(data.isEmpty())
                    // An empty result is posted without the tip, so the empty state has no
                    // trailing row.
                    if (data.isEmpty())
                        mItems.postValue(data)
                    else {
                        val items = arrayListOf<Any>().also {
                            it.addAll(data)
                            // The tip row is appended after the boxes, so three boxes become a
                            // four-item list whose last entry is the TipsNullViewModel.
                            it.add(TipsNullViewModel(getString(R.string.tips_item_no_more_data)))
                        }
                        mItems.postValue(items)
                    }
                    // postValue delivers asynchronously, so items.value may still hold the
                    // previous list when this relay fires.
                    onGetBoxesByFromSuccess.accept(Unit)
                }, { throwable: Throwable ->
                    onGetBoxesByFromError.accept(throwable)
                })
        )
    }

    fun getItemIn(position: Int): Any? {
        return items.value?.run {
            // With a four-item list, position 3 returns the tip, while 4 or -1 return null; the
            // result is null as well before any list has been delivered.
            if (size > position && position >= 0) {
                this[position]
            } else {
                null
            }
        }
    }
}
