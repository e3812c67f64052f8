/*
 * Adds no state or behavior of its own to BaseViewModel.
 */
package com.belralio.box.ui.fragments.root

import com.belralio.box.ui.base.BaseViewModel

class RootViewModel() : BaseViewModel() {

}
