/*
 * Opens the item list for one statistic type given by the StatisticsType int extra. A missing
 * extra (-1) or a value that no StatisticType entry matches returns null. A match feeds a new
 * ItemListViewModel assigned to the fragment before it is wrapped.
 */
package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import com.belralio.box.constants.StatisticType
import app.ui.adapters.ItemListViewModel
import app.ui.adapters.StatisticsTypeFragment
import matching.ActivityUtils

class StatisticsTypeActivity : BaseActivity() {

  override fun createRootFragment(intent: Intent): StackManageFragment? {
    val statisticsTypeId = intent.getIntExtra("StatisticsType", -1)
    if (statisticsTypeId != -1) {
      val type = StatisticType.entries.find { typeTemp ->
        typeTemp.value == statisticsTypeId
      } ?: return null
      val viewModel = ItemListViewModel(type)
      return ActivityUtils.wrapInStack(StatisticsTypeFragment().apply { this.viewModel = viewModel })
    }
    return null
  }
}
