/*
 * Opens the admin review screen: builds an AdminReviewItemsViewModel over a new
 * AdminRepositoryImpl, passes it to AdminReviewItemsFragment, and returns that fragment wrapped in
 * a stack fragment as the root. The intent is not read.
 */
package com.belralio.box.ui.activities

import com.belralio.box.repositories.AdminRepositoryImpl
import com.belralio.box.ui.fragments.admin.AdminReviewItemsFragment
import com.belralio.box.ui.fragments.admin.AdminReviewItemsViewModel
import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import matching.ActivityUtils

class AdminReviewItemsActivity : BaseActivity() {
    override fun createRootFragment(intent: Intent): StackManageFragment? {
        val viewModel = AdminReviewItemsViewModel(AdminRepositoryImpl())
        return ActivityUtils.wrapInStack(AdminReviewItemsFragment.newInstance(viewModel))
    }
}
