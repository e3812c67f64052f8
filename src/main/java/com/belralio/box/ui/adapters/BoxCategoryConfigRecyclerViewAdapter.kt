/*
 * Lists box category config entries from BoxCategoryConfigViewModel.viewModels, each with a
 * switch. Binding first restores the switch from the entry's checked flag, then attaches a
 * listener that writes the new state back to the entry and reports it to the parent view model
 * through onConfigChanged. Entries that are not BoxCategoryConfigItemViewModel get a
 * NoneViewHolder. update() rebinds everything after the list changes.
 */
package com.belralio.box.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.constants.ViewHolderType
import com.belralio.box.ui.customviewmodels.BoxCategoryConfigItemViewModel
import com.belralio.box.ui.customviews.holder.ItemBoxCategoryConfigViewHolder
import com.belralio.box.ui.customviews.holder.NoneViewHolder
import com.belralio.box.ui.fragments.boxcategory.BoxCategoryConfigViewModel

class BoxCategoryConfigRecyclerViewAdapter(val viewModel: BoxCategoryConfigViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    enum class ViewType(val id: Int) {
        Item(1);

        companion object {
            /**
             * Only BoxCategoryConfigItemViewModel gets the Item id; anything else maps to
             * ViewHolderType.None.value.
             */
            fun idOf(viewModel: Any): Int {
                return when (viewModel) {
                    is BoxCategoryConfigItemViewModel -> Item.id
                    else -> ViewHolderType.None.value
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions outside the list leave the holder unbound.
        if (viewModel.viewModels.size > position && position >= 0) {
            val viewModel = viewModel.viewModels[position]
            when (holder) {
                is ItemBoxCategoryConfigViewHolder -> {
                    holder.binding.viewModel = viewModel as BoxCategoryConfigItemViewModel
                    // Detach the old listener so setting the recycled state doesn't fire it
                    holder.binding.itemSwitch.setOnCheckedChangeListener(null)
                    // The recycled switch takes the entry's stored state, not the state of
                    // whatever row it showed before.
                    holder.binding.itemSwitch.isChecked = viewModel.checked

                    // Stores the new state on the entry first so a later rebind restores it, then
                    // reports the entry's type and value to the parent.
                    holder.binding.itemSwitch.setOnCheckedChangeListener { _, isChecked ->
                        viewModel.checked = isChecked
                        this.viewModel.onConfigChanged(
                            viewModel.type,
                            isChecked
                        )
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return viewModel.viewModels.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.Item.id -> ItemBoxCategoryConfigViewHolder(parent)
            else -> NoneViewHolder(parent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // No bounds check here; an out-of-range position throws.
        val viewModel = viewModel.viewModels[position]
        return ViewType.idOf(viewModel)
    }

    fun update() {
        // Full rebind; call after the view model replaces or reorders its entries.
        notifyDataSetChanged()
    }
}
