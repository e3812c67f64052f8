package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import app.ui.adapters.StatisticListViewModel
import app.ui.adapters.StatisticsFragment
import matching.ActivityUtils

class StatisticsActivity : BaseActivity() {

  /**
   * The statistics list gets a fresh view model on each creation.
   */
  override fun createRootFragment(intent: Intent): StackManageFragment {
    return ActivityUtils.wrapInStack(
        StatisticsFragment().apply {
          viewModel = StatisticListViewModel()
        }
    )
  }
}
