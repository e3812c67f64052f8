/*
 * Shows statistic-type entries and placeholder rows from StatisticsTypeViewModel.viewModels. The
 * same class-to-id mapping picks a holder for each item, and only entry rows get bound and a click
 * listener. A tap emits that entry's key string through onItemClick, and update redraws everything
 * after the list changes.
 */
package com.belralio.box.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.ViewHolderType
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.customviewmodels.PlaceholderViewModel
import com.belralio.box.ui.customviewmodels.StatisticTypeItemViewModel
import com.belralio.box.ui.customviews.holder.ItemHolder64ViewHolder
import com.belralio.box.ui.customviews.holder.ItemStatisticTypeViewHolder
import com.belralio.box.ui.customviews.holder.NoneViewHolder
import com.belralio.box.ui.fragments.statistics.StatisticsTypeViewModel

class StatisticTypeRecyclerViewAdapter(
  val viewModel: StatisticsTypeViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  enum class ViewType(val id: Int) {
    Item(1),
    Section(2);

    companion object {
      fun idOf(viewModel: Any): Int {
        return when {
          viewModel is StatisticTypeItemViewModel -> Item.id
          // Placeholders become Section (2) rows. Anything that is neither class falls back to
          // ViewHolderType.None.value, which onCreateViewHolder turns into a NoneViewHolder.
          viewModel is PlaceholderViewModel -> Section.id
          else -> ViewHolderType.None.value
        }
      }
    }
  }

  /**
   * Carries the key of the tapped entry as a String and delivers it only to subscribers attached
   * when the tap happens.
   */
  var onItemClick: PublishRelay<String> = PublishRelay.create()

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    // A position that is negative or past the end of the list is not bound.
    if (viewModel.viewModels.size > position && position >= 0) {
      val viewModel = viewModel.viewModels[position]

      when (holder) {
        is ItemStatisticTypeViewHolder -> {
          // The key is read from the captured item when the tap fires. Because every bind sets a
          // new listener, a reused holder emits the key of its current entry.
          holder.binding.viewModel = viewModel as StatisticTypeItemViewModel
          holder.itemView.setOnSafeClickListener {
            onItemClick.accept(viewModel.key)
          }
        }
      }
    }
  }

  override fun getItemCount() = viewModel.viewModels.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
    when {
      viewType == ViewType.Item.id -> ItemStatisticTypeViewHolder(parent)
      viewType == ViewType.Section.id -> ItemHolder64ViewHolder(parent)
      else -> NoneViewHolder(parent)
    }

  override fun getItemViewType(position: Int): Int {
    val viewModel: Any = viewModel.viewModels[position]
    return ViewType.idOf(viewModel)
  }

  /**
   * Must follow any change to viewModels, because getItemCount and binding read that list
   * directly.
   */
  fun update() {
    notifyDataSetChanged()
  }
}
