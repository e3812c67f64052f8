/*
 * Opens the item list of one of the user's boxes, chosen by the "BoxId" extra.
 */
package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import com.belralio.box.extensions.getWithStack
import com.belralio.box.ui.ScreenFactory

class ItemsInMyBoxActivity : BaseActivity() {
    override fun createRootFragment(intent: Intent): StackManageFragment {
        // Without that extra, the id passed on is -1.
        return ScreenFactory.createItemsInMyBoxFragment(intent.getLongExtra("BoxId", -1)).getWithStack()
    }
}
