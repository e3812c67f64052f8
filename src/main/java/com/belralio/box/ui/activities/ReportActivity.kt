/*
 * Opens the report screen for one target, given by a report type and an id from the intent.
 */
package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.constants.ExtraKey
import com.belralio.box.extensions.getWithStack
import com.belralio.box.ui.ScreenFactory
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment

class ReportActivity : BaseActivity() {
    override fun createRootFragment(intent: Intent): StackManageFragment {
        // Both extras fall back to -1 when absent and are passed on without a check.
        val type = intent.getIntExtra(ExtraKey.ReportType.value, -1)
        val id = intent.getLongExtra(ExtraKey.Id.value, -1)
        return ScreenFactory.createReportFragment(type, id).getWithStack()
    }
}
