package com.belralio.box.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.ui.customviews.holder.ItemSubCategoryViewHolder
import com.belralio.box.ui.customviews.holder.SectionLineViewHolder

/**
 * Drags the feed categories of FeedSubCategorySettingFragment into a new order; a category may also be
 * dragged across the line that parts the chosen categories from the others.
 */
class SubCategoryMoveCallback(adapter: SubCategoryTouchHelperContract) :
    CellMoveCallback<ItemSubCategoryViewHolder>(adapter, ItemSubCategoryViewHolder::class.java) {
    interface SubCategoryTouchHelperContract : CellTouchHelperContract<ItemSubCategoryViewHolder>

    /**
     * The section line is also accepted as a drop target, so dragging past it moves a category
     * between the two groups.
     */
    override fun canDropOn(target: RecyclerView.ViewHolder) = super.canDropOn(target) || target is SectionLineViewHolder
}
