/*
 * Shows a feed list backed by viewModel.viewModels, whose entries are nullable, with a null entry
 * standing for the loading row. getItemViewType turns each entry into its feed type value or the
 * progress value, onCreateViewHolder picks a holder class from that value, and onBindViewHolder
 * binds the model and sends taps to public PublishRelays that outside code subscribes to. The
 * notify helpers work out positions from the list's current count, so the caller must change
 * viewModel.viewModels before calling them. Add-item rows also have a close button that opens a
 * popup menu, which can emit the feed id.
 */
package com.belralio.box.ui.adapters

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.R
import com.belralio.box.constants.FeedType
import com.belralio.box.constants.ImageType
import com.belralio.box.constants.ViewHolderType
import com.belralio.box.extensions.bindImageUrl
import com.belralio.box.extensions.setOnSafeClickListener
import app.model2.Box
import com.belralio.box.models.User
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
import com.belralio.box.ui.fragments.feed.FeedsCategoryViewModel
import com.belralio.box.utils.ImageUtil

/**
 * viewModel is read again on every adapter call rather than copied, so changes to its list show up
 * on the next notify; context is used only to build the close popup.
 */
class FeedsRecyclerViewAdapter(
    private val context: Context,
    private var viewModel: FeedsCategoryViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Each of these relays emits the bound FeedViewModel when a row of the matching type is
     * tapped; a PublishRelay only reaches current subscribers, so taps that happen before anyone
     * subscribes are lost.
     */
    var onItemClick: PublishRelay<FeedViewModel> = PublishRelay.create()
    var onItemsClick: PublishRelay<FeedViewModel> = PublishRelay.create()
    var onBoxClick: PublishRelay<FeedViewModel> = PublishRelay.create()
    var onMomentClick: PublishRelay<FeedViewModel> = PublishRelay.create()
    var onInviteClick: PublishRelay<FeedViewModel> = PublishRelay.create()
    var onAdClick: PublishRelay<FeedViewModel> = PublishRelay.create()

    /**
     * Emits only when the tapped row's feed.user is non-null; avatar and nickname taps both lead
     * here.
     */
    var onUserClick: PublishRelay<User> = PublishRelay.create()
    var onBoxTitleClick: PublishRelay<Box> = PublishRelay.create()
    /**
     * Carries the feed id chosen from the close menu, not a view model.
     */
    var onBlackFeedClick: PublishRelay<Long> = PublishRelay.create()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions outside the list bind nothing, and progress or none holders match no branch
        // below, so they stay unbound.
        if (viewModel.viewModels.count() > position && position >= 0) {
            // May be null only for the loading row, which getItemViewType maps to
            // ProgressViewHolder, so the !! in the branches below depends on that mapping.
            val model = viewModel.viewModels[position]
            when (holder) {
                is ItemFeedAddItemViewHolder -> {
                    // Clears the subscriptions this model holds before binding it to a holder,
                    // which may be a recycled one.
                    model!!.compositeDisposable.clear()
                    holder.binding.viewModel = model

                    // The resolved avatar URL is loaded along with a placeholder resource, which
                    // covers feeds whose user or avatar is null.
                    val url = ImageUtil.imageUrl(model.feed.user?.avatar, ImageType.Avatar)
                    holder.binding.avatarImage.bindImageUrl(url, R.mipmap.user_avatar_placeholder)

                    // Every bind installs new listeners that capture this row's model, so a
                    // recycled holder reports the row it shows now.
                    holder.itemView.setOnSafeClickListener {
                        onItemClick.accept(model)
                    }

                    holder.binding.userAvatar.setOnSafeClickListener {
                        model.feed.user?.let {
                            onUserClick.accept(it)
                        }
                    }

                    holder.binding.feedUserNickname.setOnSafeClickListener {
                        model.feed.user?.let {
                            onUserClick.accept(it)
                        }
                    }

                    holder.binding.closeButton.setOnSafeClickListener {
                        // Captures the feed id now, so the menu choice refers to this row even if
                        // the holder is rebound later.
                        showCloseMenu(holder.binding.closeButton, feedId = model.feed.feedId)
                    }

                }

                is ItemFeedAddItemsViewHolder -> {
                    model!!.compositeDisposable.clear()
                    holder.binding.viewModel = model

                    holder.itemView.setOnSafeClickListener {
                        onItemsClick.accept(model)
                    }

                    holder.binding.userAvatar.setOnSafeClickListener {
                        model.feed.user?.let {
                            onUserClick.accept(it)
                        }
                    }
                }

                is ItemFeedAddBoxViewHolder -> {
                    model!!.compositeDisposable.clear()
                    holder.binding.viewModel = model

                    holder.itemView.setOnSafeClickListener {
                        onBoxClick.accept(model)
                    }

                    holder.binding.userAvatar.setOnSafeClickListener {
                        model.feed.user?.let {
                            onUserClick.accept(it)
                        }
                    }
                }

                is ItemFeedAddMomentViewHolder -> {
                    model!!.compositeDisposable.clear()
                    holder.binding.viewModel = model

                    holder.itemView.setOnSafeClickListener {
                        onMomentClick.accept(model)
                    }

                    holder.binding.userAvatar.setOnSafeClickListener {
                        model.feed.user?.let {
                            onUserClick.accept(it)
                        }
                    }
                }

                is ItemFeedInviteViewHolder -> {
                    model!!.compositeDisposable.clear()
                    holder.binding.viewModel = model
                    holder.itemView.setOnSafeClickListener {
                        onInviteClick.accept(model)
                    }
                }

                is ItemFeedAdViewHolder -> {
                    model!!.compositeDisposable.clear()
                    holder.binding.viewModel = model
                    holder.itemView.setOnSafeClickListener {
                        onAdClick.accept(model)
                    }
                }

                is ItemFeedAdsViewHolder -> {
                    model!!.compositeDisposable.clear()
                    holder.binding.viewModel = model
                    holder.itemView.setOnSafeClickListener {
                    }
                }

            }
        }
    }

    override fun getItemCount(): Int {
        return viewModel.viewModels.count()
    }

    /**
     * Must cover every value getItemViewType can return; any unmatched value gets a
     * NoneViewHolder, which onBindViewHolder leaves empty.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            FeedType.AddItem.value -> {
                ItemFeedAddItemViewHolder(parent)
            }
            FeedType.AddItems.value -> {
                ItemFeedAddItemsViewHolder(parent)
            }
            FeedType.AddBox.value -> {
                ItemFeedAddBoxViewHolder(parent)
            }
            FeedType.AddMemont.value -> {
                ItemFeedAddMomentViewHolder(parent)
            }
            FeedType.Invite.value -> {
                ItemFeedInviteViewHolder(parent)
            }
            FeedType.AD.value -> {
                ItemFeedAdViewHolder(parent)
            }
            FeedType.ADs.value -> {
                ItemFeedAdsViewHolder(parent)
            }
            ViewHolderType.Progress.value -> {
                ProgressViewHolder(parent)
            }
            else -> {
                NoneViewHolder(parent)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null entry stands for the loading row
        if (viewModel.viewModels[position] == null) {
            return ViewHolderType.Progress.value
        }
        // A non-null entry's feed type value picks its holder; for example an AddBox feed returns
        // FeedType.AddBox.value.
        return viewModel.viewModels[position]!!.feed.type.value
    }

    /**
     * Expects the null loading entry to be appended already, so it is the last index; with 11
     * entries this notifies an insert at 10.
     */
    fun addProgress() {
        notifyItemInserted(viewModel.viewModels.count() - 1)
    }

    fun removeProgress() {
        // Expects the loading entry to be removed already, so its old index equals the new count;
        // with 10 entries left this notifies removal at 10.
        notifyItemRemoved(viewModel.viewModels.count())
    }

    fun removeAtIndex(index: Int) {
        // Notifies the removal and then rebinds from index onward; with 10 entries after removal
        // and index 3, the changed range starts at 3 and spans 6 positions.
        notifyItemRemoved(index)
        notifyItemRangeChanged(index, viewModel.viewModels.count() - index - 1)
    }

    fun updateWhenLoadMoreFinished(beforeCount: Int, addCount: Int) {
        // Reports the appended range as inserted, e.g. (10, 5) covers indices 10 to 14.
        notifyItemRangeInserted(beforeCount, addCount)
    }

    /**
     * Ignores both counts and redraws every row, since a refresh can replace the whole list.
     */
    fun updateWhenRefreshFinished(beforeCount: Int, addCount: Int) {
        notifyDataSetChanged()
    }

    fun update() {
        notifyDataSetChanged()
    }

    /**
     * The PopupMenu inflates the menu and holds the click listener, and the helper then shows that
     * same menu with icons forced on.
     */
    private fun showCloseMenu(onView: View, feedId: Long) {
        val popup = PopupMenu(context, onView)
        popup.menuInflater.inflate(R.menu.feed_close_menu, popup.menu)
        popup.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.items_menu_black_feed -> {
                    onBlackFeedClick.accept(feedId)
                }
            }
            // Returning true marks every menu click as handled, including ids other than the
            // black-feed item.
            true
        }

        // The cast requires popup.menu to be a MenuBuilder; END gravity lines the menu up with the
        // close button's trailing edge.
        val menuHelper = MenuPopupHelper(context, (popup.menu as MenuBuilder), onView)
        menuHelper.setForceShowIcon(true)
        menuHelper.gravity = Gravity.END
        menuHelper.show()
    }
}
