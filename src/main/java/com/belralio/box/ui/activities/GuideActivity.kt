/*
 * Opens the guide screen: builds four Guide pages, each pairing an image resource with a localized
 * title, and passes them to a GuideViewModel for GuideFragment.
 */
package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import com.belralio.box.R
import com.belralio.box.models.Guide
import com.belralio.box.ui.fragments.guide.GuideFragment
import com.belralio.box.ui.fragments.guide.GuideViewModel
import matching.ActivityUtils

class GuideActivity : BaseActivity() {
    override fun createRootFragment(intent: Intent): StackManageFragment? {
        // The pages appear in list order, so adding or reordering pages only means changing this
        // list. The titles come from getString, which needs the activity's context to be ready.
        val guideList = listOf(
            Guide(R.mipmap.guide_1, getString(R.string.guide_title_1)),
            Guide(R.mipmap.guide_2, getString(R.string.guide_title_2)),
            Guide(R.mipmap.guide_3, getString(R.string.guide_title_3)),
            Guide(R.mipmap.guide_4, getString(R.string.guide_title_4)),
        )
        
        val viewModel = GuideViewModel(guideList)
        return ActivityUtils.wrapInStack(GuideFragment.newInstance(viewModel))
    }
}
