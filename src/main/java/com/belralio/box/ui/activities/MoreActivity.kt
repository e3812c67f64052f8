/*
 * Hosts the More screen as the root of a fragment stack; its MoreViewModel is backed by a new
 * UserRepositoryImpl, and no intent extras are read.
 */
package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.repositories.UserRepositoryImpl
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import com.belralio.box.ui.fragments.more.MoreFragment
import com.belralio.box.ui.fragments.more.MoreViewModel
import matching.ActivityUtils

class MoreActivity : BaseActivity() {

  override fun createRootFragment(intent: Intent): StackManageFragment {
    return ActivityUtils.wrapInStack(MoreFragment.newInstance(MoreViewModel(UserRepositoryImpl())))
  }
}
