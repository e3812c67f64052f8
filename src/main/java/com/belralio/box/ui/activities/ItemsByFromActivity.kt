/*
 * Opens the item list for one source, read from the intent extras and optionally narrowed to a
 * box.
 */
package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.constants.ExtraKey
import com.belralio.box.constants.ItemsFrom
import com.belralio.box.extensions.getWithStack
import app.model2.Box
import com.belralio.box.ui.ScreenFactory
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment

class ItemsByFromActivity : BaseActivity() {
    override fun createRootFragment(intent: Intent): StackManageFragment {
        // A missing ItemsFrom extra reads as -1 and is handed to ItemsFrom.of as is.
        val from = ItemsFrom.of(intent.getIntExtra(ExtraKey.ItemsFrom.value, -1))
        // Box stays null when the extra is absent or is not a Box.
        val box = intent.getSerializableExtra(ExtraKey.Box.value) as? Box
        return ScreenFactory.createItemsByFromFragment(from, box).getWithStack()
    }
}
