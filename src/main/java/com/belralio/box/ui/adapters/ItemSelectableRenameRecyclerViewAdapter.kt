/*
 * Shows the rows of ItemSelectableRenameViewModel.viewModels, reading them from that view model,
 * so update must be called to redraw after the list changes. Only
 * ItemSelectableRenameItemViewModel rows map to view type 1 and a rename item holder; every other
 * row goes to NoneViewHolder. Tapping an item row publishes that row's view model through
 * onItemClick.
 */
package com.belralio.box.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.ViewHolderType
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.customviewmodels.ItemSelectableRenameItemViewModel
import com.belralio.box.ui.customviewmodels.TipsNullViewModel
import com.belralio.box.ui.customviews.holder.ItemSelectableRenameItemViewHolder
import com.belralio.box.ui.customviews.holder.NoneViewHolder
import com.belralio.box.ui.customviews.holder.TipsNullViewHolder
import com.belralio.box.ui.fragments.setting.itemrename.ItemSelectableRenameViewModel

class ItemSelectableRenameRecyclerViewAdapter(val viewModel: ItemSelectableRenameViewModel): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  enum class ViewType(val id: Int) {
    Item(1);

    companion object {
      /**
       * Gives 1 for a rename item row and ViewHolderType.None.value for any other object, and
       * onCreateViewHolder switches on that id.
       */
      fun idOf(viewModel: Any): Int {
        return when (viewModel) {
          is ItemSelectableRenameItemViewModel -> Item.id
          else -> ViewHolderType.None.value
        }
      }
    }
  }

  /**
   * Emits the tapped row's view model, so subscribers can read its current state.
   */
  var onItemClick: PublishRelay<ItemSelectableRenameItemViewModel> = PublishRelay.create()

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Out-of-range positions are skipped and leave the holder as it was.
    if (viewModel.viewModels.count() <= position || position < 0) return
    val viewModel = viewModel.viewModels[position]

    when(holder) {
      is ItemSelectableRenameItemViewHolder -> {
        holder.binding.viewModel = viewModel as ItemSelectableRenameItemViewModel
        // The click is set again on every bind, so the listener always belongs to the row most
        // recently bound.
        holder.itemView.setOnSafeClickListener { onItemClick.accept(viewModel as ItemSelectableRenameItemViewModel) }
      }

      is TipsNullViewHolder -> {
        holder.binding.viewModel = viewModel as TipsNullViewModel
      }
    }
  }

  override fun getItemCount(): Int {
    return viewModel.viewModels.count()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      ViewType.Item.id -> ItemSelectableRenameItemViewHolder(parent)
      else -> NoneViewHolder(parent)
    }
  }

  override fun getItemViewType(position: Int): Int {
    // Indexes the live list without a range check, so the list must not shrink before RecyclerView
    // is notified.
    val viewModel = viewModel.viewModels[position]
    return ViewType.idOf(viewModel)
  }

  fun update() {
    notifyDataSetChanged()
  }
}
