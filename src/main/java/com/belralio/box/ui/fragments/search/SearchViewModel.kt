/*
 * Turns a search key into a flat, mixed-type list of rows for a results screen. Boxes and items
 * matching the key are read from the local data source, each non-empty group gets a section
 * header, and a tips row is always added last. Relays tell subscribers whether anything matched
 * and when the list is ready, and update re-runs the last key.
 */
package com.belralio.box.ui.fragments.search

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.R
import com.belralio.box.constants.BoxesFrom
import com.belralio.box.constants.SectionType
import com.belralio.box.datasources.local.ItemLocalDataSource
import com.belralio.box.extensions.getString
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.ui.customviewmodels.BoxViewModel
import com.belralio.box.ui.customviewmodels.ItemViewModel
import com.belralio.box.ui.customviewmodels.SectionViewModel
import com.belralio.box.ui.customviewmodels.TipsNullViewModel

class SearchViewModel : BaseViewModel() {

    /**
     * Holds section, box, item and tips models in display order; it is cleared and refilled in
     * place on every search, so readers should use it after onSearchSuccess fires.
     */
    val viewModels = mutableListOf<Any>()
    val isNullData = BehaviorRelay.createDefault(false)
    var onSearchSuccess: PublishRelay<Unit> = PublishRelay.create()
    var key: String = ""

    fun onSearchKeyChanged(key: String) {
        this.key = key
        viewModels.clear()

        val boxes = ItemLocalDataSource.searchBoxes(key)
        val items = ItemLocalDataSource.searchItems(key)

        // True only when both queries come back empty, and even then the tips row below is still
        // added.
        isNullData.accept(items.isEmpty() && boxes.isEmpty())

        if (boxes.isNotEmpty()) {
            viewModels += SectionViewModel(SectionType.Box)
            viewModels.addAll(BoxViewModel.listFrom(boxes, BoxesFrom.Search))
        }

        if (items.isNotEmpty()) {
            viewModels += SectionViewModel(SectionType.Item)
            viewModels.addAll(ItemViewModel.listFrom(items))
        }

        viewModels += TipsNullViewModel(R.string.tips_item_no_more_data.getString())

        onSearchSuccess.accept(Unit)
    }


    fun update() {
        onSearchKeyChanged(this.key)
    }

    fun getItemIn(position: Int): Any? {
        // Negative positions, or ones at or past the size, give null instead of throwing.
        return if (this.viewModels.size > position && position >= 0) {
            this.viewModels[position]
        } else {
            null
        }

    }
}
