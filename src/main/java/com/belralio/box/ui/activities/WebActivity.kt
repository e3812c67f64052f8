package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import matching.ActivityUtils
import app.webview.WebFragment
import app.webview.WebViewModel

class WebActivity : BaseActivity() {

  override fun createRootFragment(intent: Intent): StackManageFragment? {
    return ActivityUtils.wrapInStack(
        WebFragment().apply {
          // The title may be null; a missing URL returns null, so no screen is created.
          viewModel = WebViewModel(
              title = intent.getStringExtra("title"),
              url = intent.getStringExtra("URL") ?: return null,
          )
        }
    )
  }
}
