package com.belralio.box.ui.adapters

import com.belralio.box.ui.customviews.holder.ItemImageViewHolder

/** Drags the images of the item form (AddItemFragment) into a new order, within one list; the add cell stays put. */
class ImageMoveCallback(adapter: ImageTouchHelperContract) : CellMoveCallback<ItemImageViewHolder>(adapter, ItemImageViewHolder::class.java) {
    /**
     * Implemented by the image adapter; only ItemImageViewHolder cells reach its callbacks.
     */
    interface ImageTouchHelperContract : CellTouchHelperContract<ItemImageViewHolder>
}
