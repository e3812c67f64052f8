/*
 * Shows the colors in the dialog model's viewModels as swatches and reports the tapped TagColor
 * through onItemClick. getItemViewType is not overridden, so every position gets an
 * ItemTagColorItemViewHolder. Binding then sets the swatch background from the entry's color.
 */
package com.belralio.box.ui.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.TagColor
import com.belralio.box.extensions.getDrawable
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.customviews.holder.ItemTagColorItemViewHolder
import com.belralio.box.ui.fragments.setting.itemselect.ItemTagColorsDialogModel

class ItemTagColorsRecyclerViewAdapter(val viewModel: ItemTagColorsDialogModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Emits the TagColor of a swatch each time its color view is tapped.
     */
    var onItemClick: PublishRelay<TagColor> =
        PublishRelay.create<TagColor>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (viewModel.viewModels.size <= position || position < 0) {
            return
        }
        // Every entry is cast to TagColor, so the list must hold only TagColor values.
        val viewModel = viewModel.viewModels[position] as TagColor
        when (holder) {
            is ItemTagColorItemViewHolder -> {
                holder.binding.colorView.background = getDrawable(viewModel.color)
                // The listener sits on the color view, not on the whole row, so only taps on the
                // swatch itself are reported.
                holder.binding.colorView.setOnSafeClickListener {
                    onItemClick.accept(viewModel)
                }
            }
            else -> {
            }
        }
    }

    override fun getItemCount(): Int =
        viewModel.viewModels.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemTagColorItemViewHolder(
            parent
        )
    }
}
