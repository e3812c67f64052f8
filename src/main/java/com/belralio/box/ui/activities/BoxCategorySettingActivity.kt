package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import app.boxcategory.BoxCategoryListViewModel
import app.boxcategory.CategorySettingFragment
import matching.ActivityUtils

class BoxCategorySettingActivity : BaseActivity() {
    override fun createRootFragment(intent: Intent): StackManageFragment? {

        // The list view model takes no intent extras; the screen always opens the same way.
        val viewModel = BoxCategoryListViewModel()
        return ActivityUtils.wrapInStack(CategorySettingFragment().apply {
            this.viewModel = viewModel
        })
    }
}
