/*
 * Exposes an item group mode and its title for one row.
 */
package com.belralio.box.ui.customviewmodels

import com.belralio.box.constants.ItemGroupMode
import com.belralio.box.ui.base.BaseViewModel

class GroupModeViewModel(val mode: ItemGroupMode): BaseViewModel() {
    var title = mode.getTitle()
}
