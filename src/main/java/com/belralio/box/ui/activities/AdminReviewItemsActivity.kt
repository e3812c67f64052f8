package com.belralio.box.ui.activities

import app.admin.ui.ReviewItemsFragment
import app.admin.ui.ReviewViewModel
import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import matching.ActivityUtils

class AdminReviewItemsActivity : BaseActivity() {
    override fun createRootFragment(intent: Intent): StackManageFragment? {
        // A fresh ReviewViewModel is attached to the fragment before it goes into the stack.
        val viewModel = ReviewViewModel()
        return ActivityUtils.wrapInStack(ReviewItemsFragment().apply {
            this.viewModel = viewModel
        })
    }
}
