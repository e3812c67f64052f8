package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import app.boxes.byfrom.BoxViewModel
import app.boxes.byfrom.BoxesByFromFragment
import app.model.BoxType
import matching.ActivityUtils

class BoxesByFromActivity : BaseActivity() {
    override fun createRootFragment(intent: Intent): StackManageFragment? {
        // With no "UserId" there is no screen: null is returned at once.
        val userId = intent.getLongExtra("UserId", -1).run{ when {
                this == -1L -> return null
                else -> this
            }}
        val boxesFrom = intent.getIntExtra("BoxesFrom", -1)
        val title = intent.getStringExtra("title")?:""
            
        // An unknown or missing "BoxesFrom" code maps to BoxType.Unknown, and a missing title
        // becomes an empty string.
        val boxesType = BoxType.entries.firstOrNull{it.code == boxesFrom}?: BoxType.Unknown
        val viewModel = BoxViewModel(boxesType, userId, title)
        return ActivityUtils.wrapInStack(BoxesByFromFragment().apply {
            this.viewModel = viewModel
        })
    }
}
