/*
 * Feeds a RecyclerView from the item list held by CommentDetailViewModel: it maps each item's
 * class to a view type, creates the matching holder and binds it. The adapter listens to the view
 * model's change streams and turns each index or range into the matching notify call, so
 * viewModels must already hold the change when a stream emits. Avatar taps, reply taps, retry and
 * the reply menu's report, shield and delete entries are pushed out through PublishRelays rather
 * than handled here. showCloseMenu builds the reply menu and picks its resource from the cached
 * current user.
 */
package com.belralio.box.ui.adapters

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.MenuRes
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.R
import com.belralio.box.constants.ImageType
import com.belralio.box.constants.ViewHolderType
import com.belralio.box.datasources.local.UserCache
import com.belralio.box.extensions.bindImageUrl
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.models.Reply
import com.belralio.box.models.ReplyTo
import com.belralio.box.ui.customviewmodels.CommentEmptyViewModel
import com.belralio.box.ui.customviewmodels.CommentHeaderViewModel
import com.belralio.box.ui.customviewmodels.CommentRetryViewModel
import com.belralio.box.ui.customviewmodels.CommentViewModel
import com.belralio.box.ui.customviewmodels.ReplyViewModel
import com.belralio.box.ui.customviewmodels.TipsNullViewModel
import com.belralio.box.ui.customviews.holder.ItemCommentViewHolder
import com.belralio.box.ui.customviews.holder.ItemNoMoreDataViewHolder
import com.belralio.box.ui.customviews.holder.ItemReplyViewHolder
import com.belralio.box.ui.customviews.holder.ItemRetryViewHolder
import com.belralio.box.ui.customviews.holder.NoneViewHolder
import com.belralio.box.ui.customviews.holder.ProgressViewHolder
import com.belralio.box.ui.customviews.holder.ReplyHeaderViewHolder
import com.belralio.box.ui.fragments.comment.CommentDetailViewModel
import com.belralio.box.utils.ImageUtil
import io.reactivex.disposables.CompositeDisposable

class CommentDetailRecyclerViewAdapter(
    private val context: Context,
    private val viewModel: CommentDetailViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reply taps send a ReplyTo, avatar taps send a user id, and the menu relays send a comment
     * id. A PublishRelay does not replay, so a subscriber attached after a tap misses that tap.
     */
    var onReplyClick: PublishRelay<ReplyTo> = PublishRelay.create()
    var onAvatarClick: PublishRelay<Long> = PublishRelay.create()
    var onReportCommentClick: PublishRelay<Long> = PublishRelay.create()
    var onShieldCommentClick: PublishRelay<Long> = PublishRelay.create()
    var onDeleteCommentClick: PublishRelay<Long> = PublishRelay.create()
    /**
     * The adapter only adds to this container, so its owner has to dispose it to stop these notify
     * calls.
     */
    val compositeDisposable = CompositeDisposable()
    init {
        // Each stream carries a position in viewModels. Index 3 on removeItemAtIndex becomes
        // notifyItemRemoved(3), so the list must already be one shorter when it fires.
        compositeDisposable.add(viewModel.removeItemAtIndex.subscribe{ index -> notifyItemRemoved(index)})
        compositeDisposable.add(viewModel.insertItemAtIndex.subscribe{ index -> notifyItemInserted(index)})
        compositeDisposable.add(viewModel.updateItemAtIndex.subscribe{ index -> notifyItemChanged(index)})
        // A range with startIndex 5 and length 3 announces positions 5, 6 and 7 as new.
        compositeDisposable.add(viewModel.insertItemsAtRange.subscribe{ range -> notifyItemRangeInserted(range.startIndex, range.length) })
        // Whatever updateItems emits, every row is rebound.
        compositeDisposable.add(viewModel.updateItems.subscribe{ notifyDataSetChanged()})
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // For a position outside viewModels the bind is skipped, and the holder keeps whatever it
        // showed before.
        if (viewModel.viewModels.size <= position || position < 0) return

        val item = viewModel.viewModels[position]
        when (holder) {
            is ReplyHeaderViewHolder -> {
                // This is a hard cast, so the header holder requires a CommentHeaderViewModel at
                // this position. The comment and reply branches use safe casts and skip binding on
                // a mismatch.
                holder.binding.viewModel = item as CommentHeaderViewModel
            }
            is ItemCommentViewHolder -> {
                (item as? CommentViewModel)?.let { viewModel ->
                    holder.binding.viewModel = viewModel
                    // The stored avatar path is turned into an avatar image URL, which is bound
                    // together with a placeholder resource.
                    val imageUrl = ImageUtil.imageUrl(viewModel.comment.user.avatar, ImageType.Avatar)
                    holder.binding.avatarImage.bindImageUrl(imageUrl, R.mipmap.user_avatar_placeholder)
                    holder.binding.avatarImage.setOnSafeClickListener {
                        onAvatarClick.accept(viewModel.comment.user.userId)
                    }
                    holder.binding.replyCountButton.setOnSafeClickListener {
                        // A missing nickname becomes an empty string, so ReplyTo always gets a
                        // name. The target is the top comment's id and message.
                        val replyTo = ReplyTo(viewModel.comment.commentId, viewModel.comment.user.nickname ?: "", viewModel.comment.message)
                        onReplyClick.accept(replyTo)
                    }
                    // Top-level comment rows never offer the close menu; only reply rows wire
                    // closeButton.
                    holder.binding.closeButton.visibility = View.GONE
                    holder.itemView.setOnSafeClickListener {  }
                }
            }
            is ItemReplyViewHolder -> {
                (item as? ReplyViewModel)?.let { viewModel ->
                    holder.binding.viewModel = viewModel
                    holder.itemView.setOnSafeClickListener { }
                    // The shown avatar comes from the ReplyViewModel itself, while the user id
                    // sent on tap comes from its reply model.
                    val imageUrl = ImageUtil.imageUrl(viewModel.avatar, ImageType.Avatar)
                    holder.binding.avatarImage.bindImageUrl(imageUrl, R.mipmap.user_avatar_placeholder)
                    holder.binding.avatarImage.setOnSafeClickListener {
                        onAvatarClick.accept(viewModel.reply.user.userId)
                    }
                    holder.binding.replyCountButton.setOnSafeClickListener {
                        // Replying to a reply targets that reply's commentId and message, in the
                        // same shape as a top-level reply.
                        val replyTo = ReplyTo(viewModel.reply.commentId, viewModel.reply.user.nickname ?: "", viewModel.reply.message)
                        onReplyClick.accept(replyTo)
                    }
                    holder.binding.closeButton.setOnSafeClickListener {
                        // The bound reply is captured here, so the chosen menu entry acts on its
                        // commentId.
                        showCloseMenu(holder.binding.closeButton, viewModel.reply)
                    }
                }
            }
            is ItemNoMoreDataViewHolder -> {
                holder.binding.viewModel = item as TipsNullViewModel
            }
            is ItemRetryViewHolder -> {
                holder.binding.viewModel = item as TipsNullViewModel
                // Any list change that follows the retry reaches this adapter through the streams
                // subscribed in init.
                holder.binding.retryButton.setOnSafeClickListener {
                    viewModel.retryGetReplies()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return viewModel.viewModels.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Maps the ids from getItemViewType back to holders; an id matching none of these gets a
        // NoneViewHolder.
        return when {
            viewType == ViewType.Comment.id -> {
                ItemCommentViewHolder(parent)
            }
            viewType == ViewType.CommentHeader.id -> {
                ReplyHeaderViewHolder(parent)
            }
            viewType == ViewType.Reply.id -> {
                ItemReplyViewHolder(parent)
            }
            viewType == ViewType.CommentEmpty.id -> {
                ItemNoMoreDataViewHolder(parent)
            }
            viewType == ViewType.CommentRetry.id -> {
                ItemRetryViewHolder(parent)
            }
            viewType == ViewType.Progress.id -> {
                ProgressViewHolder(parent)
            }
            else -> NoneViewHolder(parent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Unlike onBindViewHolder, this reads viewModels with no bounds check.
        val item = viewModel.viewModels[position]
        return ViewType.idOf(item)
    }

    /**
     * getItemViewType and onCreateViewHolder share these ids, and Progress sits at 10, apart from
     * 1 to 5.
     */
    enum class ViewType(val id: Int) {
        Comment(1),
        CommentHeader(2),
        Reply(3),
        CommentRetry(4),
        CommentEmpty(5),
        Progress(10);

        companion object {
            /**
             * For example, a CommentViewModel gives 1, which becomes an ItemCommentViewHolder. A
             * null slot gives 10 and a ProgressViewHolder, and any other class gets
             * ViewHolderType.None.value.
             */
            fun idOf(viewModel: Any?): Int {
                return when (viewModel) {
                    null -> Progress.id
                    is CommentViewModel -> Comment.id
                    is CommentHeaderViewModel -> CommentHeader.id
                    is ReplyViewModel -> Reply.id
                    is CommentRetryViewModel -> CommentRetry.id
                    is CommentEmptyViewModel -> CommentEmpty.id
                    else -> ViewHolderType.None.value
                }
            }
        }
    }

    private fun showCloseMenu(onView: View, reply: Reply) {
        // With no cached user, the check below fails and the menu without delete is used.
        val currentUser = UserCache.user

        // Only the author of the reply gets the delete entry
        @MenuRes
        val menuRes =
                if (currentUser != null && reply.user.userId == currentUser.userId) R.menu.comment_menu_with_delete
                else R.menu.comment_menu

        val popup = PopupMenu(context, onView)
        popup.menuInflater.inflate(menuRes, popup.menu)

        // Each listed entry sends the reply's commentId on its own relay. Returning true marks
        // every click handled, including ids not listed here.
        popup.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.report -> {
                    onReportCommentClick.accept(reply.commentId)
                }
                R.id.shield_comment -> {
                    onShieldCommentClick.accept(reply.commentId)
                }
                R.id.delete -> {
                    onDeleteCommentClick.accept(reply.commentId)
                }
            }
            true
        }

        // The menu is shown through MenuPopupHelper so its icons can be forced visible and it can
        // be anchored at the end edge. PopupMenu.show is never called. Clicks still reach the
        // listener set on popup because it is attached to this same menu.
        val menuHelper = MenuPopupHelper(context, popup.menu as MenuBuilder, onView)
        menuHelper.setForceShowIcon(true)
        menuHelper.gravity = Gravity.END
        menuHelper.show()
    }
}
