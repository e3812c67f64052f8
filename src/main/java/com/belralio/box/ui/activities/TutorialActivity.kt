package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import tutorial.TutorialFragment
import tutorial.TutorialViewModel
import matching.ActivityUtils

class TutorialActivity : BaseActivity() {

  /**
   * The tutorial screen gets its own fresh view model.
   */
  override fun createRootFragment(intent: Intent): StackManageFragment {
    return ActivityUtils.wrapInStack(
        TutorialFragment().apply {
          viewModel = TutorialViewModel()
        }
    )
  }
}
