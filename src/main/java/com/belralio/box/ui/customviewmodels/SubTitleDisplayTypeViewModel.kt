/*
 * Pairs a SubTitleDisplayType with a fixed selected flag, copying its setting title at
 * construction.
 */
package com.belralio.box.ui.customviewmodels

import com.belralio.box.constants.SubTitleDisplayType
import com.belralio.box.ui.base.BaseViewModel

class SubTitleDisplayTypeViewModel(
    val type: SubTitleDisplayType,
    val selected: Boolean
): BaseViewModel() {

    var title = type.titleForSetting

}
