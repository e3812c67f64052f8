/*
 * Presents MomentViewModel rows in a RecyclerView through ItemMomentViewHolder and emits a tapped
 * row's model on onItemClick. The mulMomentItems binding attribute calls update, which swaps in
 * the full list. Update then sends range notifications worked out from the old size in
 * beforeLastIndex and the new size. The list stored here is the one onBindViewHolder later indexes
 * into.
 */
package com.belralio.box.ui.adapters

import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.customviewmodels.MomentViewModel
import com.belralio.box.ui.customviews.holder.ItemMomentViewHolder

class MulMomentRecyclerViewAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items: MutableList<MomentViewModel> = mutableListOf()
    /**
     * Last index from the previous update; -1 (nothing shown yet) triggers a full range insert.
     */
    private var beforeLastIndex: Int = -1
    var onItemClick: PublishRelay<MomentViewModel> = PublishRelay.create()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemMomentViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (items.size > position && position >= 0) {
            val item = items[position]
            if (holder is ItemMomentViewHolder) {
                holder.binding.viewModel = item
                // Set on each bind because holders are reused and the lambda holds the item of
                // this position.
                holder.itemView.setOnSafeClickListener { onItemClick.accept(item) }
            }
        }
    }

    fun update(list: List<MomentViewModel>) {
        items.clear()
        items.addAll(list)

        val listSize = list.size
        val isContinueAdd = beforeLastIndex < listSize - 1

        // First load inserts everything, a longer list inserts the tail, otherwise the surplus is removed
        when {
            beforeLastIndex == -1 -> {
                notifyItemRangeInserted(0, list.size)
            }
            isContinueAdd -> {
                val startIndex = beforeLastIndex + 1
                notifyItemRangeInserted(startIndex, listSize - startIndex)
            }
            else -> {
                val endIndex = beforeLastIndex + 1
                // Old size is endIndex, so shrinking 4 rows to 1 removes 3 rows from position 1
                // and then rebinds row 0.
                notifyItemRangeRemoved(listSize, endIndex - listSize)
                notifyItemRangeChanged(0, listSize)
            }
        }
        // An empty list resets this to -1, so the next update inserts its whole list.
        beforeLastIndex = listSize - 1
    }

    companion object {
        @BindingAdapter("mulMomentItems")
        @JvmStatic
        fun RecyclerView.mulMomentItems(items: List<MomentViewModel>?) {
            // A null list or an adapter of another type leaves the RecyclerView untouched.
            items ?: return
            (this.adapter as? MulMomentRecyclerViewAdapter)?.update(items)
        }
    }
}
