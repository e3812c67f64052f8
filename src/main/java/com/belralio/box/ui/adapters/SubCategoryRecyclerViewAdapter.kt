/*
 * Presents the settings view model's sub-category rows, lets them be tapped, long-pressed and
 * reordered, and saves the selected order after each move. The shared viewModel.viewModels list is
 * the only item source. getItemViewType maps each entry to a type id, onCreateViewHolder builds a
 * matching holder, and onBindViewHolder attaches the row model and its click handlers. Long
 * presses are published on onLongClickHolder only when canLongPress allows them. The
 * SubCategoryMoveCallback contract methods scale a held row and move rows, and every move ends
 * with a FeedCache save.
 */
package com.belralio.box.ui.adapters

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.ViewHolderType
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.extensions.setTouchScaled
import com.belralio.box.ui.customviewmodels.SectionViewModel
import com.belralio.box.ui.customviewmodels.SubCategoryViewModel
import com.belralio.box.ui.customviewmodels.TipsNullViewModel
import com.belralio.box.ui.customviews.holder.ItemSubCategoryViewHolder
import com.belralio.box.ui.customviews.holder.NoneViewHolder
import com.belralio.box.ui.customviews.holder.SectionLineViewHolder
import com.belralio.box.ui.customviews.holder.TipsNullViewHolder
import com.belralio.box.ui.fragments.feed.FeedSubCategorySettingViewModel
import unnamed.FeedCache

class SubCategoryRecyclerViewAdapter(
    val lifecycleOwner: LifecycleOwner,
    val viewModel: FeedSubCategorySettingViewModel
): RecyclerView.Adapter<RecyclerView.ViewHolder>(), SubCategoryMoveCallback.SubCategoryTouchHelperContract {

    enum class ViewType(val id: Int) {
        Item(1),
        SectionHeader(2),
        Line(4);

        companion object {
            /**
             * Returns the layout id for a row model. Any model that is neither a
             * SubCategoryViewModel nor a SectionViewModel gets ViewHolderType.None, and
             * onCreateViewHolder draws it with a NoneViewHolder.
             */
            fun idOf(viewModel: Any): Int {
                return when (viewModel) {
                    is SubCategoryViewModel -> Item.id
                    is SectionViewModel -> Line.id
                    else -> ViewHolderType.None.value
                }
            }
        }
    }

    /**
     * Emits the holder of a row whose long press passed canLongPress; nothing in this adapter
     * subscribes to it.
     */
    var onLongClickHolder = PublishRelay.create<RecyclerView.ViewHolder>()

    override fun getItemCount() = viewModel.viewModels.size

    override fun getItemViewType(position: Int): Int {
        return ViewType.idOf(viewModel.viewModels[position])
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val itemsCount = viewModel.viewModels.size
        // Skips the bind when the position lies outside the current list, so a stale position does
        // nothing instead of throwing.
        if (itemsCount > position && position >= 0) {

            val item = viewModel.viewModels[position]

            when (holder) {
                is ItemSubCategoryViewHolder -> {
                    holder.binding.viewModel = item as SubCategoryViewModel
                    holder.itemView.setTouchScaled()
                    holder.itemView.setOnSafeClickListener {
                        // Passes onCellMoved as the callback, so any move that clickItem reports
                        // gets the same reorder, animation and cache save as a drag.
                        viewModel.clickItem(item) { fromPosition, toPosition ->
                            this.onCellMoved(fromPosition, toPosition)
                        }
                    }
                    holder.itemView.setOnLongClickListener {
                        if (viewModel.canLongPress(item)) {
                            onLongClickHolder.accept(holder)
                        }
                        // Returning false leaves the long press unconsumed by this listener.
                        return@setOnLongClickListener false
                    }
                }
                is TipsNullViewHolder -> {
                    holder.binding.viewModel = item as TipsNullViewModel
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.Item.id -> ItemSubCategoryViewHolder(parent)
                .apply {
                    binding.lifecycleOwner = lifecycleOwner
                }
            ViewType.Line.id -> SectionLineViewHolder(parent)
            ViewType.SectionHeader.id -> ItemSubCategoryViewHolder(parent)
            else -> {
                NoneViewHolder(parent)
            }
        }
    }

    /**
     * Asks the view model to move the entry before notifying RecyclerView, so the rows it rebinds
     * read the updated list. It then saves the sub-categories of selected rows only, in list
     * order, so unselected rows never reach FeedCache.
     */
    override fun onCellMoved(fromPosition: Int, toPosition: Int) {
        viewModel.move(fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)

        val subTypes = viewModel.viewModels
            .filterIsInstance<SubCategoryViewModel>()
            .filter { it.selected }
            .map { it.subCategory }
        FeedCache.saveInterestFeedSubTypes(subTypes)
    }

    /**
     * Enlarges the held row by 5 percent; onCellClear restores the scale to 1.0. A null holder
     * does nothing in both methods.
     */
    override fun onCellSelected(viewHolder: ItemSubCategoryViewHolder?) {
        viewHolder?.itemView?.let {
            it.scaleX = 1.05f
            it.scaleY = 1.05f
        }
    }

    override fun onCellClear(viewHolder: ItemSubCategoryViewHolder?) {
        viewHolder?.itemView?.let {
            it.scaleX = 1.0f
            it.scaleY = 1.0f
        }
    }

    /**
     * Puts `space` pixels to the right of every item and zero on the other sides, because the Rect
     * starts at all zeros.
     */
    inner class ItemOffsetDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State) {

            var offset = Rect()
            offset.right += space
            outRect.set(offset)
        }
    }
}
