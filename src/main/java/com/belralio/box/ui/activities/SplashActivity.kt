/*
 * Shows the system splash while AppConfigViewModel loads configuration, then routes to the next
 * screen. Each of the view model's seven streams is observed on the main thread and handed to a
 * SplashCallbacks bound to this activity with its own integer tag. All subscriptions are collected
 * in one CompositeDisposable, which is released in onDestroy. The callbacks lead either to
 * PrepareActivity through startPrepareActivity or to navigateNext, which starts analytics and
 * crash reporting and chooses between PrepareActivity, RootActivity and GuideActivity.
 */
package com.belralio.box.ui.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.belralio.box.datasources.local.AppLocalDataSource
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import compat.CompatActivity
import io.reactivex.disposables.CompositeDisposable
import app.model2.ConfigInfo
import app.prepare.SplashCallbacks
import app.boxcategory.AppConfigViewModel
import app.model.SplashStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import matching.ActivityUtils

@SuppressLint("CustomSplashScreen")
class SplashActivity : CompatActivity() {

  lateinit var viewModel: AppConfigViewModel
  val disposables = CompositeDisposable()
  /**
   * While this stays false the splash stays on screen, so every path that leaves this activity
   * must set it first.
   */
  @JvmField var launched = false

  override fun onCreate(savedInstanceState: Bundle?) {
    val splashScreen = installSplashScreen()
    super.onCreate(savedInstanceState)
    // Keeps the splash screen shown until the next screen is started
    splashScreen.setKeepOnScreenCondition { !launched }

    viewModel = AppConfigViewModel()

    viewModel.hasHostError.observeOn(AndroidSchedulers.mainThread())
        .subscribe(SplashCallbacks(this, 4)::invoke)
        .also { disposables.add(it) }

    viewModel.invalidDomain.observeOn(AndroidSchedulers.mainThread())
        .subscribe(SplashCallbacks(this, 1)::invoke)
        .also { disposables.add(it) }

    viewModel.unauthorized.observeOn(AndroidSchedulers.mainThread())
        .subscribe(SplashCallbacks(this, 6)::invoke)
        .also { disposables.add(it) }

    viewModel.loadedEvent.observeOn(AndroidSchedulers.mainThread())
        .subscribe(SplashCallbacks(this, 2)::invoke)
        .also { disposables.add(it) }

    viewModel.requireMaintenance.observeOn(AndroidSchedulers.mainThread())
        .subscribe(SplashCallbacks(this, 0)::invoke)
        .also { disposables.add(it) }

    viewModel.messageEvent.observeOn(AndroidSchedulers.mainThread())
        .subscribe(SplashCallbacks(this, 3)::invoke)
        .also { disposables.add(it) }

    viewModel.configEvent.observeOn(AndroidSchedulers.mainThread())
        .subscribe(SplashCallbacks(this, 5)::invoke)
        .also { disposables.add(it) }

    // Loading starts only after all streams are subscribed, so events emitted during loading have
    // a subscriber.
    viewModel.loadConfig()
  }

  override fun onDestroy() {
    super.onDestroy()
    disposables.dispose()
  }

  /**
   * Sends the status's value as the Operation extra and adds Message and Config only when they are
   * non-null. It then finishes, so the splash is not left on the back stack; this method does not
   * set launched itself.
   */
  fun startPrepareActivity(operation: SplashStatus, messageTemp: String? = null, configInfoTemp: ConfigInfo? = null) {
    val intent = Intent(this, PrepareActivity::class.java)
    intent.putExtra("Operation", operation.value)
    if (messageTemp != null) {
      intent.putExtra("Message", messageTemp)
    }
    if (configInfoTemp != null) {
      intent.putExtra("Config", configInfoTemp)
    }
    startActivity(intent)
    finish()
  }

  fun navigateNext() {
    val application = ActivityUtils.application()
    val config = application.config
    // Analytics and crash reporting are initialized here, after configuration has loaded, because
    // they read the app key, channel and push secret from it.
    UMConfigure.init(application, config.umengAppKey, config.channel.value, 1, config.umengPushSecret)
    UMConfigure.setLogEnabled(false)
    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    ActivityUtils.application().initCrashReport()

    // Example: a logged-in user whose flag is still false goes to PrepareActivity with SyncData.
    // With the flag true they go straight to RootActivity, and a logged-out user goes to
    // GuideActivity.
    if (AppLocalDataSource.isLogin() && !AppLocalDataSource.AppSettings.didReloadDataOnVersionUp) {
      launched = true
      startPrepareActivity(SplashStatus.SyncData)
    } else {
      launched = true
      if (AppLocalDataSource.isLogin()) {
        startActivity(Intent(this, RootActivity::class.java))
        finish()
      } else {
        startActivity(Intent(this, GuideActivity::class.java))
        finish()
      }
    }
    // The flag is set only after the branch has been chosen, so the sync route is taken once until
    // the flag is cleared. Logged-out launches set it as well.
    AppLocalDataSource.AppSettings.didReloadDataOnVersionUp = true
  }

  companion object {

    const val STATE_NONE = 0
  }
}
