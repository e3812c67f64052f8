package com.belralio.box.ui.activities

import android.content.Intent
import g2.toScreen
import i6.GroupDetailRoute
import i6.GroupDetailState
import v5.BaseActivity
import v5.ScreenResult

class GroupDetailActivity : BaseActivity() {
    override fun createScreen(intent: Intent): ScreenResult {
        // A missing "GroupId" extra becomes an empty string rather than null, since the state
        // needs a non-null id.
        val state = GroupDetailState(intent.getStringExtra("GroupId") ?: "")
        val route = GroupDetailRoute()
        route.state = state
        return route.toScreen()
    }
}
