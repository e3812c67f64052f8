/*
 * Opens the version screen with a new VersionViewModel, wrapped in a stack; no intent extras are
 * read.
 */
package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import matching.ActivityUtils
import com.belralio.box.ui.fragments.version.VersionFragment
import com.belralio.box.ui.fragments.version.VersionViewModel

class VersionActivity : BaseActivity() {

  override fun createRootFragment(intent: Intent): StackManageFragment {
    return ActivityUtils.wrapInStack(
        VersionFragment.newInstance(VersionViewModel())
    )
  }
}
