/*
 * Shows BoxViewModel rows in a RecyclerView with one holder type, ItemBoxFixedViewHolder, and
 * pushes the model of a tapped row into onItemClick. New lists arrive through update, called
 * directly or from the mulBoxItems binding attribute. Update replaces the stored items and picks
 * range notifications by comparing the new size with the size kept from the previous call.
 */
package com.belralio.box.ui.adapters

import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.customviewmodels.BoxViewModel
import com.belralio.box.ui.customviews.holder.ItemBoxFixedViewHolder

class MulBoxRecyclerViewAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items: MutableList<BoxViewModel> = mutableListOf()
    /**
     * Index of the last item after the previous update; -1 also means nothing has been shown yet.
     */
    private var beforeLastIndex: Int = -1
    var onItemClick: PublishRelay<BoxViewModel> = PublishRelay.create()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemBoxFixedViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (items.size > position && position >= 0) {
            val item = items[position]
            if (holder is ItemBoxFixedViewHolder) {
                holder.binding.viewModel = item
                // The listener captures this row's item, so it is set again on every bind as
                // holders are reused for other positions.
                holder.itemView.setOnSafeClickListener { onItemClick.accept(item) }
            }
        }
    }

    fun update(list: List<BoxViewModel>) {
        items.clear()
        items.addAll(list)

        val listSize = list.size
        // True only when the list grew: last index 4 (5 rows) and 7 new rows gives 4 < 6, so rows
        // 5 and 6 are inserted.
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
                // Old size is beforeLastIndex + 1, so shrinking from 5 to 3 rows removes 2 rows at
                // position 3 and then refreshes rows 0 to 2; equal sizes remove nothing and
                // refresh every row.
                notifyItemRangeRemoved(listSize, endIndex - listSize)
                notifyItemRangeChanged(0, listSize)
            }
        }
        beforeLastIndex = listSize - 1
    }

    companion object {
        @BindingAdapter("mulBoxItems")
        @JvmStatic
        fun RecyclerView.bindItems(items: List<BoxViewModel>?) {
            items ?: return
            (this.adapter as? MulBoxRecyclerViewAdapter)?.update(items)
        }
    }
}
