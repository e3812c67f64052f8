/*
 * Shows user search results and a no-more-data tip from SearchUsersViewModel.viewModels, reading
 * that list directly on each call. getItemViewType maps each item's class to an id,
 * onCreateViewHolder builds the holder for that id, and onBindViewHolder casts the item to the
 * matching type and fills the holder. Taps leave through three relays, and the list is only
 * redrawn when update is called after it changes.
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
import com.belralio.box.ui.fragments.user.SearchUsersViewModel
import com.belralio.box.utils.ImageUtil

class SearchUsersRecyclerViewAdapter(
  val lifecycleOwner: LifecycleOwner,
  val viewModel: SearchUsersViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  enum class ViewType(val id: Int) {
    User(1),
    TipsNull(2);

    companion object {
      /**
       * Matching is by runtime class, so a UserViewModel gives 1, a TipsNullViewModel gives 2, and
       * any other item gives ViewHolderType.None.value.
       */
      fun idOf(viewModel: Any): Int {
        return when {
          viewModel is UserViewModel -> User.id
          viewModel is TipsNullViewModel -> TipsNull.id
          else -> ViewHolderType.None.value
        }
      }
    }
  }

  /**
   * A PublishRelay passes a tap only to subscribers attached at that moment and never errors or
   * completes.
   */
  var onItemClick: PublishRelay<UserViewModel> = PublishRelay.create()
  var onFollowClick: PublishRelay<UserViewModel> = PublishRelay.create()
  var onUnFollowClick: PublishRelay<UserViewModel> = PublishRelay.create()

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    // A position outside the current list is not bound, so the holder keeps whatever it showed
    // before.
    if (viewModel.viewModels.size > position && position >= 0) {
      val viewModel = viewModel.viewModels[position]

      when (holder) {
        is ItemUserFromViewHolder -> {
          // Holders are reused, so these views are hidden on every bind and no state carries over
          // from an earlier row.
          holder.binding.followButton.visibility = View.GONE
          holder.binding.unfollowButton.visibility = View.GONE
          holder.binding.loading.visibility = View.GONE
          // The cast holds because the holder was created from getItemViewType for this same item.
          // It also smart-casts viewModel for the lambdas below.
          holder.binding.viewModel = viewModel as UserViewModel
          val imageUrl: String? = ImageUtil.imageUrl(viewModel.user.avatar, ImageType.Avatar)
          holder.binding.avatarImage.bindImageUrl(imageUrl, R.mipmap.user_avatar_placeholder)

          // Each bind replaces the listeners, and each lambda captures the item bound now, so a
          // tap emits that row's UserViewModel.
          holder.itemView.setOnSafeClickListener {
            onItemClick.accept(viewModel)
          }

          holder.binding.followButton.setOnSafeClickListener {
            onFollowClick.accept(viewModel)
          }

          holder.binding.unfollowButton.setOnSafeClickListener {
            onUnFollowClick.accept(viewModel)
          }
        }
        is ItemNoMoreDataViewHolder -> {
          holder.binding.viewModel = viewModel as TipsNullViewModel
        }
      }
    }
  }

  override fun getItemCount() = viewModel.viewModels.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
    when {
      viewType == ViewType.User.id -> {
        val holder = ItemUserFromViewHolder(parent)
        // A data binding needs a lifecycle owner to observe LiveData. It is set once here because
        // the owner is the same for every row.
        holder.binding.lifecycleOwner = lifecycleOwner
        holder
      }
      viewType == ViewType.TipsNull.id -> ItemNoMoreDataViewHolder(parent)
      else -> NoneViewHolder(parent)
    }

  override fun getItemViewType(position: Int): Int {
    val viewModel: Any = viewModel.viewModels[position]
    return ViewType.idOf(viewModel)
  }

  fun update() {
    notifyDataSetChanged()
  }
}
