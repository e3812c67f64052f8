package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import app.payment.GradeFragment
import app.payment.VipViewModel
import matching.ActivityUtils

class GradeActivity : BaseActivity() {
    override fun createRootFragment(intent: Intent): StackManageFragment? {
        // A fresh VipViewModel backs the grade screen.
        val viewModel = VipViewModel()
        return ActivityUtils.wrapInStack(GradeFragment().apply {
            this.viewModel = viewModel
        })
    }
}
