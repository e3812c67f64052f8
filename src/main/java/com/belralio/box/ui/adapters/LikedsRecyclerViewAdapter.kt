/*
 * Shows liked entries, each with an avatar and an item cover, in a paged list where a null entry
 * is drawn as a progress row. Row taps emit the liked item's id and avatar taps emit the user's
 * id, each only when that id is present. update works out which rows changed by comparing the new
 * list size with the last index it recorded, so it has to run after each change to the list.
 * addProgress and removeProgress expect the null entry to be appended or removed already.
 */
package com.belralio.box.ui.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.R
import com.belralio.box.constants.ImageType
import com.belralio.box.constants.UpdateType
import com.belralio.box.constants.ViewHolderType
import com.belralio.box.extensions.bindImageUrl
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.customviewmodels.ItemLikedViewModel
import com.belralio.box.ui.customviews.holder.ItemLikedViewHolder
import com.belralio.box.ui.customviews.holder.NoneViewHolder
import com.belralio.box.ui.customviews.holder.ProgressViewHolder
import com.belralio.box.ui.fragments.liked.LikedsViewModel
import com.belralio.box.utils.ImageUtil

class LikedsRecyclerViewAdapter(
    private var viewModel: LikedsViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class ViewType(val id: Int) {
        ItemLiked(1),
        Progressing(ViewHolderType.Progress.value);

        companion object {
            /**
             * A null entry maps to the Progress type, and any object that is not a liked view
             * model maps to None.
             */
            fun idOf(viewModel: Any?): Int = when (viewModel) {
                is ItemLikedViewModel -> ItemLiked.id
                null -> Progressing.id
                else -> ViewHolderType.None.value
            }
        }
    }

    var onItemClick: PublishRelay<Long> = PublishRelay.create()
    var onUserClick: PublishRelay<Long> = PublishRelay.create()

    /**
     * Last index seen by the previous update; -1 means none yet, so the first appended page
     * inserts from 0.
     */
    private var beforeLastIndex: Int = -1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (viewModel.viewModels.size > position && position >= 0) {
            val obj = viewModel.viewModels[position]

            // An entry that is not an ItemLikedViewModel leaves the holder unbound.
            when (holder) {
                is ItemLikedViewHolder -> (obj as? ItemLikedViewModel)?.let { likedViewModel ->
                    holder.binding.viewModel = likedViewModel

                    // The avatar falls back to the placeholder image, while the cover gets none.
                    holder.binding.avatarImage.bindImageUrl(
                        url = ImageUtil.imageUrl(likedViewModel.avatar, ImageType.Avatar),
                        imageHolder = R.mipmap.user_avatar_placeholder
                    )
                    holder.binding.itemCoverImage.bindImageUrl(
                        url = ImageUtil.imageUrl(likedViewModel.itemCover, ImageType.ItemInCard)
                    )
                    holder.itemView.setOnSafeClickListener {
                        // An entry with no item or no item id makes the tap do nothing.
                        likedViewModel.liked.item?.itemId?.let {
                            onItemClick.accept(it)
                        }
                    }
                    holder.binding.avatarImage.setOnSafeClickListener {
                        likedViewModel.liked.user?.userId?.let {
                            onUserClick.accept(it)
                        }
                    }
                }
                else -> Unit
            }
        }

    }

    override fun getItemCount(): Int = viewModel.viewModels.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            ViewType.ItemLiked.id -> ItemLikedViewHolder(parent)
            ViewHolderType.Progress.value -> ProgressViewHolder(parent)
            else -> NoneViewHolder(parent)
        }

    override fun getItemViewType(position: Int): Int = ViewType.idOf(viewModel.viewModels[position])

    fun update(type: UpdateType) {
        val newSize = viewModel.viewModels.size
        val isInitializing = type === UpdateType.Initialize
        val isRefreshing = type === UpdateType.Refresh

        if (isInitializing) {
            // Initialize treats the list as empty before, inserting all newSize rows from 0.
            notifyItemRangeInserted(0, newSize)
        } else if (isRefreshing) {
            // Rows beyond the new size are dropped, rows beyond the old size are added, and the
            // rows both share are redrawn. Example: 20 rows before (beforeLastIndex 19) and 10 now
            // removes 10 rows from index 10, then changes rows 0 to 9.
            val oldSize = beforeLastIndex + 1
            if (newSize < oldSize) notifyItemRangeRemoved(newSize, oldSize - newSize)
            if (newSize > oldSize) notifyItemRangeInserted(oldSize, newSize - oldSize)
            notifyItemRangeChanged(0, minOf(newSize, oldSize))
        } else {
            // Appended page: only the rows after the previous last index are new
            val beginningOfNewMessagesIndex = beforeLastIndex + 1
            // Example: last index 19 and 30 rows now inserts 10 rows starting at 20.
            notifyItemRangeInserted(beginningOfNewMessagesIndex, (newSize -beginningOfNewMessagesIndex ))
        }

        // Recorded for the next update, whichever branch ran.
        beforeLastIndex = newSize - 1
    }

    fun addProgress() {
        // With the null entry already appended, the last index is the progress row.
        notifyItemInserted(viewModel.viewModels.size - 1)
    }

    fun removeProgress() {
        // With the progress row already removed, its old index equals the new size; 21 rows become
        // 20, so index 20 is removed.
        notifyItemRemoved(viewModel.viewModels.size)
    }
}
