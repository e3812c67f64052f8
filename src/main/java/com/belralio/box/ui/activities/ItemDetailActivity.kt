package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import app.core.TrigFunction
import app.detail.CommentListViewModel
import app.detail.ItemDetailFragment
import matching.ActivityUtils

class ItemDetailActivity : BaseActivity(){
    override fun createRootFragment(intent: Intent): StackManageFragment? {
        // Without an item id there is nothing to show, so null is returned.
        val itemId = intent.getLongExtra("ItemId", -1).run{ when {
            this == -1L -> null
            else -> this
        }}?: return null
        // A missing "ItemsFrom" defaults to code 1 before TrigFunction maps it.
        val itemsFromCode = intent.getIntExtra("ItemsFrom", 1)
        val itemsFrom = TrigFunction.fromCode(itemsFromCode)
        val viewModel = CommentListViewModel(itemId, itemsFrom)
        return ActivityUtils.wrapInStack(ItemDetailFragment().apply {
            this.viewModel = viewModel
        })
    }
}
