/*
 * Shows a fixed list of images, one ItemOnlyImageViewHolder per entry, by binding each
 * ImageViewModel to its holder. The list is set once at construction and never replaced, so
 * showing other images takes a new adapter; ReviewItemsRecyclerViewAdapter makes one on each bind.
 */
package com.belralio.box.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.ui.customviewmodels.ImageViewModel
import com.belralio.box.ui.customviews.holder.ItemOnlyImageViewHolder

class ReviewItemsImagesRecyclerViewAdapter(
    private var viewModels: List<ImageViewModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (viewModels.size > position && position >= 0) {
            val model = viewModels[position]
            if (holder is ItemOnlyImageViewHolder) {
                val binding = holder.binding
                binding.viewModel = model
            }
        }
    }

    override fun getItemCount() = viewModels.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = ItemOnlyImageViewHolder(parent)

}
