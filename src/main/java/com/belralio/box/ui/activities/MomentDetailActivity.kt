package com.belralio.box.ui.activities

import android.content.Intent
import routes.toScreen
import routes.moment.MomentDetailRoute
import routes.moment.MomentDetailState
import routes.screen.BaseActivity
import routes.screen.ScreenResult

class MomentDetailActivity : BaseActivity() {
    override fun createScreen(intent: Intent): ScreenResult {
        // A missing "MomentId" extra becomes an empty string, and the id is passed to the moment
        // detail state.
        val state = MomentDetailState(intent.getStringExtra("MomentId") ?: "")
        val route = MomentDetailRoute()
        route.state = state
        return route.toScreen()
    }
}
