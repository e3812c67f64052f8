/*
 * Lists the rows of ItemSelectableItemSettingViewModel.viewModels, reading that list directly
 * rather than copying it, so update must be called after it changes. Each row's class picks its
 * view type. Item rows get a holder tied to the lifecycle owner, and their title, delete button
 * and tag color view each publish to their own relay. Tips rows only get their view model bound,
 * and any other class falls back to NoneViewHolder.
 */
package com.belralio.box.ui.adapters

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.ViewHolderType
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.customviewmodels.ItemSelectableItemSettingItemViewModel
import com.belralio.box.ui.customviewmodels.TipsNullViewModel
import com.belralio.box.ui.customviews.holder.ItemSelectableItemSettingItemViewHolder
import com.belralio.box.ui.customviews.holder.NoneViewHolder
import com.belralio.box.ui.customviews.holder.TipsNullViewHolder
import com.belralio.box.ui.fragments.setting.itemselect.ItemSelectableItemSettingViewModel

class ItemSelectableItemSettingRecyclerViewAdapter(
  val lifecycleOwner: LifecycleOwner,
  val viewModel: ItemSelectableItemSettingViewModel
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  enum class ViewType(val id: Int) {
    Item(1),
    TipsNull(2);

    companion object {
      /**
       * Maps a row to a view type id. For example, a TipsNullViewModel gives 2, and an unknown
       * class gives ViewHolderType.None.value.
       */
      fun idOf(viewModel: Any): Int {
        return when (viewModel) {
          is ItemSelectableItemSettingItemViewModel -> Item.id
          is TipsNullViewModel -> TipsNull.id
          else -> ViewHolderType.None.value
        }
      }
    }
  }

  /**
   * Title taps and delete taps emit the row's value string, while tag color taps emit the whole
   * row view model.
   */
  var onItemClick: PublishRelay<String> = PublishRelay.create()
  var onDeleteClick: PublishRelay<String> = PublishRelay.create()
  var onTagColorClick: PublishRelay<ItemSelectableItemSettingItemViewModel> = PublishRelay.create()

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // A stale position beyond the list leaves the holder unbound.
    if (viewModel.viewModels.count() <= position || position < 0) return
    val viewModel = viewModel.viewModels[position]

    when(holder) {
      is ItemSelectableItemSettingItemViewHolder -> {
        // Gives the row's binding the lifecycle owner, so any LiveData in its binding expressions
        // can update while the owner is active.
        holder.binding.lifecycleOwner = lifecycleOwner
        holder.binding.viewModel = viewModel as ItemSelectableItemSettingItemViewModel
        holder.binding.title.setOnSafeClickListener { onItemClick.accept((viewModel as ItemSelectableItemSettingItemViewModel).value) }
        holder.binding.deleteButton.setOnSafeClickListener { onDeleteClick.accept((viewModel as ItemSelectableItemSettingItemViewModel).value) }
        holder.binding.tagColorView.setOnSafeClickListener { onTagColorClick.accept(viewModel as ItemSelectableItemSettingItemViewModel) }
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
    return when {
      // The ids here must match those returned by ViewType.idOf, or rows get the wrong holder.
      viewType == ViewType.Item.id -> ItemSelectableItemSettingItemViewHolder(parent)
      viewType == ViewType.TipsNull.id -> TipsNullViewHolder(parent)
      else -> NoneViewHolder(parent)
    }
  }

  override fun getItemViewType(position: Int): Int {
    // The position indexes the live list, so its size must match what getItemCount last reported.
    val viewModel = viewModel.viewModels[position]
    return ViewType.idOf(viewModel)
  }

  fun update() {
    // Redraws everything, since the adapter keeps no copy to diff against.
    notifyDataSetChanged()
  }
}
