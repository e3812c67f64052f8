/*
 * Opens the search screen by wrapping the fragment from ScreenFactory in a stack; no intent extras
 * are read.
 */
package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import com.belralio.box.extensions.getWithStack
import com.belralio.box.ui.ScreenFactory

class SearchActivity : BaseActivity() {

  override fun createRootFragment(intent: Intent): StackManageFragment {
    return ScreenFactory.createSearchFragment().getWithStack()
  }
}
