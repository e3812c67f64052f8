package com.belralio.box.ui.activities

import android.content.Intent
import android.os.Build
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import java.io.Serializable
import app.di.providers.Providers
import matching.ActivityUtils

class ItemGroupAddActivity : BaseActivity() {
    override fun createRootFragment(intent: Intent): StackManageFragment? {
        val items = when {
            // From TIRAMISU the extra is read as Serializable; on every release only a List is
            // kept and anything else becomes null.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU-> {
                val any = intent.getSerializableExtra("Item", Serializable::class.java)
                if(any is List<*>) any else null
            }
            else -> {
                val any = intent.getSerializableExtra("Item")
                if(any is List<*>) any else null
            }
        }
        
        // The fragment comes from Providers.createRequest rather than from a view model set here.
        return ActivityUtils.wrapInStack(Providers.createRequest(null, items, 1))
    }
}
