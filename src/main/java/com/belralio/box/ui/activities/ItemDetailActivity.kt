/*
 * Opens item detail for a required ItemId. The list the item came from is passed on as an
 * ItemsFrom value.
 */
package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import com.belralio.box.constants.ItemsFrom
import com.belralio.box.extensions.getWithStack
import com.belralio.box.ui.ScreenFactory

class ItemDetailActivity : BaseActivity(){
    override fun createRootFragment(intent: Intent): StackManageFragment? {
        // A missing ItemId (-1) becomes null, and the elvis then returns null so no fragment is
        // built.
        val itemId = intent.getLongExtra("ItemId", -1).run{ when {
            this == -1L -> null
            else -> this
        }}?: return null
        // A missing "ItemsFrom" defaults to code 1 before ItemsFrom maps it.
        val itemsFromCode = intent.getIntExtra("ItemsFrom", ItemsFrom.Box.value)
        val itemsFrom = ItemsFrom.of(itemsFromCode)
        return ScreenFactory.createItemDetailFragment(itemId, itemsFrom).getWithStack()
    }
}
