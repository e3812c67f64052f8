/*
 * Hosts the login screen as the root of a fragment stack; its LoginViewModel is backed by a new
 * UserRepositoryImpl, and no intent extras are read.
 */
package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.repositories.UserRepositoryImpl
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import com.belralio.box.ui.fragments.login.LoginFragment
import com.belralio.box.ui.fragments.login.LoginViewModel
import matching.ActivityUtils

class LoginActivity : BaseActivity() {

  override fun createRootFragment(intent: Intent): StackManageFragment {
    return ActivityUtils.wrapInStack(LoginFragment.newInstance(LoginViewModel(UserRepositoryImpl())))
  }
}
