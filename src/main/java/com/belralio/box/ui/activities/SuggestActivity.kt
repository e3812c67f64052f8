/*
 * Opens the suggestion screen. Each launch gets a view model over a new suggestion repository,
 * with its fragment wrapped in a stack; no intent extras are read.
 */
package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import com.belralio.box.repositories.SuggestRepositoryImpl
import com.belralio.box.ui.fragments.suggest.SuggestFragment
import com.belralio.box.ui.fragments.suggest.SuggestViewModel
import matching.ActivityUtils

class SuggestActivity : BaseActivity() {

  override fun createRootFragment(intent: Intent): StackManageFragment {
    return ActivityUtils.wrapInStack(
        SuggestFragment.newInstance(SuggestViewModel(SuggestRepositoryImpl()))
    )
  }
}
