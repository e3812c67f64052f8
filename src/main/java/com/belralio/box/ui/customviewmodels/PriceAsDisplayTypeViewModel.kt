/*
 * Pairs a PriceType with a selected flag and copies its title into a mutable field.
 */
package com.belralio.box.ui.customviewmodels

import com.belralio.box.constants.PriceType
import com.belralio.box.ui.base.BaseViewModel

class PriceAsDisplayTypeViewModel(val type: PriceType, val selected: Boolean) :
    BaseViewModel() {
    var title: String = type.title
}
