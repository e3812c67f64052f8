/*
 * Opens the sign-up screen. Each launch builds a new view model over fresh code and user
 * repositories and wraps its fragment in a stack; no intent extras are read.
 */
package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import com.belralio.box.repositories.CodeRepositoryImpl
import com.belralio.box.repositories.UserRepositoryImpl
import com.belralio.box.ui.fragments.signup.SignUpFragment
import com.belralio.box.ui.fragments.signup.SignUpViewModel
import matching.ActivityUtils

class SignUpActivity : BaseActivity() {

  override fun createRootFragment(intent: Intent): StackManageFragment {
    return ActivityUtils.wrapInStack(
        SignUpFragment.newInstance(SignUpViewModel(CodeRepositoryImpl(), UserRepositoryImpl()))
    )
  }
}
