/*
 * Holds one CountType option for a picker, with its title and selected state.
 */
package com.belralio.box.ui.customviewmodels

import com.belralio.box.constants.CountType
import com.belralio.box.ui.base.BaseViewModel

class CountAsDisplayTypeViewModel(val type: CountType, val selected: Boolean): BaseViewModel() {
    var title: String = type.getTitle()
}
