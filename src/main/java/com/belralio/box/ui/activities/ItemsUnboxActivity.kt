/*
 * Hosts the screen of items that sit in no box, as the root of a fragment stack. It reads no
 * intent extras and always builds the same fragment.
 */
package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import com.belralio.box.extensions.getWithStack
import com.belralio.box.ui.ScreenFactory

class ItemsUnboxActivity : BaseActivity() {
    /** The unboxed items are the list with no box. */
    override fun createRootFragment(intent: Intent): StackManageFragment {
        return ScreenFactory.createItemsUnboxFragment().getWithStack()
    }
}
