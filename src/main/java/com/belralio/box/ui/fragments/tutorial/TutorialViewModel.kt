/*
 * Loads page 1 of QA entries on an IO thread and turns them into row view models on the main
 * thread. It reports the outcome through relays. The screen watches isLoading and isNullData for
 * the spinner and the empty state, then reads viewModels once onGetTutorialSuccess fires. Failures
 * go to onGetTutorialError and leave the list as it was.
 */
package com.belralio.box.ui.fragments.tutorial

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.R
import com.belralio.box.constants.UpdateType
import com.belralio.box.extensions.getString
import com.belralio.box.repositories.QARepository
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.ui.customviewmodels.TipsNullViewModel
import com.belralio.box.ui.customviewmodels.TutorialItemViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TutorialViewModel(
    private val qaRepository: QARepository
) : BaseViewModel() {

    var viewModels = mutableListOf<Any>()

    var isLoading = BehaviorRelay.createDefault(false)

    val isNullData = BehaviorRelay.createDefault(false)

    var onGetTutorialSuccess = PublishRelay.create<Unit>()

    var onGetTutorialError = PublishRelay.create<Throwable>()

    fun getQAs(type: UpdateType = UpdateType.Initialize) {
        compositeDisposable.add(qaRepository.getQAs(1)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Only Initialize turns the spinner on, so other update types load without showing
                // it.
                when (type) {
                    UpdateType.Initialize -> isLoading.accept(true)
                    else -> {}
                }
            }
            .doOnDispose { isLoading.accept(false) }
            .doFinally { isLoading.accept(false) }
            .subscribe({ qas ->
                viewModels.clear()

                // An empty result raises the empty-state flag and leaves viewModels cleared, with
                // no footer row.
                isNullData.accept(qas.isEmpty())

                if (qas.isNotEmpty()) {
                    viewModels.addAll(qas.map { TutorialItemViewModel(it, false) })
                    // A footer row follows the items, so 3 QAs give a list of 4 entries.
                    viewModels.add(TipsNullViewModel(getString(R.string.tips_item_no_more_data)))
                }
                onGetTutorialSuccess.accept(Unit)
            }, { error ->
                onGetTutorialError.accept(error)
            }))
    }

}
