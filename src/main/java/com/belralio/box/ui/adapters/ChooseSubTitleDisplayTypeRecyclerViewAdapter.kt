/*
 * Lists subtitle display types for a dialog and publishes the one tapped. Rows come straight from
 * the dialog view model's viewModels. Each entry's class selects view type 1 or the None type, and
 * the type selects ItemSubTitleDisplayTypeHolder or NoneViewHolder. Only the former gets data and
 * a click handler.
 */
package com.belralio.box.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.ViewHolderType
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.customviewmodels.ChooseSubTitleDisplayTypeDialogViewModel
import com.belralio.box.ui.customviewmodels.SubTitleDisplayTypeViewModel
import com.belralio.box.ui.customviews.holder.ItemSubTitleDisplayTypeHolder
import com.belralio.box.ui.customviews.holder.NoneViewHolder

class ChooseSubTitleDisplayTypeRecyclerViewAdapter(val viewModel: ChooseSubTitleDisplayTypeDialogViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Subscribe before rows are tapped, because taps made before a subscription are dropped.
     */
    var onItemClick: PublishRelay<SubTitleDisplayTypeViewModel> = PublishRelay.create()

    enum class ViewType(val id: Int) {
        Item(1);

        companion object {
            fun idOf(viewModel: Any) = when (viewModel) {
                is SubTitleDisplayTypeViewModel -> Item.id

                else -> ViewHolderType.None.value
            }
        }
    }

    override fun getItemCount(): Int = viewModel.viewModels.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (viewType == ViewType.Item.id) ItemSubTitleDisplayTypeHolder(parent) else NoneViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Guards the lookup below, so a negative or past-the-end position does nothing.
        if (viewModel.viewModels.size <= position || position < 0) return

        val viewBinding = viewModel.viewModels[position]

        when (holder) {
            is ItemSubTitleDisplayTypeHolder -> {

                holder.binding.apply {
                    val dataBindingObject = viewBinding as SubTitleDisplayTypeViewModel
                    // Here this refers to the binding's viewModel; the adapter's own viewModel is
                    // a val and stays the dialog model.
                    viewModel = dataBindingObject


                    holder.itemView.setOnSafeClickListener {
                        onItemClick.accept(dataBindingObject)
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int =
            ViewType.idOf(viewModel.viewModels[position])

    fun update() {
        // Rebinds every visible row and recomputes the count; call it after viewModels changes.
        notifyDataSetChanged()
    }
}
