/*
 * Fetches the remote configuration for the splash screen, copies selected fields into the shared
 * application config, and reports the outcome through relays. getConfig runs the request on the IO
 * scheduler and delivers results on the main thread, with isLoading true while it is in flight.
 * Each successful result goes to exactly one outcome relay, and failures go to onError.
 * saveUserAgreeTime records the agreement time and then emits onComplete. The request subscription
 * is added to compositeDisposable from BaseViewModel.
 */
package com.belralio.box.ui.fragments.splash

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.BoxApplication
import com.belralio.box.datasources.local.AppLocalDataSource
import app.model2.ConfigInfo
import com.belralio.box.repositories.ConfigRepository
import com.belralio.box.ui.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SplashViewModel(
    private val configRepository: ConfigRepository
) : BaseViewModel() {

    var onCheckUpdateComplete: PublishRelay<ConfigInfo> = PublishRelay.create()
    var onComplete: PublishRelay<Unit> = PublishRelay.create()
    var onForceUpdate: PublishRelay<ConfigInfo> = PublishRelay.create()
    var onHasNewVersion: PublishRelay<ConfigInfo> = PublishRelay.create()
    var onInMaintaince: PublishRelay<ConfigInfo> = PublishRelay.create()
    var onError: PublishRelay<Throwable> = PublishRelay.create()
    /**
     * A BehaviorRelay replays its latest value, so a late subscriber still sees whether a request
     * is running. It starts as false.
     */
    var isLoading: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    var needShowAgreement: PublishRelay<ConfigInfo> = PublishRelay.create()

    fun saveUserAgreeTime(date: String) {
        AppLocalDataSource.App.lastUserAgreeUserPolicyTime = date
        onComplete.accept(Unit)
    }

    fun getConfig(version: String) {

        val disposable = configRepository
            .getConfig(BoxApplication.shared.config.os, version, BoxApplication.shared.config.channel.value)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoading.accept(true) }
            .doOnDispose { isLoading.accept(false) }
            .doFinally { isLoading.accept(false) }
            .subscribe({

                // The config is saved before any relay fires, so observers that read
                // BoxApplication config already see the new values.
                saveConfig(it)

                // Checks run in priority order. forceUpdate is compared with true, so a null value
                // counts as false. Example: forceUpdate true and isInMaintaince true emits only
                // onForceUpdate. Maintenance is checked only when there is neither a forced update
                // nor a new version.
                if (it.forceUpdate == true) {
                    onForceUpdate.accept(it)
                } else if (it.hasNewVersion) {
                    onHasNewVersion.accept(it)
                } else {
                    if (it.isInMaintaince == true) {
                        onInMaintaince.accept(it)
                    } else {
                        onCheckUpdateComplete.accept(it)
                    }
                }

            }, {
                onError.accept(it)
            })

        compositeDisposable.add(disposable)
    }

    private fun saveConfig(config: ConfigInfo) {
        BoxApplication.shared.config.qqGroup = config.qqGroup
        BoxApplication.shared.config.wechatGroup = config.wechatGroup
        BoxApplication.shared.config.weibo = config.weibo
        BoxApplication.shared.config.customerService = config.customerService
        BoxApplication.shared.config.lastUserPolicyPublishDate = config.lastUserAgreementDate
        BoxApplication.shared.config.baseUrl = config.baseUrl
        BoxApplication.shared.config.ossPath = config.ossUrl
        // shareBaseUrl and pricePerYear overwrite the stored values only when they are non-null,
        // so the previous values are kept otherwise. The earlier fields are assigned as they come.
        config.shareBaseUrl?.let {
            BoxApplication.shared.config.shareBaseUrl = it
        }
        config.pricePerYear?.let {
            BoxApplication.shared.config.pricePerYear = it
        }
    }
}
