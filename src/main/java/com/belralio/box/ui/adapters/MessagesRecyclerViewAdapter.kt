/*
 * Shows a list of message rows backed by the viewModels list of a MessagesViewModel, which this
 * adapter reads but does not change. Each entry's class picks a row layout, and a null entry
 * stands for a loading row. Binding wires avatar, item and comment taps into three relays that
 * callers subscribe to. Callers change the list first and then call update, addProgress or
 * removeProgress, which only announce the change. update stores the last announced size in
 * beforeLastIndex so the next call can work out which rows are new.
 */
package com.belralio.box.ui.adapters

import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.constants.ImageType
import com.belralio.box.constants.UpdateType
import com.belralio.box.constants.ViewHolderType
import com.belralio.box.extensions.bindImageUrl
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.models.Message
import com.belralio.box.ui.customviewmodels.CommentRepliedViewModel
import com.belralio.box.ui.customviewmodels.ItemCommentedViewModel
import com.belralio.box.ui.customviews.holder.ItemCommentRepliedViewHolder
import com.belralio.box.ui.customviews.holder.ItemItemCommentedViewHolder
import com.belralio.box.ui.customviews.holder.NoneViewHolder
import com.belralio.box.ui.customviews.holder.ProgressViewHolder
import com.belralio.box.ui.fragments.message.MessagesViewModel
import com.belralio.box.utils.ImageUtil
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup

class MessagesRecyclerViewAdapter(private val viewModel: MessagesViewModel): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index of the last row announced by the previous update call, so -1 means no rows yet; with
     * 20 rows shown it is 19.
     */
    private var beforeLastIndex = -1

    /**
     * PublishRelay passes each tap only to subscribers present at that moment and keeps nothing
     * for later ones; onItemClick and onUserClick carry ids, while onCommentClick carries the
     * whole message.
     */
    var onItemClick = PublishRelay.create<Long>()
    var onUserClick = PublishRelay.create<Long>()
    var onCommentClick = PublishRelay.create<Message>()

    enum class ViewType(val id: Int) {
        ItemCommented(1),
        CommentReplied(2),
        Progressing(ViewHolderType.Progress.value);

        companion object {
            /**
             * A null entry maps to the loading row; any class other than the two message view
             * models falls back to the None type, which onCreateViewHolder turns into a
             * NoneViewHolder.
             */
            fun idOf(viewModel: Any?): Int {
                return when (viewModel) {
                    null -> Progressing.id
                    is ItemCommentedViewModel -> ItemCommented.id
                    is CommentRepliedViewModel -> CommentReplied.id
                    else -> ViewHolderType.None.value
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.ItemCommented.id -> { ItemItemCommentedViewHolder(parent) }
            ViewType.CommentReplied.id -> { ItemCommentRepliedViewHolder(parent) }
            // Progressing.id is ViewHolderType.Progress.value, so this branch serves the loading
            // row.
            ViewHolderType.Progress.value -> {
                ProgressViewHolder(parent)
            }
            else -> {
                NoneViewHolder(parent)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return ViewType.idOf(viewModel.viewModels[position])
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions outside the list leave the holder unbound instead of throwing.
        if (viewModel.viewModels.size <= position || position < 0) {
            return
        }

        val vm = viewModel.viewModels[position]
        // Both the holder and the entry must match; a mismatched pair, a loading row or a None row
        // gets no binding here.
        if (holder is ItemItemCommentedViewHolder && vm is ItemCommentedViewModel) {
            holder.binding.viewModel = vm

            val avatarUrl = ImageUtil.imageUrl(vm.avatar, ImageType.Avatar)
            holder.binding.avatarImage.bindImageUrl(avatarUrl, R.mipmap.user_avatar_placeholder)

            val itemCoverUrl = ImageUtil.imageUrl(vm.itemCover, ImageType.ItemInCard)
            holder.binding.itemCoverImage.bindImageUrl(itemCoverUrl)

            holder.binding.itemLayout.setOnSafeClickListener {
                vm.message.item?.itemId?.let {
                    onItemClick.accept(it)
                }
            }
            // A no-op listener on the whole row, so only the item area and the avatar react to
            // taps.
            holder.itemView.setOnSafeClickListener { }
            holder.binding.avatarImage.setOnSafeClickListener { onUserClick.accept(vm.message.user.userId) }
            holder.binding.tagDescription.text = BoxApplication.shared.getString(R.string.message_tag_item_commented)
        } else if (holder is ItemCommentRepliedViewHolder && vm is CommentRepliedViewModel) {
            holder.binding.viewModel = vm
            val avatarImageUrl = ImageUtil.imageUrl(vm.avatar, ImageType.Avatar)
            holder.binding.avatarImage.bindImageUrl(avatarImageUrl, R.mipmap.user_avatar_placeholder)

            holder.binding.avatarImage.setOnSafeClickListener { onUserClick.accept(vm.message.user.userId) }
            holder.itemView.setOnSafeClickListener {
                // Emits only when the message has a comment with an id, and sends the whole
                // message rather than that id.
                vm.message.comment?.commentId?.let {
                    onCommentClick.accept(vm.message) }
            }

            holder.binding.tagDescription.text = BoxApplication.shared.getString(R.string.message_tag_reply)
        }

    }

    override fun getItemCount(): Int = viewModel.viewModels.size

    fun removeProgress() {
        // Meant to run after the trailing null entry is dropped, when the old last index equals
        // the new size; 21 entries becoming 20 removes row 20.
        notifyItemRemoved(viewModel.viewModels.size)
    }

    fun addProgress() {
        // Meant to run after a null entry is appended, so the new row sits at the last index, size
        // - 1.
        notifyItemInserted(viewModel.viewModels.size - 1)
    }

    fun update(type: UpdateType) {

        val from = viewModel.viewModels.size
        val initializeUpdate = type == UpdateType.Initialize
        val refreshUpdate = type == UpdateType.Refresh

        when {
            initializeUpdate -> {
                notifyItemRangeInserted(0, from)
            }
            refreshUpdate -> {
                // On refresh the list may have shrunk or grown: with 30 rows before and 12 now,
                // rows 12 to 29 (18 rows) are removed before the first 12 are redrawn; rows past
                // the old size are inserted instead.
                val shown = beforeLastIndex + 1
                if (from < shown) notifyItemRangeRemoved(from, shown - from)
                if (from > shown) notifyItemRangeInserted(shown, from - shown)
                notifyItemRangeChanged(0, minOf(from, shown))
            }
            else -> {
                // Other update types append: with 20 rows announced and 35 now, rows 20 to 34 (15
                // rows) are inserted starting at 20.
                notifyItemRangeInserted(beforeLastIndex + 1, from - (beforeLastIndex + 1))
            }
        }

        // Recorded after every update type so the next call compares against this size.
        beforeLastIndex = from - 1
    }
}
