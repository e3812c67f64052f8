package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import com.belralio.box.extensions.getWithStack
import com.belralio.box.ui.ScreenFactory

class BoxCategorySettingActivity : BaseActivity() {
    override fun createRootFragment(intent: Intent): StackManageFragment? {

        // The screen takes no intent extras; it always opens the same way.
        return ScreenFactory.createBoxCategorySettingFragment().getWithStack()
    }
}
