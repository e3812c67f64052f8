/*
 * Shows the view model's viewModels as a mixed list of box headers, item rows and a no-more-data
 * tip, and reports taps through four relays. ViewType.idOf turns each entry's class into a view
 * type id. onCreateViewHolder builds the holder for that id and gives the item and header bindings
 * the lifecycle owner. onBindViewHolder casts the entry to the class its holder expects and wires
 * its clicks. The list is read live on each call, so update must run after it changes.
 */
package com.belralio.box.ui.adapters

import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.ItemsFrom
import com.belralio.box.constants.ViewHolderType
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.customviewmodels.BoxHeaderViewModel
import com.belralio.box.ui.customviewmodels.ItemViewModel
import com.belralio.box.ui.customviewmodels.TipsNullViewModel
import com.belralio.box.ui.customviews.holder.BoxHeaderViewHolder
import com.belralio.box.ui.customviews.holder.ItemItemByFromViewHolder
import com.belralio.box.ui.customviews.holder.ItemNoMoreDataViewHolder
import com.belralio.box.ui.customviews.holder.NoneViewHolder
import com.belralio.box.ui.fragments.item.ItemsByFromViewModel

/**
 * lifecycleOwner is set on the item and header bindings once, when each holder is created.
 */
class ItemsByFromRecyclerViewAdapter(
    val lifecycleOwner: LifecycleOwner,
    val viewModel: ItemsByFromViewModel
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Emits the item view model of a tapped item row.
     */
    var onItemClick: PublishRelay<ItemViewModel> =
        PublishRelay.create<ItemViewModel>()
    /**
     * Emits the header's view model when its follow button is tapped.
     */
    var onFavoriteClick: PublishRelay<BoxHeaderViewModel> =
        PublishRelay.create<BoxHeaderViewModel>()
    /**
     * Emits the header's view model when its unfollow button is tapped.
     */
    var onUnFavoriteClick: PublishRelay<BoxHeaderViewModel> =
        PublishRelay.create<BoxHeaderViewModel>()
    /**
     * Emits the header's view model when its description text is tapped, but only for headers
     * whose itemsFrom is Feed.
     */
    var onUserClick: PublishRelay<BoxHeaderViewModel> =
        PublishRelay.create<BoxHeaderViewModel>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Out-of-range positions return without binding, the same as in the other adapters.
        if (viewModel.viewModels.size <= position || position < 0) {
            return
        }
        val viewModel = viewModel.viewModels[position]
        when (holder) {
            is ItemItemByFromViewHolder -> {
                holder.binding.viewModel = viewModel as ItemViewModel
                holder.itemView.setOnSafeClickListener {
                    onItemClick.accept(viewModel)
                }
            }
            is ItemNoMoreDataViewHolder -> {
                holder.binding.viewModel = viewModel as TipsNullViewModel
            }
            is BoxHeaderViewHolder -> {
                // The follow, unfollow and loading views are hidden on every bind, and nothing in
                // this adapter makes them visible again.
                holder.binding.followButton.visibility = View.GONE
                holder.binding.unfollowButton.visibility = View.GONE
                holder.binding.loading.visibility = View.GONE
                holder.binding.viewModel = viewModel as BoxHeaderViewModel
                holder.binding.followButton.setOnSafeClickListener { onFavoriteClick.accept(viewModel) }
                holder.binding.unfollowButton.setOnSafeClickListener { onUnFavoriteClick.accept(viewModel) }
                // For a header other than Feed, an empty listener replaces the old one. Without
                // it, a recycled holder that last showed a Feed header would still send user taps.
                when (viewModel.itemsFrom) {
                    ItemsFrom.Feed -> {
                        holder.binding.descriptionText.setOnSafeClickListener { onUserClick.accept(viewModel) }
                    }
                    else -> {
                        holder.binding.descriptionText.setOnSafeClickListener { }
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun getItemCount(): Int =
        viewModel.viewModels.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.Item.id -> {
                // The lifecycle owner is set here at creation, not at bind, so each holder gets it
                // once.
                ItemItemByFromViewHolder(parent).let {
                    it.binding.lifecycleOwner = lifecycleOwner
                    it
                }
            }
            ViewType.NoMoreData.id -> {
                ItemNoMoreDataViewHolder(parent)
            }
            ViewType.Box.id -> {
                BoxHeaderViewHolder(parent).let {
                    it.binding.lifecycleOwner = lifecycleOwner
                    it
                }
            }
            else -> {
                NoneViewHolder(parent)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return ViewType.idOf(viewModel = viewModel.viewModels[position])
    }

    /**
     * Redraws every row, and it is this adapter's only refresh.
     */
    fun update() {
        notifyDataSetChanged()
    }

    enum class ViewType(val id: Int) {
        Item(1),
        Box(2),
        NoMoreData(3);


        companion object {
            /**
             * The checks run top to bottom and the first matching class wins. For example, a
             * BoxHeaderViewModel gets 2. Anything unmatched gets ViewHolderType.None.value and
             * falls to the NoneViewHolder branch unless that value equals 1, 2 or 3.
             */
            fun idOf(viewModel: Any) = when (viewModel) {
                is BoxHeaderViewModel -> Box.id
                is ItemViewModel -> Item.id
                is TipsNullViewModel -> NoMoreData.id
                else -> ViewHolderType.None.value
            }
        }
    }
}
