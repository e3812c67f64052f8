package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import app.signup.SignUpFragment
import app.signup.SignupViewModel
import matching.ActivityUtils

class SignUpActivity : BaseActivity() {

  /**
   * Each sign-up screen gets its own fresh view model.
   */
  override fun createRootFragment(intent: Intent): StackManageFragment {
    return ActivityUtils.wrapInStack(
        SignUpFragment().apply {
          viewModel = SignupViewModel()
        }
    )
  }
}
