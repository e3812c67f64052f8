/*
 * Reads the "Images", "BoxId" and "Item" extras and passes them to the add-item fragment that
 * ScreenFactory builds, wrapped in a stack fragment.
 */
package com.belralio.box.ui.activities

import android.content.Intent
import android.os.Build
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import com.belralio.box.extensions.getWithStack
import app.model2.Item
import com.belralio.box.ui.ScreenFactory

class AddItemActivity : BaseActivity() {
    override fun createRootFragment(intent: Intent): StackManageFragment? {
        val imagePaths = intent.getStringArrayListExtra("Images")
        // A BoxId of -1, which is also the default when the extra is missing, becomes null.
        val boxId = intent.getLongExtra("BoxId", -1).run{ when {
            this == -1L -> null
            else -> this
        }}
        // API 33 and later use the typed getSerializableExtra, and older versions check the type
        // by hand. Both give null when the extra is missing or is not an Item.
        val item = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU->
                intent.getSerializableExtra("Item", Item::class.java)
            else -> {
                val any = intent.getSerializableExtra("Item")
                if(any is Item) any else null
            }
        }
        
        return ScreenFactory.createAddItemFragment(imagePaths, boxId, item).getWithStack()
    }
}
