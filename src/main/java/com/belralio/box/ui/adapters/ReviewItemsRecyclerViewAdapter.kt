/*
 * Lists items waiting for admin review, ends the list with a progress row while more are loading,
 * and lets the admin select rows by tapping them. In viewModel.viewModels a null entry stands for
 * the progress row: getItemViewType maps it to the progress holder and onBindViewHolder skips it.
 * The view model changes its list first and then calls the notify helpers, which only report
 * positions to RecyclerView.
 */
package com.belralio.box.ui.adapters

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.BoxApplication
import com.belralio.box.constants.ImageType
import com.belralio.box.constants.ViewHolderType
import com.belralio.box.ui.customviewmodels.ImageViewModel
import com.belralio.box.ui.customviewmodels.ItemViewModel
import com.belralio.box.ui.customviews.holder.ItemReviewItemViewHolder
import com.belralio.box.ui.customviews.holder.NoneViewHolder
import com.belralio.box.ui.customviews.holder.ProgressViewHolder
import com.belralio.box.ui.fragments.admin.AdminReviewItemsViewModel

class ReviewItemsRecyclerViewAdapter(
    val lifecycleOwner: LifecycleOwner,
    private var viewModel: AdminReviewItemsViewModel
)  : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the models the admin has tapped, in tap order; taps toggle a model in and out, so it
     * appears at most once.
     */
    var selectedItems = mutableListOf<ItemViewModel>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (viewModel.viewModels.size > position && position >= 0) {
            // A null entry is the progress row and has nothing to bind.
            val model = viewModel.viewModels[position] ?: return
            if (holder is ItemReviewItemViewHolder) {
                val binding = holder.binding
                binding.viewModel = model
                binding.userIdText.text = "user id: ${model.item.userId}"
                binding.itemIdText.text = "item id: ${model.itemId}"
                binding.titleText.text = "title: ${model.item.title}"
                binding.descriptionText.text = "desc: ${model.item.description ?: ""}"
                holder.itemView.setOnClickListener {
                    if (selectedItems.contains(model)) {
                        model.setSelected(false)
                        selectedItems.remove(model)
                    } else {
                        model.setSelected(true)
                        selectedItems.add(model)
                    }
                }

                binding.recyclerView.apply {
                    // Each bind makes a new layout manager and image adapter, so a recycled holder
                    // shows the images of the row it now holds.
                    val manager = LinearLayoutManager(BoxApplication.shared, LinearLayoutManager.HORIZONTAL, false)
                    layoutManager = manager
                    adapter = ReviewItemsImagesRecyclerViewAdapter(
                        ImageViewModel.listFrom(model.item.images, ImageType.Card)
                    )
                }
            }
        }
    }

    override fun getItemCount() = viewModel.viewModels.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = if (viewType == 1) {
        val holder = ItemReviewItemViewHolder(parent)
        holder.binding.lifecycleOwner = lifecycleOwner
        holder
    } else if (viewType == ViewHolderType.Progress.value) {
        ProgressViewHolder(parent)
    } else NoneViewHolder(parent)

    override fun getItemViewType(position: Int): Int {
        return if (viewModel.viewModels[position] == null) ViewHolderType.Progress.value else 1
    }

    /**
     * Expects the placeholder to be appended already, so the last index is the new row, e.g. index
     * 10 when there are 11 entries.
     */
    fun addProgress() {
        notifyItemInserted(viewModel.viewModels.size-1)
    }
    /**
     * Expects the placeholder to be removed already, so the new size equals its old index, e.g. 10
     * after the list drops from 11 to 10 entries.
     */
    fun removeProgress() {
        notifyItemRemoved(viewModel.viewModels.size)
    }

    /**
     * Empties the selection and redraws every row; it does not reset the models' selected flags.
     */
    fun removeSelectedItems() {
        selectedItems.clear()
        notifyDataSetChanged()
    }

    /**
     * Reports the appended range as inserted, starting at beforeCount, e.g. (10, 5) covers indices
     * 10 to 14.
     */
    fun updateWhenLoadMoreFinished(beforeCount: Int, addCount: Int) {
        this@ReviewItemsRecyclerViewAdapter.notifyItemRangeInserted(beforeCount, addCount)
    }

    fun updateWhenRefreshFinished(beforeCount: Int, addCount: Int) {
        this@ReviewItemsRecyclerViewAdapter.notifyDataSetChanged()
    }
}
