package com.belralio.box.ui.adapters

import com.belralio.box.ui.customviews.holder.ItemSortViewHolder

/** Drags the items of the sort screen (ItemsSortFragment) into a new order. */
class ItemMoveCallback(adapter: ItemTouchHelperContract) : CellMoveCallback<ItemSortViewHolder>(adapter, ItemSortViewHolder::class.java) {
    /**
     * Implemented by the sort adapter; its callbacks receive only ItemSortViewHolder cells.
     */
    interface ItemTouchHelperContract : CellTouchHelperContract<ItemSortViewHolder>
}
