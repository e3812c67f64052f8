/*
 * Deletes the account through the user repository and reports the outcome on relays the fragment
 * observes: isLoading, onComplete and onError. The work runs on the io scheduler, and results
 * arrive on the main thread.
 */
package com.belralio.box.ui.fragments.account

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.repositories.UserRepository
import com.belralio.box.ui.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AccountManagerViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    var isLoading: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    var onComplete: PublishRelay<Unit> = PublishRelay.create()
    var onError: PublishRelay<Throwable> = PublishRelay.create()

    /**
     * isLoading turns true on subscribe and back to false on success, error or disposal. Calling
     * again while a request runs starts a second one.
     */
    fun deleteUser() {
        compositeDisposable.add(userRepository
            .deleteUser()
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoading.accept(true) }
            .doOnDispose { isLoading.accept(false) }
            .doFinally { isLoading.accept(false) }
            .subscribe(
                { onComplete.accept(Unit) },
                { onError.accept(it) }
            ))
    }
}
