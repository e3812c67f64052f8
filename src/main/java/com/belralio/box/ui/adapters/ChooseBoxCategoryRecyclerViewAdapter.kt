/*
 * Shows the rows of a box category picker. Each row is a category, a tip or an add row, read from
 * the dialog model's viewModels list, and taps are reported through two relays. getItemViewType
 * maps each row object to an id with ViewType.idOf, onCreateViewHolder turns that id into a holder
 * class, and onBindViewHolder casts the row back to the type that holder expects. After viewModels
 * changes, the caller must call update() so the count, view types and casts stay in step.
 */
package com.belralio.box.ui.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.ViewHolderType
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.customviewmodels.AddTextViewModel
import com.belralio.box.ui.customviewmodels.BoxCategoryViewModel
import com.belralio.box.ui.customviewmodels.TipsNullViewModel
import com.belralio.box.ui.customviews.holder.ItemAddTextViewHolder
import com.belralio.box.ui.customviews.holder.ItemChooseBoxCategoryViewHolder
import com.belralio.box.ui.customviews.holder.NoneViewHolder
import com.belralio.box.ui.customviews.holder.TipsNullViewHolder
import com.belralio.box.ui.fragments.boxcategory.ChooseBoxCategoryDialogModel

class ChooseBoxCategoryRecyclerViewAdapter (val viewModel: ChooseBoxCategoryDialogModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Emits the tapped category to whoever is subscribed at that moment; a PublishRelay keeps no
     * earlier items and never completes or errors, so late subscribers miss past taps.
     */
    var onItemClick = PublishRelay.create<BoxCategoryViewModel>()
    var onAddClick = PublishRelay.create<Unit>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position outside the list returns without binding, so the holder keeps whatever
        // content it showed before.
        if (viewModel.viewModels.size <= position || position < 0) return
        val obj = viewModel.viewModels[position]
        when (holder) {
            is ItemChooseBoxCategoryViewHolder -> {
                // The cast holds because this holder is only created for the id idOf gives a
                // BoxCategoryViewModel; if the list changed without update(), another type at this
                // position throws ClassCastException.
                holder.binding.viewModel = obj as BoxCategoryViewModel
                holder.itemView.setOnSafeClickListener {
                    onItemClick.accept(obj)
                }
            }
            is ItemAddTextViewHolder -> {
                holder.binding.viewModel = obj as AddTextViewModel
                holder.itemView.setOnSafeClickListener {
                    onAddClick.accept(Unit)
                }
            }
            is TipsNullViewHolder -> {
                // Tip rows only display their model and get no click listener.
                holder.binding.viewModel = obj as TipsNullViewModel
            }
        }
    }

    override fun getItemCount(): Int {
        return viewModel.viewModels.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.BoxCategory.id -> ItemChooseBoxCategoryViewHolder(parent)
            ViewType.TipsNull.id -> TipsNullViewHolder(parent)
            ViewType.Add.id -> ItemAddTextViewHolder(parent)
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

    enum class ViewType(val id: Int) {
        BoxCategory(1),
        TipsNull(2),
        Add(3);

        companion object{
            /**
             * The row type is picked by runtime class, so subclasses match too; any other object
             * falls back to ViewHolderType.None.value, and a holder not matched in
             * onBindViewHolder is left unbound.
             */
            fun idOf(viewModel: Any) : Int{
                return when(viewModel) {
                    is BoxCategoryViewModel ->  BoxCategory.id
                    is TipsNullViewModel -> TipsNull.id
                    is AddTextViewModel -> Add.id
                    else -> ViewHolderType.None.value
                }
            }
        }
    }
}
