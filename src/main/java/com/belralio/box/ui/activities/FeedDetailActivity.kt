package com.belralio.box.ui.activities

import android.content.Intent
import routes.toScreen
import routes.feed.FeedDetailRoute
import routes.feed.FeedDetailState
import routes.screen.BaseActivity
import routes.screen.ScreenResult

class FeedDetailActivity : BaseActivity() {
    override fun createScreen(intent: Intent): ScreenResult {
        // -1 is the default returned when the "FeedId" extra is absent, so it marks a missing id.
        val feedId = intent.getLongExtra("FeedId", -1L)
        // Without a feed id there is nothing to show, so the activity closes itself.
        if (feedId == -1L) finish()
        val state = FeedDetailState(feedId)
        val route = FeedDetailRoute()
        route.state = state
        return route.toScreen()
    }
}
