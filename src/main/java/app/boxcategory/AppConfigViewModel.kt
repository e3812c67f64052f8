/*
 * Loads the server config for the splash screen: loadConfig reads the shared app config, requests
 * the server config on the io scheduler and handles the reply on the main thread. The reply is
 * copied into that shared config before any relay fires, so subscribers already see the new
 * values. A failure skips the copy and reaches only hasHostError. The subscription is kept in
 * compositeDisposable.
 */
package app.boxcategory

import app.model2.ConfigInfo
import com.belralio.box.BoxApplication
import com.belralio.box.repositories.ConfigRepositoryImpl
import com.belralio.box.ui.base.BaseViewModel
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The splash screen's view model: loads the server's config from config.configUrl, stores what
 * it sets, and sends exactly one outcome: a forced update, a new version, maintenance, a notice,
 * the loaded config (checked against the user's agreement next), or the error.
 */
class AppConfigViewModel : BaseViewModel() {
    val unauthorized = PublishRelay.create<ConfigInfo>()
    val invalidDomain = PublishRelay.create<ConfigInfo>()
    val requireMaintenance = PublishRelay.create<ConfigInfo>()
    val messageEvent = PublishRelay.create<ConfigInfo>()
    val configEvent = PublishRelay.create<ConfigInfo>()
    val loadedEvent = PublishRelay.create<Unit>()
    val hasHostError = PublishRelay.create<Throwable>()

    fun loadConfig() {
        val config = BoxApplication.shared.config
        ConfigRepositoryImpl().getConfig(config.os, "2.3.9", config.channel.value)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ info ->
                config.qqGroup = info.qqGroup
                config.wechatGroup = info.wechatGroup
                config.weibo = info.weibo
                config.customerService = info.customerService
                config.lastUserPolicyPublishDate = info.lastUserAgreementDate
                config.baseUrl = info.baseUrl
                config.ossPath = info.ossUrl
                // A missing flag counts as off.
                config.feedEnable = info.feedEnable ?: false
                // A null field keeps the value already in the config instead of clearing it.
                info.shareBaseUrl?.let { config.shareBaseUrl = it }
                info.pricePerYear?.let { config.pricePerYear = it }
                when {
                    // The checks run in order and the first match wins: with forceUpdate true and
                    // a non-empty notice, only unauthorized fires. A null forceUpdate or
                    // isInMaintaince counts as false.
                    info.forceUpdate == true -> unauthorized.accept(info)
                    info.hasNewVersion -> invalidDomain.accept(info)
                    info.isInMaintaince == true -> requireMaintenance.accept(info)
                    // Null and empty notices both fall through to configEvent.
                    !info.notice.isNullOrEmpty() -> messageEvent.accept(info)
                    else -> configEvent.accept(info)
                }
            }, { hasHostError.accept(it) })
            .let { compositeDisposable.add(it) }
    }
}
