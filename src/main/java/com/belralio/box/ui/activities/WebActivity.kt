/*
 * Opens a web screen for the URL extra, with the title extra passed through even when null.
 * Without a URL the method returns null and no fragment is built.
 */
package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import matching.ActivityUtils
import com.belralio.box.ui.fragments.web.WebFragment
import com.belralio.box.ui.fragments.web.WebViewModel

class WebActivity : BaseActivity() {

  override fun createRootFragment(intent: Intent): StackManageFragment? {
    return ActivityUtils.wrapInStack(
        WebFragment.newInstance(WebViewModel(intent.getStringExtra("title"), intent.getStringExtra("URL") ?: return null))
    )
  }
}
