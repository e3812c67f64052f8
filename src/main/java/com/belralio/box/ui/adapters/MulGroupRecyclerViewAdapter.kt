/*
 * Keeps the GroupViewModel list behind a RecyclerView whose rows all use ItemGroupViewHolder, and
 * forwards taps as the row's view model on onItemClick. Each update swaps in a whole new list and
 * tells the RecyclerView only about the size change since the previous call, which is tracked in
 * beforeLastIndex. The mulGroupItems binding attribute feeds update only when the RecyclerView's
 * adapter is this class.
 */
package com.belralio.box.ui.adapters

import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.customviewmodels.GroupViewModel
import com.belralio.box.ui.customviews.holder.ItemGroupViewHolder

class MulGroupRecyclerViewAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items: MutableList<GroupViewModel> = mutableListOf()
    /**
     * Last index from the previous update; the value -1 means no items were shown before.
     */
    private var beforeLastIndex: Int = -1
    var onItemClick: PublishRelay<GroupViewModel> = PublishRelay.create()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemGroupViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions outside the stored list are skipped, leaving the holder unbound.
        if (items.size > position && position >= 0) {
            val item = items[position]
            if (holder is ItemGroupViewHolder) {
                holder.binding.viewModel = item
                holder.itemView.setOnSafeClickListener { onItemClick.accept(item) }
            }
        }
    }

    fun update(list: List<GroupViewModel>) {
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
                // Previous size is beforeLastIndex + 1, so growing from 3 to 6 rows inserts 3 rows
                // starting at position 3.
                val startIndex = beforeLastIndex + 1
                notifyItemRangeInserted(startIndex, listSize - startIndex)
            }
            else -> {
                val endIndex = beforeLastIndex + 1
                notifyItemRangeRemoved(listSize, endIndex - listSize)
                notifyItemRangeChanged(0, listSize)
            }
        }
        // An empty list stores -1, so the next non-empty list is inserted whole, as on a first
        // load.
        beforeLastIndex = listSize - 1
    }

    companion object {
        @BindingAdapter("mulGroupItems")
        @JvmStatic
        fun RecyclerView.bindItems(items: List<GroupViewModel>?) {
            items ?: return
            (this.adapter as? MulGroupRecyclerViewAdapter)?.update(items)
        }
    }
}
