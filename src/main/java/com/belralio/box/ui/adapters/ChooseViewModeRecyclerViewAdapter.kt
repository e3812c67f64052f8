/*
 * Shows the view-mode entries from the dialog view model's viewModels list, giving one
 * ItemViewModeHolder to each ViewModeViewModel. ViewType.idOf picks the row id from each entry's
 * class; any other class gets the None id and a NoneViewHolder that is never bound. Tapping a
 * bound row emits its ViewModeViewModel on onItemClick. The list is read live, so update must
 * follow any change to it.
 */
package com.belralio.box.ui.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.ViewHolderType
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.customviewmodels.ChooseViewModeDialogViewModel
import com.belralio.box.ui.customviewmodels.ViewModeViewModel
import com.belralio.box.ui.customviews.holder.ItemViewModeHolder
import com.belralio.box.ui.customviews.holder.NoneViewHolder

/**
 * Allows users to choose a view mode.
 */
class ChooseViewModeRecyclerViewAdapter(
    val viewModel: ChooseViewModeDialogViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClick = PublishRelay.create<ViewModeViewModel>()

    override fun getItemCount() = viewModel.viewModels.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.Item.id -> ItemViewModeHolder(parent)
            else -> NoneViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions past the current list end are skipped, leaving the holder's earlier content in
        // place until update triggers a full rebind.
        if (viewModel.viewModels.size <= position || position < 0) return
        val item = viewModel.viewModels[position]
        holder.apply {
            when (this) {
                is ItemViewModeHolder -> {
                    // This cast holds while the entry is the one getItemViewType saw for this
                    // position, since only ViewModeViewModel entries get this holder.
                    this.binding.viewModel = item as ViewModeViewModel
                    // The listener is set again on each bind, so a reused holder emits the entry
                    // it now displays.
                    itemView.setOnSafeClickListener {
                        onItemClick.accept(item)
                    }
                }
            }
        }
    }

    /**
     * For example, a ViewModeViewModel at any position yields id 1 and so an ItemViewModeHolder,
     * while any other entry yields the None id.
     */
    override fun getItemViewType(position: Int): Int {
        val item = viewModel.viewModels[position]
        return ViewType.idOf(item)
    }

    fun update() = notifyDataSetChanged()

    enum class ViewType(val id: Int) {

        // This is the only real row kind, and its id must differ from ViewHolderType.None.value
        // for unknown entries to fall through to NoneViewHolder.
        Item(1);

        companion object {
            fun idOf(viewModel: Any): Int {
                return when (viewModel) {
                    is ViewModeViewModel -> Item.id
                    else -> ViewHolderType.None.value
                }
            }
        }
    }
}
