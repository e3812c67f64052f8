/*
 * Opens a user-info screen for the User passed as a Serializable extra, and returns null when none
 * is present.
 */
package com.belralio.box.ui.activities

import android.content.Intent
import android.os.Build
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import com.belralio.box.models.User
import com.belralio.box.ui.ScreenFactory
import matching.ActivityUtils

class UserInfoActivity : BaseActivity() {

  override fun createRootFragment(intent: Intent): StackManageFragment? {
    // From API 33 the typed lookup is used. Older versions use the untyped call with a safe cast,
    // so a value of another class also yields null.
    val user = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      intent.getSerializableExtra("User", User::class.java)
    } else {
      @Suppress("DEPRECATION")
      intent.getSerializableExtra("User") as? User
    } ?: return null
    return ActivityUtils.wrapInStack(
        ScreenFactory.createUserInfoFragment(user),
    )
  }
}
