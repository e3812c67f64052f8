/*
 * Lists items for reordering by drag. The touch helper contract callbacks move entries inside the
 * view model and scale the dragged row, while a long press on any row is passed out on
 * onLongClickHolder as its holder. Every row uses the same ItemSortViewHolder.
 */
package com.belralio.box.ui.adapters

import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.extensions.setTouchScaled
import com.belralio.box.ui.customviewmodels.ItemViewModel
import com.belralio.box.ui.customviews.holder.ItemSortViewHolder
import com.belralio.box.ui.fragments.item.ItemsSortViewModel

class ItemsSortRecyclerViewAdapter(
    val lifecycleOwner: LifecycleOwner,
    val viewModel: ItemsSortViewModel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemMoveCallback.ItemTouchHelperContract {

    var onLongClickHolder: PublishRelay<RecyclerView.ViewHolder> = PublishRelay.create()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (viewModel.viewModels.size > position && position >= 0) {
            // Each entry is cast to ItemViewModel, so the list must hold only those.
            val obj = viewModel.viewModels[position] as ItemViewModel

            when (holder) {
                is ItemSortViewHolder -> {
                    holder.binding.viewModel = obj

                    holder.itemView.setTouchScaled()

                    // Returning false leaves the long click unconsumed after the holder is
                    // emitted.
                    holder.itemView.setOnLongClickListener {
                        onLongClickHolder.accept(holder)
                        false
                    }
                }
                else -> Unit
            }
        }

    }

    override fun getItemCount(): Int = viewModel.viewModels.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = ItemSortViewHolder(parent)
        holder.binding.lifecycleOwner = lifecycleOwner

        return holder
    }

    override fun onCellMoved(fromPosition: Int, toPosition: Int) {
        // The view model is reordered before notifying, so rebound rows read the new order;
        // notifyItemMoved(3, 1) shows the row from 3 at 1 and shifts rows 1 and 2 down by one.
        viewModel.moveItem(fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onCellSelected(myViewHolder: ItemSortViewHolder?) {
        // Enlarges the held row by 5 percent; onCellClear sets both scales back to 1.
        myViewHolder?.itemView?.scaleX = 1.05f
        myViewHolder?.itemView?.scaleY = 1.05f
    }

    override fun onCellClear(myViewHolder: ItemSortViewHolder?) {
        myViewHolder?.itemView?.scaleX = 1f
        myViewHolder?.itemView?.scaleY = 1f
    }
}
