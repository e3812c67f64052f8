/*
 * Wraps one ItemSortMode for display, copying its title once at construction.
 */
package com.belralio.box.ui.customviewmodels

import com.belralio.box.constants.ItemSortMode
import com.belralio.box.ui.base.BaseViewModel

class SortModeViewModel(
    val sortMode: ItemSortMode
): BaseViewModel() {

    var title = sortMode.title

}
