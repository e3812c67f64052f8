/*
 * Hosts the language screen and gives its fragment a fresh ToggleState as view model before
 * ActivityUtils wraps it as the root of a fragment stack.
 */
package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import app.language.LanguageFragment
import app.language.ToggleState
import matching.ActivityUtils

class LanguageActivity : BaseActivity() {
    override fun createRootFragment(intent: Intent): StackManageFragment? {
        // The language screen takes no intent extras.
        return ActivityUtils.wrapInStack(LanguageFragment().apply { viewModel = ToggleState() })
    }
}
