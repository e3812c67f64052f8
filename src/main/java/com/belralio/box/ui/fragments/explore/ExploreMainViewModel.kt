/*
 * Holds the explore screen's relays for scroll offsets and search taps, plus category view models
 * built once in init from the fixed indices 0 through 5.
 */
package com.belralio.box.ui.fragments.explore

import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.ui.customviewmodels.CategoryViewModel

class ExploreMainViewModel : BaseViewModel() {
    var onScrollOffset: PublishRelay<Int> = PublishRelay.create()
    var onSearchClick: PublishRelay<Unit> = PublishRelay.create()
    var categoryViewModels: List<CategoryViewModel>

    init {
        val list = listOf(0, 1, 2, 3, 4, 5)
        categoryViewModels = CategoryViewModel.listFrom(list)
    }

    /**
     * PublishRelay delivers only to current subscribers, so a tap before anything subscribes is
     * dropped.
     */
    fun onSearchClick() {
        onSearchClick.accept(Unit)
    }
}
