/*
 * Lists statistic entries and placeholder rows taken from StatisticsViewModel.viewModels. Each
 * item's class picks a view type, the type picks a holder, and only statistic rows are bound and
 * made tappable. A tap sends the row's StatisticType through onItemClick, and update must be
 * called after the list changes.
 */
package com.belralio.box.ui.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.StatisticType
import com.belralio.box.constants.ViewHolderType
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.customviewmodels.PlaceholderViewModel
import com.belralio.box.ui.customviewmodels.StatisticItemViewModel
import com.belralio.box.ui.customviews.holder.ItemHolder64ViewHolder
import com.belralio.box.ui.customviews.holder.ItemStatisticViewHolder
import com.belralio.box.ui.customviews.holder.NoneViewHolder
import com.belralio.box.ui.fragments.statistics.StatisticsViewModel

class StatisticRecyclerViewAdapter(
  val context: Context,
  val viewModel: StatisticsViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  enum class ViewType(val id: Int) {
    Item(1),
    Section(2);

    companion object {
      fun idOf(viewModel: Any): Int {
        return when {
          viewModel is StatisticItemViewModel -> Item.id
          // A PlaceholderViewModel maps to Section (2). onBindViewHolder has no branch for its
          // holder, so those rows only show their layout.
          viewModel is PlaceholderViewModel -> Section.id
          else -> ViewHolderType.None.value
        }
      }
    }
  }

  /**
   * Emits the StatisticType of the tapped row, not the row's view model, and only to subscribers
   * present at the time.
   */
  var onItemClick: PublishRelay<StatisticType> = PublishRelay.create()

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    // Positions outside the current list are skipped, and the holder is left as it was.
    if (viewModel.viewModels.size > position && position >= 0) {
      val viewModel = viewModel.viewModels[position]

      when (holder) {
        is ItemStatisticViewHolder -> {
          // The cast matches the holder chosen by getItemViewType for the same position. The
          // listener is replaced on every bind, so it reports the item bound last.
          holder.binding.viewModel = viewModel as StatisticItemViewModel
          holder.itemView.setOnSafeClickListener {
            onItemClick.accept(viewModel.type)
          }
        }
      }
    }
  }

  override fun getItemCount() = viewModel.viewModels.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
    when {
      viewType == ViewType.Item.id -> ItemStatisticViewHolder(parent)
      viewType == ViewType.Section.id -> ItemHolder64ViewHolder(parent)
      else -> NoneViewHolder(parent)
    }

  override fun getItemViewType(position: Int): Int {
    val viewModel: Any = viewModel.viewModels[position]
    return ViewType.idOf(viewModel)
  }

  /**
   * Rebinds every row, since the adapter keeps no copy of the list and cannot tell which items
   * changed.
   */
  fun update() {
    notifyDataSetChanged()
  }
}
