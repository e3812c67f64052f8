/*
 * Opens item-list settings for an optional box, in union or non-union mode.
 */
package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import com.belralio.box.extensions.getWithStack
import com.belralio.box.ui.ScreenFactory

class ItemListSettingActivity : BaseActivity() {
    override fun createRootFragment(intent: Intent): StackManageFragment? {
        // When the extra is missing, the mode defaults to true.
        val isUnionSetting = intent.getBooleanExtra("IsUnionSetting", true)
        // Despite its name, itemList holds the box id, or null when BoxId is -1 or missing.
        val itemList = when(val boxId = intent.getLongExtra("BoxId", -1)) {
            -1L -> null
            else -> boxId
        }
        
        return ScreenFactory.createItemListSettingFragment(itemList, isUnionSetting).getWithStack()
    }
}
