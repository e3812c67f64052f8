/*
 * Hosts the join-us screen as the root of a fragment stack, with a new JoinUsViewModel each time
 * the root is created; no intent extras are read.
 */
package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import com.belralio.box.ui.fragments.join.JoinUsFragment
import com.belralio.box.ui.fragments.join.JoinUsViewModel
import matching.ActivityUtils

class JoinUsActivity : BaseActivity() {

  override fun createRootFragment(intent: Intent): StackManageFragment {
    return ActivityUtils.wrapInStack(JoinUsFragment.newInstance(JoinUsViewModel()))
  }
}
