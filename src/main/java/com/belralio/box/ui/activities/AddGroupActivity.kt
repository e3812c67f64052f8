package com.belralio.box.ui.activities

import android.content.Intent
import g2.toScreen
import i6.GroupFormState
import i6.GroupFormRoute
import v5.BaseActivity
import v5.ScreenResult

class AddGroupActivity : BaseActivity() {
    override fun createScreen(intent: Intent): ScreenResult {
        val state = GroupFormState()
        val route = GroupFormRoute()
        // The form state is attached to the route before toScreen() builds the screen from it.
        route.state = state
        return route.toScreen()
    }
}
