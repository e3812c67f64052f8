package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import app.vip.thanks.OpenSourceViewModel
import app.vip.thanks.ThanksFragment
import matching.ActivityUtils

class ThanksActivity : BaseActivity() {

  /**
   * The thanks screen uses the open-source list view model.
   */
  override fun createRootFragment(intent: Intent): StackManageFragment {
    return ActivityUtils.wrapInStack(
        ThanksFragment().apply {
          viewModel = OpenSourceViewModel()
        }
    )
  }
}
