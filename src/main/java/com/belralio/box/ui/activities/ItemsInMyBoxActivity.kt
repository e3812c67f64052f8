package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import app.detail.ItemListViewModel2
import app.detail.ItemsInMyBoxFragment
import matching.ActivityUtils

class ItemsInMyBoxActivity : BaseActivity() {
    override fun createRootFragment(intent: Intent): StackManageFragment {
        return ActivityUtils.wrapInStack(ItemsInMyBoxFragment().apply {
            viewModel = ItemListViewModel2(intent.getLongExtra("BoxId", -1))
        })
    }
}
