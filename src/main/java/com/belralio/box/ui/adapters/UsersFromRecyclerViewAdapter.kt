/*
 * Shows the entries of viewModel.viewModels as user rows or a "no more data" row. getItemViewType
 * maps each entry's class to an id through ViewType.idOf, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder fills it from the same entry. No copy of the list is kept, so every
 * count and bind reads the view model's list at call time. Row and button taps are pushed into
 * three relays that callers subscribe to.
 */
package com.belralio.box.ui.adapters

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.R
import com.belralio.box.constants.ImageType
import com.belralio.box.constants.ViewHolderType
import com.belralio.box.extensions.bindImageUrl
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.customviewmodels.TipsNullViewModel
import com.belralio.box.ui.customviewmodels.UserViewModel
import com.belralio.box.ui.customviews.holder.ItemNoMoreDataViewHolder
import com.belralio.box.ui.customviews.holder.ItemUserFromViewHolder
import com.belralio.box.ui.customviews.holder.NoneViewHolder
import com.belralio.box.ui.fragments.user.UsersByFromViewModel
import com.belralio.box.utils.ImageUtil

class UsersFromRecyclerViewAdapter(val lifecycleOwner: LifecycleOwner, val viewModel: UsersByFromViewModel): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Each relay emits the bound UserViewModel, and a PublishRelay delivers only to subscribers
     * present at tap time, with no replay.
     */
    var onItemClick: PublishRelay<UserViewModel> = PublishRelay.create()
    var onFollowClick: PublishRelay<UserViewModel> = PublishRelay.create()
    var onUnFollowClick: PublishRelay<UserViewModel> = PublishRelay.create()

    override fun getItemCount(): Int = viewModel.viewModels.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // A UserViewModel at position 0 gives id 1 from idOf, so this branch builds the user
            // row.
            ViewType.User.id -> {
                ItemUserFromViewHolder(parent).apply {
                    // Lets the data binding observe LiveData with the adapter's owner.
                    binding.lifecycleOwner = lifecycleOwner
                }
            }
            ViewType.TipsNull.id -> {
                ItemNoMoreDataViewHolder(parent)
            }
            else -> {
                // Any other id, such as ViewHolderType.None.value from idOf, gets a holder that
                // onBindViewHolder leaves unbound.
                NoneViewHolder(parent)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A bind for a position outside the current list is skipped silently.
        if (viewModel.viewModels.size > position && position >= 0) {
            val item = viewModel.viewModels[position]
            when (holder) {
                is ItemUserFromViewHolder -> {
                    // Recycled rows may still show the previous user's controls, so all three are
                    // hidden before each bind.
                    holder.binding.followButton.visibility = View.GONE
                    holder.binding.unfollowButton.visibility = View.GONE
                    holder.binding.loading.visibility = View.GONE
                    holder.binding.viewModel = (item as UserViewModel)?.apply {

                        val url = ImageUtil.imageUrl(this.user.avatar, ImageType.Avatar)
                        holder.binding.avatarImage.bindImageUrl(url, R.mipmap.user_avatar_placeholder)

                        // Listeners are replaced on every bind and capture this item, so a
                        // recycled row reports its new user.
                        holder.itemView.setOnSafeClickListener {
                            onItemClick.accept(this)
                        }

                        holder.binding.followButton.setOnSafeClickListener {
                            onFollowClick.accept(this)
                        }

                        holder.binding.unfollowButton.setOnSafeClickListener {
                            onUnFollowClick.accept(this)
                        }
                    }
                }
                is ItemNoMoreDataViewHolder -> {
                    // The cast holds because getItemViewType chose this holder from the same
                    // entry.
                    holder.binding.viewModel = (item as TipsNullViewModel)?.apply {

                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Unlike onBindViewHolder, this read has no bounds check.
        val item = viewModel.viewModels[position]
        return ViewType.idOf(item)
    }

    fun update(){
        // Rebinds every row after the view model's list changes.
        notifyDataSetChanged()
    }

    enum class ViewType(val id: Int) {
        User(1),
        TipsNull(2);

        companion object {
            /**
             * Takes Any so the list can mix model classes.
             */
            fun idOf(viewModel: Any): Int {
                return when (viewModel) {
                    is UserViewModel -> {
                        User.id
                    }
                    is TipsNullViewModel -> {
                        TipsNull.id
                    }
                    else -> ViewHolderType.None.value
                }
            }
        }
    }
}
