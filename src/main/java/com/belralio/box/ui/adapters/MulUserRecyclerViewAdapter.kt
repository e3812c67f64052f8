/*
 * Shows a list of user view models in a RecyclerView, binding each to an ItemUserViewHolder and
 * pushing the tapped model into onItemClick for subscribers. Lists arrive through the
 * "mulUserItems" binding adapter, which calls update; update replaces the contents and notifies
 * only the tail that grew or shrank, using the last index saved by the previous call.
 */
package com.belralio.box.ui.adapters

import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.customviewmodels.UserViewModel
import com.belralio.box.ui.customviews.holder.ItemUserViewHolder
import kotlin.jvm.JvmStatic

class MulUserRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Last index of the list after the previous update; -1 means update has not run yet.
     */
    private var beforeLastIndex: Int = -1
    private val items: MutableList<UserViewModel> = mutableListOf()
    var onItemClick: PublishRelay<UserViewModel> = PublishRelay.create()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemUserViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Skips positions outside the current list.
        if (items.size <= position || position < 0) {
            return
        }
        val model = items[position]
        when (holder) {
            is ItemUserViewHolder -> {
                holder.binding.viewModel = model
                // The click handler captures this row's model, so a rebound row reports its new
                // model.
                holder.itemView.setOnSafeClickListener {
                    onItemClick.accept(model)
                }
            }
        }
    }

    fun update(list: List<UserViewModel>) {
        items.clear()
        items.addAll(list)

        val itemSize = items.size
        val beforeLastIndex = beforeLastIndex
        val positionLastIndex = itemSize - 1

        // Notify only the range that differs from the previous last index
        if (beforeLastIndex < 0) {
            notifyItemRangeInserted(0, itemSize)
        } else if (beforeLastIndex < positionLastIndex) {
            // Example: previous last index 2, new size 5, so 2 rows are inserted at position 3;
            // rows 0 to 2 are not marked changed.
            notifyItemRangeInserted(beforeLastIndex + 1, itemSize - (beforeLastIndex + 1))
        } else {
            // Example: previous last index 4, new size 3, so diff is 2, positions 3 and 4 are
            // removed and 0 to 2 are marked changed; equal sizes give diff 0 and only refresh the
            // rows.
            val diff = beforeLastIndex + 1 - itemSize
            notifyItemRangeRemoved(itemSize, diff)
            notifyItemRangeChanged(0, itemSize)
        }

        // Saved so the next update can compare sizes; an empty list stores -1, which makes the
        // next call insert from zero.
        this.beforeLastIndex = positionLastIndex
    }

    companion object {

        @JvmStatic
        @BindingAdapter("mulUserItems")
        fun RecyclerView.bindItems(items: List<UserViewModel>?) {
            // A null list leaves the adapter unchanged.
            if (items == null) return
            val adapter = adapter as? MulUserRecyclerViewAdapter
            adapter?.update(items)
        }
    }
}
