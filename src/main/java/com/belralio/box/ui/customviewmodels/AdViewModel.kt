/*
 * Adds no state or behavior to what BaseViewModel provides.
 */
package com.belralio.box.ui.customviewmodels

import com.belralio.box.ui.base.BaseViewModel

class AdViewModel : BaseViewModel() {

}
