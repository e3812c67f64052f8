/*
 * Groups stored items by the local-store statistic that matches this type and turns each group
 * into a row with its name and item count. TotalCount uses the CreateDate grouping, with the key
 * order reversed. The loading flag is true while a run is subscribed and false when it finishes or
 * is disposed. After each run the list ends with a placeholder and onUpdateSuccess fires so the
 * fragment can refresh. update runs once from init and again whenever a caller invokes it.
 */
package com.belralio.box.ui.fragments.statistics

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.StatisticType
import com.belralio.box.datasources.local.ItemLocalDataSource
import app.model.StatisticType as ItemStatisticType
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.ui.customviewmodels.PlaceholderViewModel
import com.belralio.box.ui.customviewmodels.StatisticTypeItemViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class StatisticsTypeViewModel(val type: StatisticType): BaseViewModel() {
    var viewModels: MutableList<Any> = mutableListOf()
    var isLoading: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    val isNullData: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    var onUpdateSuccess: PublishRelay<Unit> = PublishRelay.create()

    init {
        update()
    }

    /**
     * Types other than TotalCount are mapped by name through valueOf, so each such name must exist
     * in the local-store enum, or an IllegalArgumentException is thrown.
     */
    fun update() {
        // Single.just computes the map right here on the calling thread, so subscribeOn(io) moves
        // only the delivery and not the counting. The month counts behind TotalCount are the local
        // store's CreateDate groups.
        compositeDisposable.add(Single.just(ItemLocalDataSource.getStatisticTypeAndCount(
            if (type == StatisticType.TotalCount) ItemStatisticType.CreateDate else ItemStatisticType.valueOf(type.name)))
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoading.accept(true) }
            .doOnDispose { isLoading.accept(false) }
            .doFinally { isLoading.accept(false) }
            .subscribe { map ->
                (when (type) {
                    // Keys are only reversed, not sorted: keys A, B, C become rows C, B, A.
                    StatisticType.TotalCount -> map.keys.reversed()
                    else -> map.keys
                }).map { name ->
                    StatisticTypeItemViewModel(name, map[name]?.size ?: 0)
                }.let {
                    // Clearing first makes each run replace the rows instead of appending to them.
                    viewModels.clear()
                    viewModels.addAll(it)
                    // Emptiness is checked before the placeholder is added. Zero groups gives
                    // isNullData true and a list holding only the placeholder.
                    isNullData.accept(it.isEmpty())
                    viewModels.add(PlaceholderViewModel())
                    onUpdateSuccess.accept(Unit)
                }
            })
    }
}
