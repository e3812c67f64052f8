/*
 * Shows the box category setting list read directly from viewModel.viewModels, picking a holder
 * for each entry by its runtime type and passing title, config and delete taps out through three
 * relays. The adapter keeps no copy of the list, so code that changes viewModel.viewModels has to
 * call update afterwards to keep the row count and bindings in step.
 */
package com.belralio.box.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.ViewHolderType
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.customviewmodels.BoxCategorySettingItemViewModel
import com.belralio.box.ui.customviewmodels.TipsNullViewModel
import com.belralio.box.ui.customviews.holder.ItemBoxCategorySettingViewHolder
import com.belralio.box.ui.customviews.holder.NoneViewHolder
import com.belralio.box.ui.customviews.holder.TipsNullViewHolder
import com.belralio.box.ui.fragments.boxcategory.BoxCategorySettingViewModel

class BoxCategorySettingRecyclerViewAdapter(val viewModel: BoxCategorySettingViewModel): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each relay emits the model of the row that was tapped. PublishRelay does not replay, so only
     * subscribers present at the time of the tap receive it.
     */
    var onItemClick = PublishRelay.create<BoxCategorySettingItemViewModel>()!!
    var onDeleteClick = PublishRelay.create<BoxCategorySettingItemViewModel>()!!
    var onConfigClick = PublishRelay.create<BoxCategorySettingItemViewModel>()!!

    enum class ViewType(val id: Int) {
        Item(1), TipsNull(2);

        companion object {
            /**
             * Maps a model to its view type id. Any other model type falls back to the shared None
             * id, which onCreateViewHolder turns into a NoneViewHolder.
             */
            fun idOf(viewModel: Any) = when(viewModel) {
                is BoxCategorySettingItemViewModel -> Item.id
                is TipsNullViewModel -> TipsNull.id
                else -> ViewHolderType.None.value
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Positions outside the list are skipped instead of throwing, which leaves the holder
        // unbound.
        if (viewModel.viewModels.size > position && position >= 0) {
            val item = viewModel.viewModels[position]
            if (holder is ItemBoxCategorySettingViewHolder) {
                holder.binding.viewModel = item as BoxCategorySettingItemViewModel

                // Listeners are set again on every bind, so a recycled holder reports the item it
                // shows now rather than one it showed before.
                holder.binding.title.setOnSafeClickListener {
                    onItemClick.accept(item)
                }

                holder.binding.configButton.setOnSafeClickListener {
                    onConfigClick.accept(item)
                }

                holder.binding.deleteButton.setOnSafeClickListener {
                    onDeleteClick.accept(item)
                }

            } else if (holder is TipsNullViewHolder) {
                holder.binding.viewModel = item as TipsNullViewModel
            }
        }
    }

    override fun getItemCount(): Int {
        return viewModel.viewModels.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.Item.id -> ItemBoxCategorySettingViewHolder(parent)
            ViewType.TipsNull.id -> TipsNullViewHolder(parent)
            else -> NoneViewHolder(parent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = viewModel.viewModels[position]
        return ViewType.idOf(item)
    }

    /**
     * Rebinds every row. This is the only refresh path, because the list is read live from the
     * view model.
     */
    fun update() {
        this.notifyDataSetChanged()
    }
}
