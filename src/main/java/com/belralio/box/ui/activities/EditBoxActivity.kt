package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import app.boxes.byfrom.BoxEditViewModel
import app.boxes.byfrom.EditBoxFragment
import com.belralio.box.datasources.local.ItemLocalDataSource
import matching.ActivityUtils

class EditBoxActivity : BaseActivity() {
    override fun createRootFragment(intent: Intent): StackManageFragment? {
        // An id of -1 gives a null box; the box for any other id is loaded from local storage.
        val boxId = intent.getLongExtra("BoxId", -1).run{ when {
            this == -1L -> null
            else -> ItemLocalDataSource.getBox(this)
        }}
        val viewModel = BoxEditViewModel(boxId)
        return ActivityUtils.wrapInStack(EditBoxFragment().apply {
            this.viewModel = viewModel
        })
    }
}
