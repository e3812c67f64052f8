/*
 * Keeps the ordered item list for the sort screen and writes the chosen order back to local
 * storage. The list is built in init from the box's items, or the unboxed items when boxId is
 * null, sorted by sortMode. moveItem reorders the list in place, and save stores each item's
 * position as its sort value, then hands the items to ItemLocalDataSource.
 */
package com.belralio.box.ui.fragments.item

import com.jakewharton.rxrelay2.BehaviorRelay
import com.belralio.box.R
import com.belralio.box.constants.ItemSortMode
import com.belralio.box.datasources.local.ItemLocalDataSource
import com.belralio.box.datasources.local.BoxSettings
import com.belralio.box.extensions.getString
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.ui.customviewmodels.ItemViewModel

class ItemsSortViewModel(
    val boxId: Long?
) : BaseViewModel() {

    var title: String = R.string.items_sort_title.getString()
    var sortMode: ItemSortMode = ItemSortMode.Custom

    var viewModels: MutableList<ItemViewModel> = mutableListOf()
    var isLoading: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    /**
     * Property initializers run in declaration order, so sortMode is already Custom here.
     */
    init {
        // The list is read from ItemLocalDataSource once, at construction, and later cache changes are not
        // reflected. A boxId with no box found gives an empty list.
        viewModels = ItemViewModel.listFrom(ItemLocalDataSource.itemSorted(when(boxId) {
            // viewModel:boxId=null means the viewModel is for unboxed items
            null -> ItemLocalDataSource.unboxedItems
            else -> ItemLocalDataSource.getBox(boxId)?.items ?: listOf()
        }, sortMode)).toMutableList()
    }

    /**
     * With 3 items, positions 3 and -1 both give null instead of throwing.
     */
    fun getItemIn(position: Int): ItemViewModel? {
        return if (viewModels.size > position && position >= 0) {
            viewModels[position]
        } else {
            null
        }
    }

    /**
     * toPosition indexes the list after removal: moving 0 to 2 in [A, B, C] gives [B, C, A].
     * Indexes out of range throw IndexOutOfBoundsException.
     */
    fun moveItem(fromPosition: Int, toPosition: Int) {
        val fromToSave = viewModels[fromPosition]
        viewModels.removeAt(fromPosition)
        viewModels.add(toPosition, fromToSave)
    }

    fun save() {
        BoxSettings.setItemSortMode(boxId, ItemSortMode.Custom, false)

        val itemsToUpdate = viewModels.map { it.item }
        // Sort values are the list positions, so [B, C, A] stores B=0, C=1 and A=2.
        itemsToUpdate.forEachIndexed { index, item -> item.sort = index }
        ItemLocalDataSource.updateItemsSort(boxId, itemsToUpdate)
    }

}
