/*
 * Hosts the reminder screen from ScreenFactory as the stack root and reads no intent extras.
 */
package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.extensions.getWithStack
import com.belralio.box.ui.ScreenFactory
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment

class RemindActivity : BaseActivity() {
    override fun createRootFragment(intent: Intent): StackManageFragment {
        return ScreenFactory.createRemindFragment().getWithStack()
    }
}
