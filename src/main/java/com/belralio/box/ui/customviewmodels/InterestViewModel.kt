/*
 * Pairs an Interest with its list position and a mutable selected flag.
 */
package com.belralio.box.ui.customviewmodels

import com.belralio.box.models.Interest
import com.belralio.box.ui.base.BaseViewModel

class InterestViewModel(val index: Int, val interest: Interest, var selected: Boolean): BaseViewModel() {
}
