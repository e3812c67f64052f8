/*
 * Loads interests from the repository, shows them as a list of selectable items and saves the ones
 * the user selected. getInterests wraps each interest with its index and an unselected flag, then
 * publishes the list through items. onSaveClick sends the selected interests to the repository,
 * and on success emits a navigation event chosen by from. Both requests set isLoading while they
 * run and are added to compositeDisposable.
 */
package com.belralio.box.ui.fragments.interest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.InterestFrom
import com.belralio.box.repositories.InterestRepository
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.ui.customviewmodels.InterestViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChooseInterestViewModel(
    private val interestRepository: InterestRepository,
    val from: InterestFrom
): BaseViewModel() {

    private val mItems = MutableLiveData<List<InterestViewModel>>()
    var items: LiveData<List<InterestViewModel>> = mItems

    var isLoading = BehaviorRelay.createDefault(false)
    val isRefreshing = BehaviorRelay.createDefault(false)

    /**
     * The back button is shown only when from is Others.
     */
    val showBackButton = BehaviorRelay.createDefault(from == InterestFrom.Others)

    var onGetInterestsSuccess = PublishRelay.create<Unit>()
    var onGetInterestsError = PublishRelay.create<Throwable>()

    var onSetInterestsError = PublishRelay.create<Throwable>()

    var buttonEnable = BehaviorRelay.createDefault(false)
    var onGotoRoot = PublishRelay.create<Unit>()
    var onClose = PublishRelay.create<Unit>()

    fun getInterests() {
        // The map step runs on the main thread after observeOn. Every item starts unselected, and
        // its index is its position in the list. isLoading is reset both on dispose and on finish.
        interestRepository.getInterests()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { interests -> interests.mapIndexed { index, interest -> InterestViewModel(index, interest, false) } }
                .doOnSubscribe { isLoading.accept(true) }
                .doOnDispose { isLoading.accept(false) }
                .doFinally { isLoading.accept(false) }
                .subscribe (
                    { res ->
                        mItems.postValue(res)
                        // postValue applies the list later on the main thread, so a success
                        // observer may not yet see the new list in items.
                        onGetInterestsSuccess.accept(Unit)
                    },
                    { err -> onGetInterestsError.accept(err) }
                )
                .apply { compositeDisposable.add(this) }
    }

    private fun setInterests() {
        // With no list loaded, this passes null to the repository. Example: items A (selected) and
        // B pass only A's interest.
        val interests = mItems.value?.filter { it.selected }?.map { it.interest }
        interestRepository.setMyInterests(interests)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { isLoading.accept(true) }
                .doOnDispose { isLoading.accept(false) }
                .doFinally { isLoading.accept(false) }
                .subscribe (
                        { onSaveSuccess() },
                        { err -> onSetInterestsError.accept(err) }
                )
                .apply { compositeDisposable.add(this) }
    }

    /**
     * Returns null when no list is loaded or when position is at or past the end, e.g. position 3
     * in three items.
     */
    fun getItemIn(position: Int): InterestViewModel? =
        items.value?.let { if (it.size <= position) null else it[position] }

    fun onSaveClick() {
        setInterests()
    }

    private fun onSaveSuccess() {
        // SignUp leads to onGotoRoot, Others leads to onClose, and any other value emits nothing.
        when (from) {
            InterestFrom.SignUp -> onGotoRoot.accept(Unit)
            InterestFrom.Others -> onClose.accept(Unit)
            else -> {}
        }
    }
}
