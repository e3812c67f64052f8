/*
 * Shows the entries of the view model's viewModels list as RecyclerView rows and reports taps on
 * them through onItemClick. getItemViewType maps each entry to an id with ViewType.idOf.
 * onCreateViewHolder builds the holder for that id, and onBindViewHolder fills it from the entry
 * at the same position. The list is read afresh on every call, so after it changes, update must be
 * called to redraw.
 */
package com.belralio.box.ui.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.ViewHolderType
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.customviewmodels.ItemSelectableSettingItemViewModel
import com.belralio.box.ui.customviews.holder.ItemSelectableSettingItemViewHolder
import com.belralio.box.ui.customviews.holder.NoneViewHolder
import com.belralio.box.ui.fragments.setting.itemselect.ItemSelectableSettingViewModel

class ItemSelectableSettingRecyclerViewAdapter(val viewModel: ItemSelectableSettingViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Emits the bound item view model each time its row is tapped. Because a PublishRelay does not
     * replay, a subscriber gets only the taps made after it subscribes.
     */
    var onItemClick: PublishRelay<ItemSelectableSettingItemViewModel> =
        PublishRelay.create<ItemSelectableSettingItemViewModel>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position outside the list leaves the holder unbound instead of throwing. For example,
        // position 3 in a list of size 3 returns here.
        if (viewModel.viewModels.size <= position || position < 0) {
            return
        }
        // This local shadows the adapter's viewModel property, so from here on viewModel means the
        // list entry.
        val viewModel = viewModel.viewModels[position]
        when (holder) {
            is ItemSelectableSettingItemViewHolder -> {
                holder.binding.viewModel =
                    viewModel as ItemSelectableSettingItemViewModel
                // The listener is replaced on every bind, so a recycled holder reports the entry
                // it shows now.
                holder.itemView.setOnSafeClickListener {
                    onItemClick.accept(viewModel)
                }
            }
            else -> {
            }
        }
    }

    override fun getItemCount(): Int =
        viewModel.viewModels.size

    /**
     * Any id other than Item.id, including the fallback from idOf, gets a NoneViewHolder, and
     * onBindViewHolder leaves that holder untouched.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.Item.id -> {
                ItemSelectableSettingItemViewHolder(
                    parent
                )
            }
            else -> {
                NoneViewHolder(
                    parent
                )
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return ViewType.idOf(viewModel = viewModel.viewModels[position])
    }

    /**
     * Redraws every row, and it is this adapter's only refresh.
     */
    fun update() {
        notifyDataSetChanged()
    }

    enum class ViewType(val id: Int) {
        Item(1);

        companion object {
            /**
             * An ItemSelectableSettingItemViewModel maps to 1 and any other object to
             * ViewHolderType.None.value.
             */
            fun idOf(viewModel: Any) = when (viewModel) {
                is ItemSelectableSettingItemViewModel -> Item.id
                else -> ViewHolderType.None.value
            }
        }
    }
}
