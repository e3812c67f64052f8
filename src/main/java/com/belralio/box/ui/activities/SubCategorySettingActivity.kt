package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import com.belralio.box.ui.ScreenFactory
import matching.ActivityUtils

class SubCategorySettingActivity : BaseActivity() {

  /**
   * The sub-category settings screen gets a fresh view model each time.
   */
  override fun createRootFragment(intent: Intent): StackManageFragment {
    return ActivityUtils.wrapInStack(ScreenFactory.createFeedSubCategorySettingFragment())
  }
}
