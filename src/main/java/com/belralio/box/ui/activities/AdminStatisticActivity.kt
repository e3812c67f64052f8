/*
 * Opens the admin statistics screen: builds an AdminStatisticViewModel over a new
 * AdminRepositoryImpl, passes it to AdminStatisticFragment, and returns that fragment wrapped in a
 * stack fragment as the root. The intent is not read.
 */
package com.belralio.box.ui.activities

import com.belralio.box.repositories.AdminRepositoryImpl
import com.belralio.box.ui.fragments.admin.AdminStatisticFragment
import com.belralio.box.ui.fragments.admin.AdminStatisticViewModel
import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import matching.ActivityUtils

class AdminStatisticActivity : BaseActivity(){
    override fun createRootFragment(intent: Intent): StackManageFragment? {
        val viewModel = AdminStatisticViewModel(AdminRepositoryImpl())
        return ActivityUtils.wrapInStack(AdminStatisticFragment.newInstance(viewModel))
    }
}
