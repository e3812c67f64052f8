/*
 * Hosts the main signed-in screen. Both onCreate and onNewIntent check the stored login state and,
 * if it is missing, run the logout path; an AlarmNotificationComes extra other than -1 opens
 * RemindActivity. The activity is subscribed to the default EventBus from onCreate to onDestroy,
 * so an UnauthorizedEvent, delivered on the main thread, also triggers logout. Back pops the root
 * fragment's child stack while it holds more than one entry, and otherwise moves the task to the
 * background instead of closing.
 */
package com.belralio.box.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import cache.ImageCache
import com.belralio.box.datasources.local.AppLocalDataSource
import app.model.UnauthorizedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.model3.DefaultModel
import app.model3.RootFragment
import matching.ActivityUtils

class RootActivity : BaseActivity() {

  var redirected = false

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onAuthErrorEvent(event: UnauthorizedEvent) {
    logoutAndRestart()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Registration happens before the login check's early return, so the unregister in onDestroy
    // always has a matching registration.
    EventBus.getDefault().register(this)
    onBackPressedDispatcher.addCallback(this) {
      if (rootFragment.childFragmentManager.backStackEntryCount > 1) rootFragment.pop() else moveTaskToBack(true)
    }
    if (!AppLocalDataSource.isLogin()) {
      logoutAndRestart()
      return
    }
    if (intent.getIntExtra("AlarmNotificationComes", -1) != -1) {
      startActivity(Intent(this, RemindActivity::class.java))
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    EventBus.getDefault().unregister(this)
  }

  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    if (!AppLocalDataSource.isLogin()) {
      logoutAndRestart()
      return
    }
    if (intent != null) {
      if (intent.getIntExtra("AlarmNotificationComes", -1) == -1) return
    }
    val remindIntent = Intent(this, RemindActivity::class.java)
    startActivity(remindIntent)
  }

  override fun createRootFragment(intent: Intent): StackManageFragment {
    // The model is created but not attached to the fragment
    val model = DefaultModel()
    return ActivityUtils.wrapInStack(RootFragment())
  }

  /**
   * Clears the stored local data and every cached image before restarting at SplashActivity.
   */
  fun logoutAndRestart() {
    AppLocalDataSource.clear()
    ImageCache.instance.images.clear()
    val intent = Intent(this, SplashActivity::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    startActivity(intent)
    // Finishing removes this screen, so Back from the splash cannot return to the signed-in root.
    finish()
  }
}
