/*
 * Holds the editable state of one box category and turns dialog actions into relay events and a
 * repository save. The dialog subscribes to the public relays and calls onTitleChanged,
 * onSaveClick and onCloseClick. Edits go into a separate copy of the category. After a successful
 * save, that copy is sent to the repository and then broadcast on the default EventBus.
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

class BoxCategoryRenameViewModel(
            private val boxCategoryRepository: BoxCategoryRepository,
            boxCategory: BoxCategory
) : BaseViewModel() {

    var isLoading = BehaviorRelay.createDefault(false)
    var onSaveSuccess : PublishRelay<Unit> = PublishRelay.create()
    var onSaveError : PublishRelay<Throwable> = PublishRelay.create()
    var onCloseClick : PublishRelay<Unit> = PublishRelay.create()
    var onSaveClick : PublishRelay<Unit> = PublishRelay.create()

    /**
     * A new instance is built so edits to its title leave the passed-in object unchanged; title
     * below keeps the original text used to seed the field.
     */
    var boxCategory : BoxCategory = BoxCategory(boxCategory.boxCategoryId, boxCategory.title, boxCategory.itemParams)
    var titleEnable = BehaviorRelay.createDefault(false)
    var title = boxCategory.title

    fun onCloseClick() {
        onCloseClick.accept(Unit)
    }

    fun onSaveClick() {
        // Emitted before the request starts, so the dialog can hide the keyboard right away.
        onSaveClick.accept(Unit)
        // Runs the edit on the io scheduler and delivers results on the main thread. isLoading
        // goes true on subscribe and back to false on completion, error or disposal. The
        // subscription joins the inherited compositeDisposable.
        compositeDisposable.add(
            boxCategoryRepository.editBoxCategory(boxCategory.boxCategoryId, boxCategory.title, boxCategory.itemParams)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { isLoading.accept(true) }
                .doOnDispose { isLoading.accept(false) }
                .doFinally { isLoading.accept(false) }
                .subscribe(
                    {
                        onSaveSuccess.accept(Unit)
                        // Posts the edited copy, not the original object.
                        EventBus.getDefault().post(Events.BoxCategoryChangedEvent(boxCategory))
                    },
                    { error -> onSaveError.accept(error) }
                )
        )
    }

    fun onTitleChanged(title: String) {
        // Stores the trimmed text but validates the raw text: typing "  Tools " saves "Tools"
        // while the validator receives the spaces.
        boxCategory.title = title.trim()
        titleEnable.accept(ValidatorUtil.boxCategoryTitleEnable(title))
    }
}
