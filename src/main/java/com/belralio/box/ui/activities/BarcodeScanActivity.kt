/*
 * Opens the barcode scanner for an optional box and a required scan type.
 */
package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import com.belralio.box.constants.ScanType
import com.belralio.box.extensions.getWithStack
import com.belralio.box.ui.ScreenFactory

class BarcodeScanActivity : BaseActivity() {
    override fun createRootFragment(intent: Intent): StackManageFragment? {
        
        // Any negative id becomes null here, not only the default -1.
        val boxId = intent.getLongExtra("BoxId", -1L).run{ when {
            this < 0L -> null
            else -> this
        }}
        
        // The int extra is matched against each ScanType value. If no value matches, including
        // when the extra is missing (-1), the activity finishes and no fragment is returned.
        val scanType = intent.getIntExtra("ScanType", -1).run{ScanType.entries.forEach { scanType ->
            if(scanType.value == this) return@run scanType
        }; null }?: return null.also { finish() }
        
        return ScreenFactory.createBarcodeScanFragment(boxId, scanType).getWithStack()
    }
}
