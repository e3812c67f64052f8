package com.belralio.box.ui.activities

import android.content.Intent
import base.BaseActivity
import app.ui.fragments.StackManageFragment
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
