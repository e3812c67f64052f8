/*
 * Opens the add-union-item screen for an optional box. A missing BoxId, or the value -1, is passed
 * on as null, and the fragment is wrapped in a stack fragment.
 */
package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import com.belralio.box.extensions.getWithStack
import com.belralio.box.ui.ScreenFactory

class AddUnionItemActivity : BaseActivity() {
    override fun createRootFragment(intent: Intent): StackManageFragment? {
        val boxId = intent.getLongExtra("BoxId", -1).run{ when {
            this == -1L -> null
            else -> this
        }}
        
        return ScreenFactory.createAddUnionItemFragment(boxId).getWithStack()
    }
}
