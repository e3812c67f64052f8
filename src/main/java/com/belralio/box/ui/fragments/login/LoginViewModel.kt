/*
 * Drives a phone-and-password or social login screen through Rx relays. Text changes store the raw
 * inputs and turn them into two validity flags, which together drive buttonEnable. A login click
 * or socialLogin hands a session Single to signIn. signIn saves the session, fetches the user's
 * own data, saves that too, and reports on onLoginComplete or onLoginError, while isLoading tracks
 * the request.
 */
package com.belralio.box.ui.fragments.login

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.SocialLoginType
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.datasources.local.UserCache
import com.belralio.box.models.UserDatasInfoV2
import com.belralio.box.repositories.UserRepository
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.utils.ValidatorUtil
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LoginViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    var agreementChecked = false

    var onLoginComplete = PublishRelay.create<Boolean>()
    var onLoginError = PublishRelay.create<Throwable>()
    var isLoading = BehaviorRelay.createDefault(false)
    var onWechatClick = PublishRelay.create<Unit>()
    var onWeiboClick = PublishRelay.create<Unit>()
    var onQQClick = PublishRelay.create<Unit>()
    var onLoginClick = PublishRelay.create<Unit>()
    var buttonEnable = BehaviorRelay.createDefault(false)

    private val phoneEnable = BehaviorRelay.createDefault(false)
    private val passwordEnable = BehaviorRelay.createDefault(false)
    private var phone = ""
    private var password = ""

    fun login() {
        signIn(userRepository.loginV2(phone, password))
    }

    /**
     * The session is saved inside flatMap, so it is written before getMyDatas is called. The work
     * runs on the io scheduler, and results come back on the main thread.
     */
    private fun signIn(session: Single<UserDatasInfoV2>) {
        session
            .flatMap {
                AppLocalDataSource.saveUserData(it)
                userRepository.getMyDatas()
            }
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoading.accept(true) }
            .doOnDispose { isLoading.accept(false) }
            .doFinally { isLoading.accept(false) }
            .subscribe(
                {
                    // 保存当前用户信息
                    AppLocalDataSource.saveMyData(it)
                    // This check runs after saveMyData. It emits true when UserCache holds no user
                    // or a user with a null nickname, and false otherwise.
                    onLoginComplete.accept(UserCache.user?.nickname == null)
                },
                {
                    // Local data is wiped on any failure, including a failed getMyDatas after
                    // saveUserData has already stored the session.
                    AppLocalDataSource.clear()
                    onLoginError.accept(it)
                }
            )
            .let {
                compositeDisposable.add(it)
            }
    }

    fun onWechatClick() {
        onWechatClick.accept(Unit)
    }

    fun onLoginClick() {
        onLoginClick.accept(Unit)

        login()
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

    fun onUserAgreementAgreeChanged(isCheckd: Boolean) {
        agreementChecked = isCheckd
    }

    private fun updateButtonEnable() {
        // Both flags must be exactly true. For example, a valid phone with an invalid password
        // gives false.
        buttonEnable.accept(passwordEnable.value == true && phoneEnable.value == true)
    }

    fun socialLogin(type: SocialLoginType, code: String) {
        // Only accessToken and user are kept, in the same UserDatasInfoV2 shape, so social login
        // takes the same save-fetch-report path as password login.
        signIn(userRepository.socialLogin(type.value, code).map { UserDatasInfoV2(it.accessToken, it.user) })
    }
}
