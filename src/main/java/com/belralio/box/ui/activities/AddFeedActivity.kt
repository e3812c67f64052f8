/*
 * Shows the feed form by setting a new default FeedFormState on a new FeedFormRoute and returning
 * that route's screen.
 */
package com.belralio.box.ui.activities

import android.content.Intent
import routes.toScreen
import routes.feed.FeedFormRoute
import routes.feed.FeedFormState
import routes.screen.BaseActivity
import routes.screen.ScreenResult

class AddFeedActivity : BaseActivity() {
    /**
     * Intent extras are not read.
     */
    override fun createScreen(intent: Intent): ScreenResult {
        val state = FeedFormState()
        val route = FeedFormRoute()
        route.state = state
        return route.toScreen()
    }
}
