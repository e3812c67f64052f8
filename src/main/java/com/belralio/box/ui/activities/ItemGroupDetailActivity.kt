/*
 * Opens an item group's detail screen: it builds an ItemGroupDetailViewModel for the group id and
 * sets it on the fragment before wrapping it in a stack.
 */
package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import app.itemgroup.ItemGroupDetailFragment
import app.itemgroup.ItemGroupDetailViewModel
import matching.ActivityUtils

class ItemGroupDetailActivity : BaseActivity() {
    override fun createRootFragment(intent: Intent): StackManageFragment? {
        // A missing ItemGroupId (-1) becomes null, and the elvis then returns null.
        val itemGroupId = intent.getLongExtra("ItemGroupId", -1)
            .run{if(this != -1L) this else null}?: return null
        val viewModel = ItemGroupDetailViewModel(itemGroupId)
        return ActivityUtils.wrapInStack(ItemGroupDetailFragment().apply { this.viewModel = viewModel })
    }
}
