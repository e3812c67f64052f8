/*
 * Shows the reminder list of one category and draws every row with one holder kind, chosen by the
 * category's reminder type. getItemViewType returns the same value for every position, so
 * onCreateViewHolder turns that value into an expired-date, remind-date or residual-quantity
 * holder. onBindViewHolder then gives the row's model to the holder's binding and sets a click
 * listener. The row count and the rows are read from viewModel.viewModels each time, so update
 * must be called after that list changes.
 */
package com.belralio.box.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.RemindType
import com.belralio.box.extensions.setOnSafeClickListener
import app.model2.Item
import com.belralio.box.ui.customviews.holder.ItemRemindExpiredDateViewHolder
import com.belralio.box.ui.customviews.holder.ItemRemindRemindDateViewHolder
import com.belralio.box.ui.customviews.holder.ItemRemindResidualQuantityViewHolder
import com.belralio.box.ui.customviews.holder.NoneViewHolder
import com.belralio.box.ui.fragments.remind.RemindCategoryViewModel

class RemindRecyclerViewAdapter (
    private var viewModel: RemindCategoryViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Emits the Item of a tapped row; rows on NoneViewHolder get no listener, so tapping them
     * emits nothing.
     */
    var onItemClick: PublishRelay<Item> = PublishRelay.create()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position outside the current list leaves the holder unbound.
        if (viewModel.viewModels.size > position && position >= 0) {
            val model = viewModel.viewModels[position]
            if (holder is ItemRemindExpiredDateViewHolder) {
                holder.binding.viewModel = model
                holder.itemView.setOnSafeClickListener { onItemClick.accept(model.item)  }
            } else if (holder is ItemRemindRemindDateViewHolder) {
                holder.binding.viewModel = model
                holder.itemView.setOnSafeClickListener { onItemClick.accept(model.item)  }
            } else if (holder is ItemRemindResidualQuantityViewHolder) {
                holder.binding.viewModel = model
                holder.itemView.setOnSafeClickListener { onItemClick.accept(model.item)  }
            }
        }
    }

    override fun getItemCount() = viewModel.viewModels.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = if (viewType == RemindType.ExpiredDate.value) {
        ItemRemindExpiredDateViewHolder(parent)
    } else if (viewType == RemindType.RemindDate.value) {
        ItemRemindRemindDateViewHolder(parent)
    } else if (viewType == RemindType.ResidualQuantity.value) {
        ItemRemindResidualQuantityViewHolder(parent)
    } else if (viewType == RemindType.UsedLeft.value) {
        ItemRemindResidualQuantityViewHolder(parent)
    } else NoneViewHolder(parent)

    override fun getItemViewType(position: Int): Int {
        return viewModel.type.value
    }

    fun update() {
        notifyDataSetChanged()
    }

}
