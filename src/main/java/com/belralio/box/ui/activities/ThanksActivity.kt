/*
 * Opens the thanks screen with a new ThanksViewModel, wrapped in a stack; no intent extras are
 * read.
 */
package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import com.belralio.box.ui.fragments.thanks.ThanksFragment
import com.belralio.box.ui.fragments.thanks.ThanksViewModel
import matching.ActivityUtils

class ThanksActivity : BaseActivity() {

  override fun createRootFragment(intent: Intent): StackManageFragment {
    return ActivityUtils.wrapInStack(
        ThanksFragment.newInstance(ThanksViewModel())
    )
  }
}
