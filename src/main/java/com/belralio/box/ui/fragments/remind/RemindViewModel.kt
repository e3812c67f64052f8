/*
 * Holds the fixed reminder categories in display order, derives one title per category once at
 * construction, and exposes a relay that the tab pages share for scroll offsets.
 */
package com.belralio.box.ui.fragments.remind

import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.RemindType
import com.belralio.box.ui.base.BaseViewModel

class RemindViewModel : BaseViewModel() {

    public var onScrollOffset = PublishRelay.create<Int>()
    public var categories: List<RemindType>
    public var titles: List<String>

    init {
        categories = listOf(
            RemindType.RemindDate,
            RemindType.ExpiredDate,
            RemindType.UsedLeft,
            RemindType.ResidualQuantity
        )
        titles = categories.map {  it.getTitle()}

    }




}
