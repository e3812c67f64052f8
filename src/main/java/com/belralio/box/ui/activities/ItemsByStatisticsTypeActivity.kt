/*
 * Opens the list of items that match one statistic type and key, both read from the intent.
 */
package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.extensions.getWithStack
import com.belralio.box.ui.ScreenFactory
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import com.belralio.box.constants.ExtraKey
import com.belralio.box.constants.StatisticType

class ItemsByStatisticsTypeActivity : BaseActivity() {
    /** The items whose attribute has the tapped value; the extras are the ones StatisticsTypeFragment puts. */
    override fun createRootFragment(intent: Intent): StackManageFragment? {
        // A missing extra reads as -1; if no StatisticType has that value, the activity gets no
        // root fragment.
        val type = StatisticType.entries.find { it.value == intent.getIntExtra(ExtraKey.StatisticsType.value, -1) } ?: return null
        // A missing key also yields null instead of a screen.
        val key = intent.getStringExtra(ExtraKey.Key.value) ?: return null
        return ScreenFactory.createItemsByStatisticsTypeFragment(type, key).getWithStack()
    }
}
