/*
 * Pairs an ItemViewMode with a title copied from it at construction.
 */
package com.belralio.box.ui.customviewmodels

import com.belralio.box.constants.ItemViewMode
import com.belralio.box.ui.base.BaseViewModel

class ViewModeViewModel (val viewMode: ItemViewMode) : BaseViewModel(){
    var title: String = viewMode.title
}
