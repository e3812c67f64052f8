package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import app.detail.ItemsByStatisticsFragment
import app.detail.StatisticItemsViewModel
import app.model.PriceType
import com.belralio.box.constants.StatisticType
import matching.ActivityUtils

class ItemsByStatisticsTypeActivity : BaseActivity() {
    /** The items whose attribute has the tapped value; the extras are the ones StatisticsEventHandler puts. */
    override fun createRootFragment(intent: Intent): StackManageFragment? {
        val type = StatisticType.entries.find { it.value == intent.getIntExtra("StatisticsType", -1) } ?: return null
        val priceType = PriceType.fromValue(intent.getIntExtra("PriceType", PriceType.Default.value))
        val key = intent.getStringExtra("Key") ?: return null
        return ActivityUtils.wrapInStack(ItemsByStatisticsFragment().apply {
            viewModel = StatisticItemsViewModel(type, priceType, key)
        })
    }
}
