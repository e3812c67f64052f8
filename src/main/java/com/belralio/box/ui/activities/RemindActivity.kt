package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import app.remind.RemindFragment
import app.remind.RemindTypesViewModel
import matching.ActivityUtils

class RemindActivity : BaseActivity() {
    override fun createRootFragment(intent: Intent): StackManageFragment {
        return ActivityUtils.wrapInStack(RemindFragment().apply { viewModel = RemindTypesViewModel() })
    }
}
