/*
 * Drives a phone sign-up form. Each change handler stores its field, writes that field's
 * validation result into its own flag and recomputes buttonEnable from all three flags. Sending a
 * code first checks the phone flag. If the request succeeds, it records the send time and starts a
 * one-minute cooldown through onSendCodeTimerStart. Sign-up posts the stored phone, code and
 * password and saves the returned user data. Each request runs on io, is observed on the main
 * thread and holds isLoading true while active. Its disposable goes into compositeDisposable.
 */
package com.belralio.box.ui.fragments.signup

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.R
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.extensions.getString
import com.belralio.box.repositories.CodeRepository
import com.belralio.box.repositories.UserRepository
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.utils.ValidatorUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit

class SignUpViewModel(
    private val codeRepository: CodeRepository,
    private val userRepository: UserRepository
) : BaseViewModel() {

    var onSendCodeComplete: PublishRelay<Unit> = PublishRelay.create()
    var onSendCodeError: PublishRelay<Throwable> = PublishRelay.create()
    var onSignUpComplete: PublishRelay<Unit> = PublishRelay.create()
    var onSignUpError: PublishRelay<Throwable> = PublishRelay.create()
    var onError: PublishRelay<String> = PublishRelay.create()

    var isLoading: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    var onSendCodeClick: PublishRelay<Unit> = PublishRelay.create()
    var onSendCodeTimerStart: PublishRelay<Long> = PublishRelay.create()
    var buttonEnable: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    var phoneEnable: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    /**
     * These two flags are read only by updateButtonEnable and are not exposed.
     */
    private var codeEnable: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    private var passwordEnable: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)


    private var phone = ""
    private var code = ""
    private var password = ""

    //The value is true when user agreed to the terms of use
    var agreementChecked = false


    fun checkLastSendCodeTime() {
        val aLastSendCodeTime = Date().time - AppLocalDataSource.App.lastSendPhoneCodeTime
        val aWaitingSecond = TimeUnit.MINUTES.toMillis(1)
        // The remaining wait is clamped into 0..60000 ms. For example, 20000 ms after the last
        // send it gives 60000 - 20000 = 40000, and after 90000 ms the clamp makes it 60000 - 60000
        // = 0.
        val aSendCodeTimeDelta = aWaitingSecond - if (aLastSendCodeTime > aWaitingSecond) aWaitingSecond else aLastSendCodeTime

        // The timer is only started while some wait remains, and the emitted value is in
        // milliseconds.
        if (aSendCodeTimeDelta > 0) {
            onSendCodeTimerStart.accept(aSendCodeTimeDelta)
        }
    }

    private fun sendPhoneCode(phone: String) {
        val disposable = codeRepository.sendPhoneCode(phone)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoading.accept(true) }
            .doOnDispose { isLoading.accept(false) }
            .doFinally { isLoading.accept(false) }
            .subscribe({
                // The time is saved before checkLastSendCodeTime runs, so that call measures
                // almost no elapsed time and emits nearly the full 60000 ms.
                AppLocalDataSource.App.lastSendPhoneCodeTime = Date().time
                checkLastSendCodeTime()
                onSendCodeComplete.accept(Unit)
            }, { t -> onSendCodeError.accept(t) })
        compositeDisposable.add(disposable)
    }

    fun signUp(phone: String, code: String, password: String) {
        // AppLocalDataSource.saveUserData is called before onSignUpComplete fires.
        val disposable = userRepository.signupV2(phone, code, password)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoading.accept(true) }
            .doOnDispose { isLoading.accept(false) }
            .doFinally { isLoading.accept(false) }
            .subscribe({ v ->
                AppLocalDataSource.saveUserData(v)
                onSignUpComplete.accept(Unit)
            }, { t -> onSignUpError.accept(t) })
        compositeDisposable.add(disposable)
    }

    fun onSendClick() {
        // The click event fires before validation, so listeners see it even when the phone is
        // rejected.
        onSendCodeClick.accept(Unit)
        // The relay was created with a default value, so here it holds false or true, never null.
        if (phoneEnable.value == false) {
            /*phone number failed validation*/
            onError.accept(getString(R.string.phone_number_format_wrong))
            return
        }

        // This uses the phone value stored by the last onPhoneChanged call.
        sendPhoneCode(phone)
    }

    fun onSignUpClick() {
        // Sends the last values stored by the three change handlers exactly as they are.
        signUp(phone, code, password)
    }

    fun onUserAgreementAgreeChanged(isCheckd: Boolean) {
        agreementChecked = isCheckd
    }

    fun onCodeChanged(code: String) {
        this.code = code
        codeEnable.accept(ValidatorUtil.authCodeEnable(code))
        updateButtonEnable()
    }

    fun onPasswordChanged(password: String) {
        this.password = password
        passwordEnable.accept(ValidatorUtil.passwordEnable(password))
        updateButtonEnable()
    }

    fun onPhoneChanged(phone: String) {
        this.phone = phone
        phoneEnable.accept(ValidatorUtil.phoneEnable(phone))
        updateButtonEnable()
    }

    /**
     * Every flag starts false, so the button stays disabled until all three fields have been
     * changed to values that pass validation.
     */
    private fun updateButtonEnable() {
        buttonEnable.accept(codeEnable.value == true
                && phoneEnable.value == true
                && passwordEnable.value == true)

    }
}
