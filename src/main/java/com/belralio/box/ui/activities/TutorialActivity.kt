/*
 * Opens the tutorial screen. Its view model is built over a new QA repository and its fragment
 * wrapped in a stack; no intent extras are read.
 */
package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import com.belralio.box.repositories.QARepositoryImpl
import com.belralio.box.ui.fragments.tutorial.TutorialFragment
import com.belralio.box.ui.fragments.tutorial.TutorialViewModel
import matching.ActivityUtils

class TutorialActivity : BaseActivity() {

  override fun createRootFragment(intent: Intent): StackManageFragment {
    return ActivityUtils.wrapInStack(
        TutorialFragment.newInstance(TutorialViewModel(QARepositoryImpl()))
    )
  }
}
