/*
 * Holds fixed text for the version screen: the version label with " v2.0.0" appended, the release
 * notes string, and a loading relay that starts at false.
 */
package com.belralio.box.ui.fragments.version

import com.jakewharton.rxrelay2.BehaviorRelay
import com.belralio.box.R
import com.belralio.box.extensions.getString
import com.belralio.box.ui.base.BaseViewModel

class VersionViewModel(): BaseViewModel() {
    var version: String = getString(R.string.version_info) + " v2.0.0"
    var whatIsNew: String = getString(R.string.what_is_new_2_0_0)
    var isLoading = BehaviorRelay.createDefault<Boolean>(false)
}
