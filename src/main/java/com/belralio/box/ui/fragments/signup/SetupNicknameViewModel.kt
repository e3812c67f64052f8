/*
 * Keeps the nickname typed so far and, on each change, publishes whether it passes validation
 * through nicknameEnable. setupNickname sends the trimmed nickname for the stored user id through
 * the repository, running the request on the io scheduler and delivering the result on the Android
 * main thread. isLoading is true while the request runs. A success updates UserCache and fires
 * onSetupNicknameComplete, and a failure is passed to onSetupNicknameError. The subscription is
 * added to compositeDisposable.
 */
package com.belralio.box.ui.fragments.signup

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.datasources.local.UserCache
import com.belralio.box.repositories.UserRepository
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.utils.ValidatorUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SetupNicknameViewModel(
    private val userRepository: UserRepository
) : BaseViewModel() {

    var onSetupNicknameComplete: PublishRelay<Unit> = PublishRelay.create()
    var onSetupNicknameError: PublishRelay<Throwable> = PublishRelay.create()

    var isLoading: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    var nicknameEnable: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    private var nickname = ""

    fun setupNickname() {
        val userId = AppLocalDataSource.userId

        // Only the trimmed text is sent. isLoading is reset both on dispose and on finish, so a
        // cancelled request also clears the loading state.
        val disposable = userRepository.setNickname(userId, nickname.trim())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoading.accept(true) }
            .doOnDispose { isLoading.accept(false) }
            .doFinally { isLoading.accept(false) }
            .subscribe({
                // The cache gets the same trimmed value that was sent, not the raw input.
                UserCache.update(nickname.trim())
                onSetupNicknameComplete.accept(Unit)
            }, { t -> onSetupNicknameError.accept(t) })
        compositeDisposable.add(disposable)
    }

    fun onNicknameChanged(nickname: String) {
        this.nickname = nickname
        // Validation runs on the untrimmed text, so surrounding spaces count here.
        nicknameEnable.accept(ValidatorUtil.nicknameEnable(nickname))
    }
}
