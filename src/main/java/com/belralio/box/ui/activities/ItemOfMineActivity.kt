package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.extensions.getWithStack
import app.model2.Item
import com.belralio.box.ui.ScreenFactory
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment

class ItemOfMineActivity : BaseActivity() {

    /**
     * Hosts the own-item detail screen for the "Item" extra; with no item there is nothing to show.
     */
    override fun createRootFragment(intent: Intent): StackManageFragment? {
        // finish() runs before returning null, so the activity closes instead of staying empty. An
        // extra that is not an Item counts as missing.
        val item = intent.getSerializableExtra("Item") as? Item ?: run { finish(); return null }
        return ScreenFactory.createItemOfMineFragment(item).getWithStack()
    }
}
