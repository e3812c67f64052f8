/*
 * Builds the row list for the box-category settings screen from the sorted category cache, and
 * deletes categories through the repository. update runs once at construction and rebuilds
 * viewModels in place. deleteBoxCategory reports progress through isLoading, failures through
 * onError and success as an EventBus event, and it does not touch viewModels itself.
 */
package com.belralio.box.ui.fragments.boxcategory

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.R
import com.belralio.box.constants.Events
import com.belralio.box.datasources.local.BoxCategoryCache
import com.belralio.box.extensions.getString
import com.belralio.box.repositories.BoxCategoryRepository
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.ui.customviewmodels.BoxCategorySettingItemViewModel
import com.belralio.box.ui.customviewmodels.TipsNullViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class BoxCategorySettingViewModel(
    val boxCategoryRepository: BoxCategoryRepository) : BaseViewModel() {

    var isLoading: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    var onError: PublishRelay<Throwable> = PublishRelay.create()

    /**
     * Holds either a single no-data tip or one settings item per cached category, never both.
     */
    var viewModels: MutableList<Any> = mutableListOf()

    init {
        update()
    }

    fun update() {
        viewModels.clear()

        // This local shadows the field, so the following lines use this.viewModels to reach the
        // list being filled.
        val viewModels = BoxCategoryCache.getBoxCategoriesSorted().map {
            BoxCategorySettingItemViewModel(it)
        }

        if (viewModels.isEmpty()) {
            // The list was just cleared, so inserting at index 0 is the same as appending.
            this.viewModels.add(0, TipsNullViewModel((getString(R.string.no_data))))
        } else {
            this.viewModels.addAll(0, viewModels)
        }
    }

    fun deleteBoxCategory(id: Long) {
        val disposable = boxCategoryRepository.deleteBoxCategory(id)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoading.accept(true) }
            .doOnDispose { isLoading.accept(false) }
            .doFinally { isLoading.accept(false) }
            .subscribe({
                // Only the deleted id is broadcast, so subscribers must refresh the cache or call
                // update to see the change.
                EventBus.getDefault().post(Events.BoxCategoryDeletedEvent(id))
            }, { onError.accept(it) })
        compositeDisposable.add(disposable)
    }
}
