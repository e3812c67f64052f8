package com.belralio.box.ui.activities

import android.content.Intent
import android.os.Build
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import app.model2.User2
import app.search.UserEditViewModel
import app.search.UserInfoFragment
import matching.ActivityUtils

class UserInfoActivity : BaseActivity() {

  override fun createRootFragment(intent: Intent): StackManageFragment? {
    // Android 13 (API 33) and later use the typed getSerializableExtra; older versions cast the
    // result and get null if the type does not match.
    val user = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      intent.getSerializableExtra("User", User2::class.java)
    } else {
      @Suppress("DEPRECATION")
      intent.getSerializableExtra("User") as? User2
    } ?: return null
    return ActivityUtils.wrapInStack(
        UserInfoFragment().apply {
          viewModel = UserEditViewModel(user)
        },
    )
  }
}
