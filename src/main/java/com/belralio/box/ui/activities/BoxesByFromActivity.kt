/*
 * Opens a list of boxes for one user. The user id is required, and the list is selected by a
 * BoxesFrom code and shown with an optional title.
 */
package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import com.belralio.box.constants.BoxesFrom
import com.belralio.box.extensions.getWithStack
import com.belralio.box.ui.ScreenFactory

class BoxesByFromActivity : BaseActivity() {
    override fun createRootFragment(intent: Intent): StackManageFragment? {
        // A missing UserId (-1) returns null from the method at once, so the later extras are
        // never read.
        val userId = intent.getLongExtra("UserId", -1).run{ when {
                this == -1L -> return null
                else -> this
            }}
        val boxesFrom = intent.getIntExtra("BoxesFrom", -1)
        val title = intent.getStringExtra("title")?:""
            
        // An unknown or missing "BoxesFrom" code maps to BoxesFrom.Unknown, and a missing title
        // becomes an empty string.
        val boxesType = BoxesFrom.of(boxesFrom)
        return ScreenFactory.createBoxesByFromFragment(boxesType, userId, title).getWithStack()
    }
}
