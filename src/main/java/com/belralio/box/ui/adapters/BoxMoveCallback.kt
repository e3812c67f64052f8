package com.belralio.box.ui.adapters

import com.belralio.box.ui.customviews.holder.ItemBoxViewHolder

/** Drags the boxes of the MyStuff grid into a new order; MyStuffFragment starts the drag on a long press. */
class BoxMoveCallback(adapter: BoxTouchHelperContract) : CellMoveCallback<ItemBoxViewHolder>(adapter, ItemBoxViewHolder::class.java) {
    /**
     * Adapters implement this to get moves and selection for ItemBoxViewHolder cells only.
     */
    interface BoxTouchHelperContract : CellTouchHelperContract<ItemBoxViewHolder>
}
