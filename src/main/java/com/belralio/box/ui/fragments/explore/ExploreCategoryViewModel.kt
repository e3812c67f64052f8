/*
 * Loads the explore feed for one category from ExploreRepository and turns it into a flat list of
 * row view models for a list screen. getExplore subscribes on the io scheduler and builds the rows
 * on the main thread. It then publishes the list through the items LiveData followed by the
 * onGetExploreSuccess relay, or sends the failure through onGetExploreError. The isLoading and
 * isRefreshing relays report progress: one is raised at subscription according to the update type,
 * and both are cleared when the call ends or is disposed.
 */
package com.belralio.box.ui.fragments.explore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.BoxesFrom
import com.belralio.box.constants.Category
import com.belralio.box.constants.SectionType
import com.belralio.box.constants.UpdateType
import com.belralio.box.extensions.getDp
import com.belralio.box.repositories.ExploreRepository
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.ui.customviewmodels.BoxesViewModel
import com.belralio.box.ui.customviewmodels.GroupsViewModel
import com.belralio.box.ui.customviewmodels.ItemsViewModel
import com.belralio.box.ui.customviewmodels.MomentsViewModel
import com.belralio.box.ui.customviewmodels.SectionViewModel
import com.belralio.box.ui.customviewmodels.UsersViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ExploreCategoryViewModel(
    private val exploreRepository: ExploreRepository,
    private val category: Category,
    val onScrollOffSet: PublishRelay<Int>?
) : BaseViewModel() {
    /**
     * Written only by getExplore; outside readers observe it through items.
     */
    private val mItems = MutableLiveData<List<Any>>()
    var items: LiveData<List<Any>> = mItems
    var isLoading = BehaviorRelay.createDefault(false)
    val isRefreshing = BehaviorRelay.createDefault(false)
    var onGetExploreSuccess = PublishRelay.create<Unit>()
    var onGetExploreError = PublishRelay.create<Throwable>()
    /**
     * Sum of four getDp conversions, computed once when the view model is built.
     */
    var topInset = 56.getDp() + 40.getDp() + 16.getDp() + 48.getDp()

    /**
     * Each call adds a new subscription to compositeDisposable and nothing cancels an earlier one,
     * so overlapping calls run side by side and each posts its own list; type only decides which
     * progress flag is raised.
     */
    fun getExplore(userId: Long, type: UpdateType = UpdateType.Initialize) {
        compositeDisposable.add(exploreRepository.getExplore(userId, category)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { explore ->
                val viewModels = mutableListOf<Any>()

                // Sections are appended in a fixed order: people, boxes, items, groups, moments.
                // Each non-empty list adds a header row followed by one row holding the whole
                // list, and a null or empty list adds nothing. For example, a feed with only boxes
                // and moments yields four entries: boxes header, BoxesViewModel, moments header,
                // MomentsViewModel.
                if (!explore.people.isNullOrEmpty()) {
                    viewModels.add(SectionViewModel(SectionType.PeopleYouMayLike))
                    viewModels.add(UsersViewModel(explore.people))
                }

                if (!explore.boxes.isNullOrEmpty()) {
                    viewModels.add(SectionViewModel(SectionType.BoxesYouMayLike))
                    viewModels.add(BoxesViewModel(explore.boxes, BoxesFrom.Recommend))
                }

                if (!explore.items.isNullOrEmpty()) {
                    viewModels.add(SectionViewModel(SectionType.ItemsYouMayLike))
                    viewModels.add(ItemsViewModel(explore.items))
                }

                if (!explore.groups.isNullOrEmpty()) {
                    viewModels.add(SectionViewModel(SectionType.GroupsYouMayLike))
                    viewModels.add(GroupsViewModel(explore.groups))
                }

                if (!explore.moments.isNullOrEmpty()) {
                    viewModels.add(SectionViewModel(SectionType.MomentsYouMayLike))
                    viewModels.add(MomentsViewModel(explore.moments))
                }

                viewModels
            }.doOnSubscribe {
                // Initialize raises isLoading and Refresh raises isRefreshing; any other type
                // raises neither flag.
                when (type) {
                    UpdateType.Initialize -> isLoading.accept(true)
                    UpdateType.Refresh -> isRefreshing.accept(true)
                    else -> {}
                }
            }
            .doOnDispose {
                // Both flags are cleared regardless of which one was raised, so this handler and
                // doFinally do not need to know the update type.
                isLoading.accept(false)
                isRefreshing.accept(false)
            }
            .doFinally {
                isLoading.accept(false)
                isRefreshing.accept(false)
            }
            .subscribe({ viewModels ->
                mItems.postValue(viewModels)
                // Fires after postValue has only queued the list, so a listener here may run
                // before observers of items see the new value.
                onGetExploreSuccess.accept(Unit)
            }, // onSuccess
                { // onError
                    // The error is forwarded without touching items, so a previously loaded list
                    // stays in place; doFinally still clears the progress flags.
                    onGetExploreError.accept(it)
                }))
    }
}
