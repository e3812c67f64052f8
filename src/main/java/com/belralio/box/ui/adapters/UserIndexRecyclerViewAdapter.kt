/*
 * Adapter for a user's index page that shows a header row, box rows, an empty-list tip and section
 * headers in one list. Data arrives through the userIndexItems binding attribute, which calls
 * update to replace the whole list and redraw it. getItemViewType maps each item's class to an id,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder casts the item to the model
 * that holder expects. Clicks leave the adapter through four relays that callers subscribe to.
 */
package com.belralio.box.ui.adapters

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.R
import com.belralio.box.constants.ImageType
import com.belralio.box.constants.ViewHolderType
import com.belralio.box.extensions.bindImageUrl
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.customviewmodels.BoxViewModel
import com.belralio.box.ui.customviewmodels.SectionViewModel
import com.belralio.box.ui.customviewmodels.TipsNullViewModel
import com.belralio.box.ui.customviewmodels.UserIndexHeaderViewModel
import com.belralio.box.ui.customviews.holder.ItemBoxViewHolder
import com.belralio.box.ui.customviews.holder.NoneViewHolder
import com.belralio.box.ui.customviews.holder.SectionViewHolder
import com.belralio.box.ui.customviews.holder.TipsNullViewHolder
import com.belralio.box.ui.customviews.holder.UserIndexHeaderViewHolder
import com.belralio.box.ui.fragments.user.UserIndexViewModel
import com.belralio.box.utils.ImageUtil

class UserIndexRecyclerViewAdapter(
        val lifecycleOwner: LifecycleOwner,
        val viewModel: UserIndexViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * PublishRelay never ends or errors, and only subscribers present at click time receive an
     * event.
     */
    var onItemClick = PublishRelay.create<BoxViewModel>()!!
    var onAvatarClick = PublishRelay.create<String>()!!
    var onFollowClick = PublishRelay.create<UserIndexHeaderViewModel>()!!
    var onUnFollowClick = PublishRelay.create<UserIndexHeaderViewModel>()!!

    /**
     * Element types are mixed, and each element's class picks its row type through ViewType.idOf.
     */
    private var items = listOf<Any>()

    companion object {
        @BindingAdapter(value = ["userIndexItems"])
        @JvmStatic
        fun RecyclerView.userIndexItems(items: List<Any>?) {
            // A null list is ignored, so the rows already shown stay as they are.
            if (items == null) return
            val adapter = this.adapter
            (adapter as? UserIndexRecyclerViewAdapter)?.update(items)
        }
    }

    enum class ViewType(val id: Int) {
        UserInfo(0),
        Box(1),
        BoxNull(2),
        SectionHeader(3);

        companion object {
            /**
             * The first matching branch wins, and any other class gets ViewHolderType.None.value.
             */
            fun idOf(viewModel: Any) = when (viewModel) {
                is UserIndexHeaderViewModel -> UserInfo.id
                is BoxViewModel -> Box.id
                is TipsNullViewModel -> BoxNull.id
                is SectionViewModel -> SectionHeader.id
                else -> ViewHolderType.None.value
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.Box.id -> {
                ItemBoxViewHolder(parent).apply {
                    // The lifecycle owner lets LiveData used in the row layout update the bound
                    // views.
                    binding.lifecycleOwner = lifecycleOwner
                }
            }
            ViewType.BoxNull.id -> {
                TipsNullViewHolder(parent)
            }
            ViewType.UserInfo.id -> {
                UserIndexHeaderViewHolder(parent).apply {
                    binding.lifecycleOwner = lifecycleOwner
                }
            }
            ViewType.SectionHeader.id -> {
                SectionViewHolder(parent)
            }
            else -> {
                NoneViewHolder(parent)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions outside the list leave the holder unbound instead of throwing.
        if (items.size > position && position >= 0) {
            val item = items[position]
            when (holder) {
                is ItemBoxViewHolder -> {
                    // The cast relies on idOf having chosen this holder for a BoxViewModel, so a
                    // mismatched item would throw ClassCastException.
                    holder.binding.viewModel = item as BoxViewModel
                    holder.itemView.setOnSafeClickListener { onItemClick.accept(item) }
                }
                is UserIndexHeaderViewHolder -> {
                    // Holders are reused, so the follow, unfollow and loading views are hidden
                    // before the new view model is bound.
                    holder.binding.followButton.visibility = View.GONE
                    holder.binding.unfollowButton.visibility = View.GONE
                    holder.binding.loading.visibility = View.GONE

                    val viewModel = item as UserIndexHeaderViewModel
                    holder.binding.viewModel = viewModel
                    val url = ImageUtil.imageUrl(viewModel.user.avatar, ImageType.Avatar)
                    holder.binding.avatarImage.bindImageUrl(url, R.mipmap.user_avatar_placeholder)
                    // The avatar click emits only when the user has a non-null avatar, so nothing
                    // is sent otherwise.
                    holder.binding.avatarImageLayout.setOnSafeClickListener {
                        (item as UserIndexHeaderViewModel).user.avatar?.let {
                            onAvatarClick.accept(it)
                        }
                    }
                    holder.binding.followButton.setOnSafeClickListener {
                        onFollowClick.accept(item as UserIndexHeaderViewModel)
                    }
                    holder.binding.unfollowButton.setOnSafeClickListener {
                        onUnFollowClick.accept(item as UserIndexHeaderViewModel)
                    }
                }
                is TipsNullViewHolder -> {
                    holder.binding.viewModel = item as TipsNullViewModel
                }
                is SectionViewHolder -> {
                    holder.binding.viewModel = item as SectionViewModel
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This has no range check, unlike onBindViewHolder, so an out-of-range position throws.
        val item = items[position]
        return ViewType.idOf(item)
    }

    fun update(viewModels: List<Any>) {
        items = viewModels
        // Every row is rebound with no diffing or item animations, even if only one item changed.
        notifyDataSetChanged()
    }
}
