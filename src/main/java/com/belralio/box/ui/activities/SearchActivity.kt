package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import app.search2.ItemListViewModel
import app.search2.SearchFragment
import matching.ActivityUtils

class SearchActivity : BaseActivity() {

  /**
   * Each search screen gets its own fresh list view model.
   */
  override fun createRootFragment(intent: Intent): StackManageFragment {
    return ActivityUtils.wrapInStack(
        SearchFragment().apply {
          viewModel = ItemListViewModel()
        }
    )
  }
}
