/*
 * Lists the count display type choices from the dialog model's viewModels and sends the tapped one
 * through onItemClick. There is one row kind, so idOf, onCreateViewHolder and onBindViewHolder
 * only tell CountAsDisplayTypeViewModel rows from everything else.
 */
package com.belralio.box.ui.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.ViewHolderType
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.customviewmodels.ChooseCountAsDialogViewModel
import com.belralio.box.ui.customviewmodels.CountAsDisplayTypeViewModel
import com.belralio.box.ui.customviews.holder.ItemCountDisplayTypeHolder
import com.belralio.box.ui.customviews.holder.NoneViewHolder

class ChooseCountAsDisplayTypeRecyclerViewAdapter (val viewModel: ChooseCountAsDialogViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Emits the tapped option to the current subscribers only, with no replay of earlier taps.
     */
    var onItemClick = PublishRelay.create<CountAsDisplayTypeViewModel>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Out-of-range positions return early and leave the holder as it is.
        if (viewModel.viewModels.size <= position || position < 0) return
        val obj = viewModel.viewModels[position]
        // Only ItemCountDisplayTypeHolder is bound; a NoneViewHolder made for an unknown row is
        // never given data.
        when (holder) {
            is ItemCountDisplayTypeHolder-> {
                holder.binding.viewModel = obj as CountAsDisplayTypeViewModel
                holder.itemView.setOnSafeClickListener {
                    onItemClick.accept(obj)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return viewModel.viewModels.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.Item.id -> ItemCountDisplayTypeHolder(parent)
            else -> NoneViewHolder(parent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val obj = viewModel.viewModels[position]
        return ViewType.idOf(obj)
    }

    fun update() {
        notifyDataSetChanged()
    }

    /**
     * The single id 1 marks every CountAsDisplayTypeViewModel row; other objects get
     * ViewHolderType.None.value from idOf.
     */
    enum class ViewType(val id: Int) {
        Item(1);

        companion object{
            fun idOf(viewModel: Any) : Int{
                return when(viewModel) {
                    is CountAsDisplayTypeViewModel ->  Item.id
                    else -> ViewHolderType.None.value
                }
            }
        }
    }
}
