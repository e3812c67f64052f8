/*
 * Backs a RecyclerView of ItemViewModel rows, each shown in an ItemItemViewHolder whose binding
 * receives the model, and reports a tapped row's model through onItemClick. Update replaces the
 * list wholesale and compares the new size with the previous one to send insert, remove or change
 * notifications. The mulItemItems binding attribute routes bound lists into update.
 */
package com.belralio.box.ui.adapters

import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.customviewmodels.ItemViewModel
import com.belralio.box.ui.customviews.holder.ItemItemViewHolder

class MulItemRecyclerViewAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items: MutableList<ItemViewModel> = mutableListOf()
    /**
     * Last index from the previous update; -1 counts as "nothing shown yet".
     */
    private var beforeLastIndex: Int = -1
    /**
     * Receives the model of a tapped row from the listener set in onBindViewHolder; because it is
     * a var, subscribers see only clicks sent to the relay they subscribed to.
     */
    var onItemClick: PublishRelay<ItemViewModel> = PublishRelay.create()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemItemViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (items.size > position && position >= 0) {
            val item = items[position]
            if (holder is ItemItemViewHolder) {
                holder.binding.viewModel = item
                holder.itemView.setOnSafeClickListener { onItemClick.accept(item) }
            }
        }
    }

    fun update(list: List<ItemViewModel>) {
        items.clear()
        items.addAll(list)

        val listSize = list.size
        // False for an equal or shorter list: last index 4 and 5 new rows gives 4 < 4, which falls
        // to the removal branch.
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
                notifyItemRangeRemoved(listSize, endIndex - listSize)
                // After the surplus is removed, every remaining row is rebound, since update does
                // not compare individual items.
                notifyItemRangeChanged(0, listSize)
            }
        }
        beforeLastIndex = listSize - 1
    }

    companion object {
        @BindingAdapter("mulItemItems")
        @JvmStatic
        fun RecyclerView.bindItems(items: List<ItemViewModel>?) {
            items ?: return
            (this.adapter as? MulItemRecyclerViewAdapter)?.update(items)
        }
    }
}
