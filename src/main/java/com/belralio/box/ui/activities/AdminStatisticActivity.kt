package com.belralio.box.ui.activities

import app.admin.ui.AdminStatisticInfoFragment
import app.admin.ui.StatisticsViewModel
import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import matching.ActivityUtils

class AdminStatisticActivity : BaseActivity(){
    override fun createRootFragment(intent: Intent): StackManageFragment? {
        // A fresh StatisticsViewModel is attached to the fragment before it goes into the stack.
        val viewModel = StatisticsViewModel()
        return ActivityUtils.wrapInStack(AdminStatisticInfoFragment().apply {
            this.viewModel = viewModel
        })
    }
}
