/*
 * Opens a user's index screen for the UserId long extra.
 */
package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import com.belralio.box.ui.ScreenFactory
import matching.ActivityUtils

class UserIndexActivity : BaseActivity() {

  override fun createRootFragment(intent: Intent): StackManageFragment? {
    // Example: with no UserId the default -1 becomes null through takeIf, so the method returns
    // null before any fragment is built.
    return ActivityUtils.wrapInStack(
        ScreenFactory.createUserIndexFragment(
              intent.getLongExtra("UserId", -1)
                  .takeIf { userId -> userId != -1L } ?: return null),
    )
  }
}
