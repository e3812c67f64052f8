package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.extensions.getWithStack
import com.belralio.box.ui.ScreenFactory
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import com.belralio.box.constants.StatisticType

class StatisticsTypeActivity : BaseActivity() {

  /**
   * Returns null when the extra is missing (-1) or matches no StatisticType value.
   */
  override fun createRootFragment(intent: Intent): StackManageFragment? {
    val statisticsTypeId = intent.getIntExtra("StatisticsType", -1)
    if (statisticsTypeId != -1) {
      // The type is matched by its numeric value, not by its position in the enum.
      val type = StatisticType.entries.find { typeTemp ->
        typeTemp.value == statisticsTypeId
      } ?: return null
      return ScreenFactory.createStatisticsTypeFragment(type).getWithStack()
    }
    return null
  }
}
