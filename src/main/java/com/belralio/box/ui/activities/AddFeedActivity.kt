package com.belralio.box.ui.activities

import android.content.Intent
import g2.toScreen
import g6.FeedFormRoute
import g6.FeedFormState
import v5.BaseActivity
import v5.ScreenResult

class AddFeedActivity : BaseActivity() {
    override fun createScreen(intent: Intent): ScreenResult {
        val state = FeedFormState()
        val route = FeedFormRoute()
        // The form state is attached to the route before toScreen() builds the screen from it.
        route.state = state
        return route.toScreen()
    }
}
