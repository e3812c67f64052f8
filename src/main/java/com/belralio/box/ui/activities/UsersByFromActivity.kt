/*
 * Opens a list of users related to one user, built from the UserId, UsersFrom and title extras.
 */
package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import com.belralio.box.constants.UsersFrom
import com.belralio.box.ui.ScreenFactory
import matching.ActivityUtils

class UsersByFromActivity : BaseActivity() {

  override fun createRootFragment(intent: Intent): StackManageFragment? {
    val userId = intent.getLongExtra("UserId", -1)
    val usersFrom = intent.getIntExtra("UsersFrom", -1)
    val title = intent.getStringExtra("title") ?: ""
    // An unmatched or missing UsersFrom value falls back to UsersFrom.Unknown and a missing title
    // becomes an empty string. Only a missing UserId (-1) makes the method return null.
    return ActivityUtils.wrapInStack(ScreenFactory.createUsersByFromFragment(
          from = UsersFrom.entries.find { usersFromTemp ->
            usersFromTemp.value == usersFrom
          } ?: UsersFrom.Unknown,
          userId = userId.takeIf { value -> value != -1L } ?: return null,
          title = title,
    ))
  }
}
