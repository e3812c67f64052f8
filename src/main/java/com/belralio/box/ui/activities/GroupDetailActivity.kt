/*
 * Builds the group detail screen from a GroupDetailState keyed by the intent's "GroupId" extra.
 */
package com.belralio.box.ui.activities

import android.content.Intent
import routes.toScreen
import routes.group.GroupDetailRoute
import routes.group.GroupDetailState
import routes.screen.BaseActivity
import routes.screen.ScreenResult

class GroupDetailActivity : BaseActivity() {
    override fun createScreen(intent: Intent): ScreenResult {
        // A missing extra becomes an empty id, and the activity stays open.
        val state = GroupDetailState(intent.getStringExtra("GroupId") ?: "")
        val route = GroupDetailRoute()
        route.state = state
        return route.toScreen()
    }
}
