package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import suggest.SuggestFragment
import suggest.SuggestViewModel
import matching.ActivityUtils

class SuggestActivity : BaseActivity() {

  /**
   * The suggestion screen gets its own fresh view model.
   */
  override fun createRootFragment(intent: Intent): StackManageFragment {
    return ActivityUtils.wrapInStack(
        SuggestFragment().apply {
          viewModel = SuggestViewModel()
        }
    )
  }
}
