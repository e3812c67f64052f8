/*
 * Shows an item's history feed in a RecyclerView, reading its rows from the viewModels list of the
 * ItemHistoryViewModel it is given. A null entry in that list stands for the loading row.
 * getItemViewType maps each entry to a feed type or to the progress type, onCreateViewHolder turns
 * that type into a holder class, and onBindViewHolder hands the row's FeedViewModel to the
 * holder's binding. The add/remove/update helpers do not change the list. They only report
 * changes, so the caller must edit viewModels first and then call the matching helper.
 */
package com.belralio.box.ui.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.R
import com.belralio.box.constants.FeedType
import com.belralio.box.constants.ImageType
import com.belralio.box.constants.ViewHolderType
import com.belralio.box.extensions.bindImageUrl
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.customviewmodels.FeedViewModel
import com.belralio.box.ui.customviews.holder.ItemFeedAdViewHolder
import com.belralio.box.ui.customviews.holder.ItemFeedAddBoxViewHolder
import com.belralio.box.ui.customviews.holder.ItemFeedAddItemViewHolder
import com.belralio.box.ui.customviews.holder.ItemFeedAddItemsViewHolder
import com.belralio.box.ui.customviews.holder.ItemFeedAddMomentViewHolder
import com.belralio.box.ui.customviews.holder.ItemFeedAdsViewHolder
import com.belralio.box.ui.customviews.holder.ItemFeedInviteViewHolder
import com.belralio.box.ui.customviews.holder.NoneViewHolder
import com.belralio.box.ui.customviews.holder.ProgressViewHolder
import com.belralio.box.ui.fragments.history.ItemHistoryViewModel
import com.belralio.box.utils.ImageUtil

class ItemHistoryRecyclerViewAdapter(
    private val context: Context,
    private var viewModel: ItemHistoryViewModel
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Emits the FeedViewModel of a tapped row. Only ItemFeedAddItemViewHolder rows set a click
     * listener, so the other row kinds never emit.
     */
    var onItemClick: PublishRelay<FeedViewModel> = PublishRelay.create()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Positions outside the list bind nothing and leave the holder as it was.
        if (viewModel.viewModels.size <= position || position < 0 ) {
            return
        }

        // The cast is to a nullable type because loading rows are null. Those rows get a
        // ProgressViewHolder, which matches no branch below, so the !! calls are reached only for
        // non-null feed rows.
        val model = viewModel.viewModels[position] as FeedViewModel?

        when (holder) {

            is ItemFeedAddItemViewHolder -> {
                // Clearing the model's CompositeDisposable disposes any subscriptions added to it
                // before this bind.
                model!!.compositeDisposable.clear()
                holder.binding.viewModel = model

                // The feed's user may be null, in which case a null avatar is passed to ImageUtil;
                // the placeholder mipmap covers a missing image.
                val avatarUrl = ImageUtil.imageUrl(model.feed.user?.avatar, ImageType.Avatar)
                holder.binding.avatarImage.bindImageUrl(avatarUrl, R.mipmap.user_avatar_placeholder)
                // Set on every bind, replacing the previous listener, so a recycled view reports
                // the model it currently shows.
                holder.itemView.setOnSafeClickListener {
                    onItemClick.accept(model)
                }
            }
            is ItemFeedAddItemsViewHolder -> {
                model!!.compositeDisposable.clear()
                holder.binding.viewModel = model
            }
            is ItemFeedAddMomentViewHolder -> {
                model!!.compositeDisposable.clear()
                holder.binding.viewModel = model
            }
            is ItemFeedAddBoxViewHolder -> {
                model!!.compositeDisposable.clear()
                holder.binding.viewModel = model
            }
            is ItemFeedInviteViewHolder -> {
                model!!.compositeDisposable.clear()
                holder.binding.viewModel = model
            }
            is ItemFeedAdViewHolder -> {
                model!!.compositeDisposable.clear()
                holder.binding.viewModel = model
            }
            is ItemFeedAdsViewHolder -> {
                model!!.compositeDisposable.clear()
                holder.binding.viewModel = model
            }
        }
    }

    override fun getItemCount() = viewModel.viewModels.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the value from getItemViewType. Each feed type gets its own holder, the
        // progress value gets the spinner row, and any other value falls back to NoneViewHolder.
        return when (viewType) {

            FeedType.AddItem.value -> ItemFeedAddItemViewHolder(parent)
            FeedType.AddItems.value -> ItemFeedAddItemsViewHolder(parent)
            FeedType.AddMemont.value -> ItemFeedAddMomentViewHolder(parent)
            FeedType.AddBox.value -> ItemFeedAddBoxViewHolder(parent)
            FeedType.Invite.value -> ItemFeedInviteViewHolder(parent)
            FeedType.AD.value -> ItemFeedAdViewHolder(parent)
            FeedType.ADs.value -> ItemFeedAdsViewHolder(parent)

            ViewHolderType.Progress.value -> ProgressViewHolder(parent)
            else -> NoneViewHolder(parent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A non-null entry must be a FeedViewModel or the cast throws.
        return viewModel.viewModels[position]?.let {
            (it as FeedViewModel).feed.type.value
        } ?: ViewHolderType.Progress.value
    }

    /**
     * Expects the null placeholder to be appended already, so it sits at the last index: with 10
     * rows plus the placeholder, size is 11 and row 10 is reported.
     */
    fun addProgress() = notifyItemInserted(viewModel.viewModels.size - 1)
    /**
     * Expects the placeholder to be removed already, so its old index equals the new size: back to
     * 10 rows, row 10 is reported removed.
     */
    fun removeProgress() = notifyItemRemoved(viewModel.viewModels.size)
    /**
     * Only the addCount rows starting at beforeCount are reported, as inserted.
     */
    fun updateWhenLoadMoreFinished(beforeCount: Int, addCount: Int) {
        notifyItemRangeInserted(beforeCount, addCount)
    }
    /**
     * Both counts are ignored; a refresh redraws every row.
     */
    fun updateWhenRefreshFinished(beforeCount: Int, addCount: Int) {
        notifyDataSetChanged()
    }
    fun update() {
        notifyDataSetChanged()
    }
}
