/*
 * Opens the box editor, giving it either the box looked up by id or null.
 */
package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import com.belralio.box.extensions.getWithStack
import com.belralio.box.ui.ScreenFactory
import com.belralio.box.datasources.local.ItemLocalDataSource

class EditBoxActivity : BaseActivity() {
    override fun createRootFragment(intent: Intent): StackManageFragment? {
        // BoxId -1 gives null. Any other id is replaced by whatever ItemLocalDataSource.getBox
        // returns for it.
        val boxId = intent.getLongExtra("BoxId", -1).run{ when {
            this == -1L -> null
            else -> ItemLocalDataSource.getBox(this)
        }}
        return ScreenFactory.createEditBoxFragment(boxId).getWithStack()
    }
}
