/*
 * Displays boxes from a data-bound list, shows a no-more-data row for TipsNullViewModel entries,
 * and emits tapped boxes on onItemClick. Lists arrive through the boxesByFrom binding adapter,
 * which forwards them to update. Update swaps in the private items list and sends range
 * notifications worked out from the previous list's last index, which is kept in beforeLastIndex
 * between calls.
 */
package com.belralio.box.ui.adapters

import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.ViewHolderType
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.customviewmodels.BoxViewModel
import com.belralio.box.ui.customviewmodels.TipsNullViewModel
import com.belralio.box.ui.customviews.holder.ItemBoxViewHolder
import com.belralio.box.ui.customviews.holder.ItemNoMoreDataViewHolder
import com.belralio.box.ui.customviews.holder.NoneViewHolder
import com.belralio.box.ui.fragments.box.BoxesByFromViewModel
import kotlin.jvm.JvmStatic

class BoxesFromRecyclerViewAdapter(val lifecycleOwner: LifecycleOwner, val viewModel: BoxesByFromViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClick = PublishRelay.create<BoxViewModel>()!!

    enum class ViewType(val id: Int) {
        Box(1), NoMoreData(2);

        companion object {
            fun idOf(viewModel: Any) = when (viewModel) {
                is BoxViewModel -> Box.id
                is TipsNullViewModel -> NoMoreData.id
                else -> ViewHolderType.None.value
            }
        }
    }

    private var items: List<Any> = emptyList()
    /**
     * Last index of the list passed to the previous update, or -1 before the first call. It is the
     * only state update uses to decide which ranges to notify.
     */
    private var beforeLastIndex: Int = -1

    companion object {
        @JvmStatic
        @BindingAdapter("boxesByFrom")
        fun  boxesByFrom(recyclerView: RecyclerView, items: List<Any>?) {
            // A null list is ignored, and the as? cast means nothing happens when the RecyclerView
            // holds an adapter of another class.
            items ?: return
            (recyclerView.adapter as? BoxesFromRecyclerViewAdapter)?.update(items)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (items.size > position && position >= 0) {
            val item = items[position]
            if (holder is ItemBoxViewHolder) {
                holder.binding.viewModel = item as BoxViewModel

                holder.itemView.setOnSafeClickListener {
                    onItemClick.accept(item)
                }

            } else if (holder is ItemNoMoreDataViewHolder) {
                holder.binding.viewModel = item as TipsNullViewModel
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.Box.id -> ItemBoxViewHolder(parent).apply {
                // Box bindings get the given lifecycle owner so that LiveData inside them can
                // refresh the row.
                binding.lifecycleOwner = lifecycleOwner
            }
            ViewType.NoMoreData.id -> ItemNoMoreDataViewHolder(parent)
            else -> NoneViewHolder(parent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return ViewType.idOf(item)
    }

    // Notifies only the changed range, based on the last index of the previous list
    fun update(viewModels: List<Any>) {
        this.items = viewModels
        val size = viewModels.size
        // True when the new list is no longer than the old one. For example, with old last index 4
        // and 3 new items, it removes 2 rows starting at position 3, then marks rows 0 to 2 as
        // changed. With 5 new items it removes 0 rows and marks all 5 as changed.
        val beyondSize = beforeLastIndex >= size - 1
        when (beforeLastIndex) {
            // Index -1 is both the initial state and the state after an empty list. In either
            // case the whole new list is reported as inserted.
            -1 -> {
                this.notifyItemRangeInserted(0, size)
            }
            else -> {
                if (beyondSize) {
                    this.notifyItemRangeRemoved(size, (beforeLastIndex + 1) - size)
                    this.notifyItemRangeChanged(0, size)
                } else {
                    // Growing from 5 to 8 items inserts 3 rows at position 5. Rows 0 to 4 get no
                    // notification and keep their current binding.
                    this.notifyItemRangeInserted(beforeLastIndex + 1, size - (beforeLastIndex + 1))
                }
            }
        }
        beforeLastIndex = size - 1
    }
}
