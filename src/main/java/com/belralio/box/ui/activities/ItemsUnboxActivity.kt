package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import app.detail.ItemListViewModel2
import app.detail.ItemsInMyBoxFragment
import matching.ActivityUtils

class ItemsUnboxActivity : BaseActivity() {
    /** The unboxed items are the list with no box. */
    override fun createRootFragment(intent: Intent): StackManageFragment {
        return ActivityUtils.wrapInStack(ItemsInMyBoxFragment().apply { viewModel = ItemListViewModel2(null) })
    }
}
