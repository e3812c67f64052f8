package com.belralio.box.ui.activities

import android.content.Intent
import routes.toScreen
import routes.group.GroupDetailRoute
import routes.group.GroupDetailState
import routes.screen.BaseActivity
import routes.screen.ScreenResult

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
