package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import model.UsersFrom
import app.search.FavoriteUserViewModel
import app.search.UsersByFromFragment
import matching.ActivityUtils

class UsersByFromActivity : BaseActivity() {

  override fun createRootFragment(intent: Intent): StackManageFragment? {
    val userId = intent.getLongExtra("UserId", -1)
    val usersFrom = intent.getIntExtra("UsersFrom", -1)
    // A missing title becomes an empty string.
    val title = intent.getStringExtra("title") ?: ""
    return ActivityUtils.wrapInStack(UsersByFromFragment().apply {
      // An unknown UsersFrom value falls back to Unknown, but a missing UserId (-1) returns null
      // for the whole screen.
      viewModel = FavoriteUserViewModel(
          users = UsersFrom.entries.find { usersFromTemp ->
            usersFromTemp.value == usersFrom
          } ?: UsersFrom.Unknown,
          userId = userId.takeIf { value -> value != -1L } ?: return null,
          title = title,
      )
    })
  }
}
