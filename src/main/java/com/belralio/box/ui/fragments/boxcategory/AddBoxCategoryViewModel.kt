/*
 * Holds the typed category title and runs the save. onSaveClick calls the repository off the main
 * thread, toggles isLoading around the request, and reports the outcome through onAddSuccess or
 * onAddError, also posting a BoxCategoryCreatedEvent on success. The relays are the only channel
 * to the dialog, which subscribes to them.
 */
package com.belralio.box.ui.fragments.boxcategory

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.Events
import com.belralio.box.models.BoxCategory
import com.belralio.box.repositories.BoxCategoryRepository
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.utils.ValidatorUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class AddBoxCategoryViewModel(private val boxCategoryRepository: BoxCategoryRepository) : BaseViewModel() {

    var isLoading: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    var onAddSuccess: PublishRelay<Unit> = PublishRelay.create()
    var onAddError: PublishRelay<Throwable> = PublishRelay.create()
    var onCloseClick: PublishRelay<Unit> = PublishRelay.create()
    var onSaveClick: PublishRelay<Unit> = PublishRelay.create()
    var titleEnable: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    private var title: String = ""

    fun onCloseClick() = onCloseClick.accept(Unit)

    fun onSaveClick() {
        onSaveClick.accept(Unit)

        // doFinally resets loading after success, error or disposal; the new category is saved
        // with the stored title and an empty item list.
        compositeDisposable.add(
            boxCategoryRepository.addBoxCategory(title, emptyList()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { isLoading.accept(true) }
                .doOnDispose { isLoading.accept(false) }
                .doFinally { isLoading.accept(false) }
                .subscribe({ boxId ->
                onAddSuccess.accept(Unit)
                EventBus.getDefault().post(Events.BoxCategoryCreatedEvent(BoxCategory(boxId, title, mutableListOf())))
            }, { error ->
                onAddError.accept(error)
            })
        )
    }

    /**
     * Stores the trimmed text, e.g. "  Tools " becomes "Tools", but the validator receives the
     * parameter as typed, since the parameter shadows the field.
     */
    fun onTitleChanged(title: String) {
        this.title = title.trim()
        titleEnable.accept(ValidatorUtil.boxCategoryTitleEnable(title))
    }

}
