/*
 * Shows the rows of a box picker: boxes, tip rows and an add row taken from the view model's
 * viewModels list. View type ids come from ViewType.idOf on each row, onCreateViewHolder picks the
 * holder class from the id, and onBindViewHolder sets the holder's binding and wires clicks into
 * onItemClick or onAddClick. Counts, types and casts all read the same list, so update() must
 * follow any change to it.
 */
package com.belralio.box.ui.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.ViewHolderType
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.customviewmodels.AddTextViewModel
import com.belralio.box.ui.customviewmodels.BoxViewModel
import com.belralio.box.ui.customviewmodels.TipsNullViewModel
import com.belralio.box.ui.customviews.holder.ItemAddTextViewHolder
import com.belralio.box.ui.customviews.holder.ItemChooseBoxViewHolder
import com.belralio.box.ui.customviews.holder.NoneViewHolder
import com.belralio.box.ui.customviews.holder.TipsNullViewHolder
import com.belralio.box.ui.fragments.box.ChooseBoxViewModel

class ChooseBoxRecyclerViewAdapter (val viewModel: ChooseBoxViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Carries the chosen BoxViewModel out of the adapter; subscribers only receive taps made after
     * they subscribe.
     */
    var onItemClick = PublishRelay.create<BoxViewModel>()
    var onAddClick = PublishRelay.create<Unit>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Bounds are checked here, so a stale position leaves the row unbound instead of throwing.
        if (viewModel.viewModels.size <= position || position < 0) return
        val obj = viewModel.viewModels[position]
        when (holder) {
            is ItemChooseBoxViewHolder -> {
                // For example, a BoxViewModel row gets id 1 from idOf, so an
                // ItemChooseBoxViewHolder is built for it and the cast back to BoxViewModel
                // succeeds.
                holder.binding.viewModel = obj as BoxViewModel
                holder.itemView.setOnSafeClickListener {
                    onItemClick.accept(obj)
                }
            }
            is ItemAddTextViewHolder -> {
                holder.binding.viewModel = obj as AddTextViewModel
                holder.itemView.setOnSafeClickListener {
                    // The add row sends Unit because the tap carries no data beyond having
                    // happened.
                    onAddClick.accept(Unit)
                }
            }
            is TipsNullViewHolder -> {
                holder.binding.viewModel = obj as TipsNullViewModel
            }
        }
    }

    override fun getItemCount(): Int {
        return viewModel.viewModels.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.Box.id -> ItemChooseBoxViewHolder(parent)
            ViewType.TipsNull.id -> TipsNullViewHolder(parent)
            ViewType.Add.id -> ItemAddTextViewHolder(parent)
            else -> NoneViewHolder(parent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val obj = viewModel.viewModels[position]
        return ViewType.idOf(obj)
    }

    /**
     * notifyDataSetChanged makes RecyclerView ask again for the count and the view types and
     * rebind every visible row, without per-item animations.
     */
    fun update() {
        notifyDataSetChanged()
    }

    enum class ViewType(val id: Int) {
        Box(1),
        TipsNull(2),
        Add(3);

        companion object{
            fun idOf(viewModel: Any) : Int{
                return when(viewModel) {
                    is BoxViewModel ->  Box.id
                    is TipsNullViewModel -> TipsNull.id
                    is AddTextViewModel -> Add.id
                    else -> ViewHolderType.None.value
                }
            }
        }
    }
}
