package com.belralio.box.ui.activities

import android.content.Intent
import g2.toScreen
import i6.GroupDetailRoute
import i6.GroupDetailState
import v5.BaseActivity
import v5.ScreenResult

class MomentDetailActivity : BaseActivity() {
    override fun createScreen(intent: Intent): ScreenResult {
        // A missing "MomentId" extra becomes an empty string, and the id is passed to the group
        // detail state.
        val state = GroupDetailState(intent.getStringExtra("MomentId") ?: "")
        val route = GroupDetailRoute()
        route.state = state
        return route.toScreen()
    }
}
