/*
 * Shows the group form by setting a new default GroupFormState on a new GroupFormRoute and
 * returning that route's screen.
 */
package com.belralio.box.ui.activities

import android.content.Intent
import routes.toScreen
import routes.group.GroupFormState
import routes.group.GroupFormRoute
import routes.screen.BaseActivity
import routes.screen.ScreenResult

class AddGroupActivity : BaseActivity() {
    /**
     * Intent extras are never read here.
     */
    override fun createScreen(intent: Intent): ScreenResult {
        val state = GroupFormState()
        val route = GroupFormRoute()
        route.state = state
        return route.toScreen()
    }
}
