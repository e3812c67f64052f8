/*
 * Opens the item-group editor over items passed as one serializable "Item" extra.
 */
package com.belralio.box.ui.activities

import android.content.Intent
import android.os.Build
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import java.io.Serializable
import app.itemgroup.ItemGroupAddFragment
import app.itemgroup.ItemGroupViewModel
import matching.ActivityUtils

class ItemGroupAddActivity : BaseActivity() {
    override fun createRootFragment(intent: Intent): StackManageFragment? {
        // Both branches accept any List, and the element types are not checked here. A missing
        // extra, or one that is not a List, gives null items.
        val items = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU-> {
                // On API 33 and later, the typed call asks only for Serializable, so the List
                // check that follows does the real filtering.
                val any = intent.getSerializableExtra("Item", Serializable::class.java)
                if(any is List<*>) any else null
            }
            else -> {
                val any = intent.getSerializableExtra("Item")
                if(any is List<*>) any else null
            }
        }
        
        // A new group (no group to edit) over the items that were passed.
        return ActivityUtils.wrapInStack(ItemGroupAddFragment().apply { viewModel = ItemGroupViewModel(null, items) })
    }
}
