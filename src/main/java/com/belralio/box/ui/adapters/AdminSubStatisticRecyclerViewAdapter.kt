/*
 * Binds each entry of AdminSubStatisticViewModel.viewModels to a key/value cell, creating that one
 * holder type for every view type.
 */
package com.belralio.box.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.ui.customviewmodels.CellKeyValueViewModel
import com.belralio.box.ui.customviews.holder.ItemCellKeyValueViewHolder
import com.belralio.box.ui.fragments.admin.AdminSubStatisticViewModel

class AdminSubStatisticRecyclerViewAdapter(private var viewModel: AdminSubStatisticViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (viewModel.viewModels.size > position && position >= 0) {
            // The cast throws if an entry is not a CellKeyValueViewModel.
            val viewModel = viewModel.viewModels[position] as CellKeyValueViewModel
            // A holder of another type is left unbound.
            if (holder is ItemCellKeyValueViewHolder) holder.binding.viewModel = viewModel
        }
    }

    override fun getItemCount(): Int {
        return viewModel.viewModels.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemCellKeyValueViewHolder(parent)
    }
}
