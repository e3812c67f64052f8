/*
 * Shows search results from viewModel.viewModels, a mixed list of item, box, section and
 * no-more-data models. ViewType.idOf picks each row's type from the class of its model,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder casts the row back to that
 * class to bind it. Taps on item and box rows go to onItemClick and onBoxClick as their view
 * models, while section and no-more-data rows get no listener. update redraws the whole list after
 * its contents change.
 */
package com.belralio.box.ui.adapters

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.ViewHolderType
import com.belralio.box.ui.customviewmodels.BoxViewModel
import com.belralio.box.ui.customviewmodels.ItemViewModel
import com.belralio.box.ui.customviewmodels.SectionViewModel
import com.belralio.box.ui.customviewmodels.TipsNullViewModel
import com.belralio.box.ui.customviews.holder.ItemBoxViewHolder
import com.belralio.box.ui.customviews.holder.ItemItemImageTextViewHolder
import com.belralio.box.ui.customviews.holder.ItemNoMoreDataViewHolder
import com.belralio.box.ui.customviews.holder.NoneViewHolder
import com.belralio.box.ui.customviews.holder.SectionInMyStuffViewHolder
import com.belralio.box.ui.fragments.search.SearchViewModel
import com.belralio.box.extensions.setOnSafeClickListener

class SearchMyItemsRecyclerViewAdapter(
    val lifecycleOwner: LifecycleOwner,
    val viewModel: SearchViewModel)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Emits the ItemViewModel of a tapped item row.
     */
    var onItemClick: PublishRelay<ItemViewModel> = PublishRelay.create()
    /**
     * Emits the BoxViewModel of a tapped box row.
     */
    var onBoxClick: PublishRelay<BoxViewModel> = PublishRelay.create()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (viewModel.viewModels.size > position && position >= 0) {
            val item = viewModel.viewModels[position]
            if (holder is ItemItemImageTextViewHolder) {
                val binding = holder.binding
                // The cast holds because this holder was created for the Item id, and idOf gives
                // that id only to ItemViewModel rows.
                binding.viewModel = item as ItemViewModel
                holder.itemView.setOnSafeClickListener { onItemClick.accept(item)  }
            } else if (holder is ItemBoxViewHolder) {
                val binding = holder.binding
                binding.viewModel = item as BoxViewModel
                holder.itemView.setOnSafeClickListener { onBoxClick.accept(item)  }
            } else if (holder is SectionInMyStuffViewHolder) {
                val binding = holder.binding
                binding.viewModel = item as SectionViewModel
            } else if (holder is ItemNoMoreDataViewHolder) {
                val binding = holder.binding
                binding.viewModel = item as TipsNullViewModel
            }
        }
    }

    override fun getItemCount() = viewModel.viewModels.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = if (viewType == ViewType.Item.id) {
        val holder = ItemItemImageTextViewHolder(parent)
        // Item and box bindings get the lifecycle owner so they can observe LiveData for the
        // lifecycle of the screen.
        holder.binding.lifecycleOwner = lifecycleOwner
        holder
    } else if (viewType == ViewType.Section.id){
        SectionInMyStuffViewHolder(parent)
    } else if (viewType == ViewType.Box.id){
        val holder = ItemBoxViewHolder(parent)
        holder.binding.lifecycleOwner = lifecycleOwner
        holder
    } else if (viewType == ViewType.NoMoreData.id){
        ItemNoMoreDataViewHolder(parent)
    } else NoneViewHolder(parent)

    override fun getItemViewType(position: Int): Int {
        val item  =viewModel.viewModels[position]
        return ViewType.idOf(item)
    }

    fun update() {
        notifyDataSetChanged()
    }

    enum class ViewType(val id : Int) {
        Item(1), Box(2), Section(3), NoMoreData(4);

        companion object {
            /**
             * Maps a row model to its view-type id by class, e.g. a BoxViewModel gives 2. Any
             * other object gives ViewHolderType.None.value, which onCreateViewHolder turns into
             * NoneViewHolder unless that value is one of 1 to 4.
             */
            fun idOf(viewModel: Any) : Int {
                return when(viewModel) {
                    is ItemViewModel -> ViewType.Item.id
                    is BoxViewModel -> ViewType.Box.id
                    is SectionViewModel -> ViewType.Section.id
                    is TipsNullViewModel -> ViewType.NoMoreData.id
                    else -> ViewHolderType.None.value
                }
            }

        }
    }

}
