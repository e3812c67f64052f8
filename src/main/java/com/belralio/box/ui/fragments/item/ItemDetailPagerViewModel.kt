/*
 * Carries the items to page through and the index of the page shown first.
 */
package com.belralio.box.ui.fragments.item

import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.ui.customviewmodels.ItemViewModel

class ItemDetailPagerViewModel(
    var items: List<ItemViewModel>,
    var selectedIndex: Int
) : BaseViewModel()
