/*
 * Holds the suggestion form's state and exposes it as relays for the fragment.
 * onDescriptionChanged stores the text and emits whether it is non-empty. onSaveClick emits a
 * click, then sends the stored text to the repository on the io scheduler. Results come back on
 * the main thread as a success or an error, and isLoading brackets the request.
 */
package com.belralio.box.ui.fragments.suggest

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.BoxApplication
import com.belralio.box.repositories.SuggestRepository
import com.belralio.box.ui.base.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SuggestViewModel(private val suggestRepository: SuggestRepository) : BaseViewModel() {
    // init relays
    var isLoading: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    var onSaveClick: PublishRelay<Unit> = PublishRelay.create()
    var buttonEnable: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    var onSuggessSuccess : PublishRelay<Unit> = PublishRelay.create()
    var onSuggessError : PublishRelay<Throwable> = PublishRelay.create()

    var qqContact : String = BoxApplication.shared.config.qqGroup
    var wechat : String = BoxApplication.shared.config.qqGroup

    // members
    private var description : String = ""

    // methods

    fun onSaveClick() {
        onSaveClick.accept(Unit)

        // isLoading becomes true on subscribe, then false on dispose or on finish. A double false
        // is absorbed by the fragment's distinctUntilChanged.
        suggestRepository.suggest(description)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoading.accept(true) }
            .doOnDispose { isLoading.accept(false) }
            .doFinally { isLoading.accept(false) }
            .subscribe({
                onSuggessSuccess.accept(Unit)
            },{
                // Errors become values on a relay, so the subscription has an error handler.
                onSuggessError.accept(it)
            })
            .also { compositeDisposable.add(it) }
    }

    fun onDescriptionChanged(decription : String){
        this.description = decription
        updateButtonStatus()
    }

    // private methods
    private fun updateButtonStatus() {
        // Does not trim, so "" gives false but " " gives true.
        this.buttonEnable.accept(description.isNotEmpty())
    }
}
