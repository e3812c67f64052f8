package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.extensions.getWithStack
import com.belralio.box.ui.ScreenFactory
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment

class SettingActivity : BaseActivity() {

    /**
     * The activity only hosts the general settings screen, wrapped in a stack fragment.
     */
    override fun createRootFragment(intent: Intent): StackManageFragment = ScreenFactory.createSettingFragment().getWithStack()

}
