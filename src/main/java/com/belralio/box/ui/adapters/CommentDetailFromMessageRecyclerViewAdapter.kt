/*
 * Shows a comment thread from the view model's viewModels list as one scrolling list: a comment, a
 * header, replies, empty and retry rows, and a progress row wherever an entry is null.
 * ViewType.idOf picks each row's type from the runtime class of its entry. onCreateViewHolder
 * turns that id into a holder, and onBindViewHolder casts the entry back and wires its clicks.
 * Taps are published on the PublishRelay fields for the host to subscribe to, and the adapter does
 * not edit the list itself. The init block forwards the view model's change streams to notify
 * calls, and the owner must dispose compositeDisposable to stop them.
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
import com.belralio.box.ui.customviewmodels.ItemCommentDetailViewModel
import com.belralio.box.ui.customviewmodels.ReplyViewModel
import com.belralio.box.ui.customviewmodels.TipsNullViewModel
import com.belralio.box.ui.customviews.holder.ItemCommentDetailViewHolder
import com.belralio.box.ui.customviews.holder.ItemNoMoreDataViewHolder
import com.belralio.box.ui.customviews.holder.ItemReplyViewHolder
import com.belralio.box.ui.customviews.holder.ItemRetryViewHolder
import com.belralio.box.ui.customviews.holder.NoneViewHolder
import com.belralio.box.ui.customviews.holder.ProgressViewHolder
import com.belralio.box.ui.customviews.holder.ReplyHeaderViewHolder
import com.belralio.box.ui.fragments.comment.CommentDetailFromMessageViewModel
import com.belralio.box.utils.ImageUtil
import io.reactivex.disposables.CompositeDisposable

class CommentDetailFromMessageRecyclerViewAdapter(
    private val context: Context,
    private val viewModel: CommentDetailFromMessageViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * PublishRelay only delivers to subscribers present at emission time, so taps made before the
     * host subscribes are dropped; the Long relays carry user, item or comment ids.
     */
    var onReplyClick: PublishRelay<ReplyTo> = PublishRelay.create()
    var onAvatarClick: PublishRelay<Long> = PublishRelay.create()
    var onItemClick: PublishRelay<Long> = PublishRelay.create()
    var onReportCommentClick: PublishRelay<Long> = PublishRelay.create()
    var onShieldCommentClick: PublishRelay<Long> = PublishRelay.create()
    var onDeleteCommentClick: PublishRelay<Long> = PublishRelay.create()

    /**
     * Holds the five view model subscriptions created in init; until it is disposed, the view
     * model's streams keep a reference to this adapter.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * Ids must stay distinct because onCreateViewHolder matches on them; Progress is 10, and
     * entries of unknown class get ViewHolderType.None.value, which reaches NoneViewHolder through
     * the else branch if it equals none of these ids.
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
             * A null entry is treated as a loading slot and mapped to the Progress row.
             */
            fun idOf(viewModel: Any?): Int {
                return when (viewModel) {
                    null -> {
                        Progress.id
                    }

                    is ItemCommentDetailViewModel -> {
                        Comment.id
                    }

                    is CommentHeaderViewModel -> {
                        CommentHeader.id
                    }

                    is ReplyViewModel -> {
                        Reply.id
                    }

                    is CommentRetryViewModel -> {
                        CommentRetry.id
                    }

                    is CommentEmptyViewModel -> {
                        CommentEmpty.id
                    }

                    else -> ViewHolderType.None.value
                }
            }
        }
    }

    /**
     * Each stream should emit only after viewModels has changed, because every notify call makes
     * RecyclerView read getItemCount and rebind at once; for example, startIndex 3 and length 5
     * mark positions 3 to 7 as new.
     */
    init {
        compositeDisposable.add(viewModel.removeItemAtIndex.subscribe {
            notifyItemRemoved(it)
        })
        compositeDisposable.add(viewModel.insertItemAtIndex.subscribe {
            notifyItemInserted(it)
        })
        compositeDisposable.add(viewModel.updateItemAtIndex.subscribe {
            notifyItemChanged(it)
        })
        compositeDisposable.add(viewModel.insertItemsAtRange.subscribe {
            notifyItemRangeInserted(it.startIndex, it.length)
        })
        compositeDisposable.add(viewModel.updateItems.subscribe {
            notifyDataSetChanged()
        })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position outside the list is skipped, leaving the recycled holder showing whatever it
        // held before.
        if (viewModel.viewModels.size <= position || position < 0) return
        val viewModeValue = viewModel.viewModels[position]
        when (holder) {
            is ReplyHeaderViewHolder -> {
                // The hard cast relies on getItemViewType having mapped this position to
                // CommentHeader.
                holder.binding.viewModel = viewModeValue as CommentHeaderViewModel
            }

            is ItemCommentDetailViewHolder -> {
                (viewModeValue as? ItemCommentDetailViewModel)?.let { viewModel ->
                    holder.binding.viewModel = viewModel
                    ImageUtil.imageUrl(viewModel.avatar, ImageType.Avatar).also {
                        holder.binding.avatarImage.bindImageUrl(
                            it, R.mipmap.user_avatar_placeholder
                        )
                    }
                    // Listeners are set again on every bind, so a recycled holder reports the
                    // entry it now shows rather than an earlier one.
                    holder.binding.avatarImage.setOnSafeClickListener {
                        onAvatarClick.accept(viewModel.comment.user.userId)
                    }

                    ImageUtil.imageUrl(viewModel.itemCover, ImageType.ItemInCard).also {
                        holder.binding.itemCoverImage.bindImageUrl(it)
                    }
                    holder.binding.itemCoverImage.setOnSafeClickListener {
                        // A comment without an item ignores taps on the cover.
                        val item = viewModel.item ?: return@setOnSafeClickListener
                        onItemClick.accept(item.itemId)
                    }
                    // Replying to the top comment sends its id, message and nickname, with an
                    // empty string standing in for a null nickname.
                    holder.binding.replyCountButton.setOnSafeClickListener {
                        viewModel.comment.also {
                            onReplyClick.accept(
                                ReplyTo(
                                    it.commentId,
                                    it.user.nickname ?: "",
                                    it.message
                                )
                            )
                        }
                    }
                }
            }

            is ItemReplyViewHolder -> {
                (viewModeValue as? ReplyViewModel)?.let {
                    holder.binding.viewModel = it
                    // Reply rows load avatars the same way as the comment row, with the same
                    // placeholder resource.
                    ImageUtil.imageUrl(it.avatar, ImageType.Avatar).also { url ->
                        holder.binding.avatarImage.bindImageUrl(
                            url,
                            R.mipmap.user_avatar_placeholder
                        )
                    }
                    holder.binding.avatarImage.setOnSafeClickListener { _ ->
                        onAvatarClick.accept(it.reply.user.userId)
                    }

                    // Here the ReplyTo targets the reply's own commentId, so the answer is
                    // addressed to this reply rather than to the top comment.
                    holder.binding.replyCountButton.setOnSafeClickListener { _ ->
                        it.reply.also {
                            onReplyClick.accept(
                                ReplyTo(
                                    it.commentId,
                                    it.user.nickname ?: "",
                                    it.message,
                                )
                            )
                        }
                    }
                    // The popup is anchored on the close button itself, and the tapped reply is
                    // passed along so the menu's events carry its id.
                    holder.binding.closeButton.setOnSafeClickListener { _ ->
                        showCloseMenu(holder.binding.closeButton, it.reply)
                    }
                }
            }

            is ItemNoMoreDataViewHolder -> {
                // The cast expects the CommentEmpty entry to also be a TipsNullViewModel.
                holder.binding.viewModel = viewModeValue as TipsNullViewModel
            }

            is ItemRetryViewHolder -> {
                holder.binding.viewModel = viewModeValue as TipsNullViewModel
                // Retry only asks the view model to fetch again; the rows change later through the
                // streams subscribed in init.
                holder.binding.retryButton.setOnSafeClickListener {
                    viewModel.retryGetReplies()
                }
            }
        }
    }


    override fun getItemCount(): Int {
        // The count is read live from the view model, so it matches the list the notify calls
        // describe.
        return viewModel.viewModels.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.Comment.id -> ItemCommentDetailViewHolder(parent)
            ViewType.CommentHeader.id -> ReplyHeaderViewHolder(parent)
            ViewType.Reply.id -> ItemReplyViewHolder(parent)
            ViewType.CommentEmpty.id -> ItemNoMoreDataViewHolder(parent)
            ViewType.CommentRetry.id -> ItemRetryViewHolder(parent)
            ViewType.Progress.id -> ProgressViewHolder(parent)
            else -> {
                NoneViewHolder(parent)
            }
        }
    }

    /**
     * Unlike onBindViewHolder, there is no bounds check here, so the position must be valid.
     */
    override fun getItemViewType(position: Int): Int {
        return ViewType.idOf(viewModel.viewModels[position])
    }

    private fun showCloseMenu(onView: View, reply: Reply) {
        // Delete is offered only when a user is cached and owns the reply; for example, a reply by
        // user 42 viewed by user 42 gets comment_menu_with_delete, while anyone else or no cached
        // user gets comment_menu.
        val hasDeletePermission = run {
            val user = UserCache.user
            user != null && reply.user.userId == user.userId
        }
        val menuLayoutId =
            if (hasDeletePermission) R.menu.comment_menu_with_delete else R.menu.comment_menu

        val menu = PopupMenu(context, onView)
        menu.menuInflater.inflate(menuLayoutId, menu.menu)
        // Each menu choice emits the reply's commentId on its matching relay, and returning true
        // marks every click as handled, including ids matched by no branch.
        menu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.delete -> {
                    onDeleteCommentClick.accept(reply.commentId)
                }

                R.id.report -> {
                    onReportCommentClick.accept(reply.commentId)
                }

                R.id.shield_comment -> {
                    onShieldCommentClick.accept(reply.commentId)
                }
            }
            true
        }
        // Showing through MenuPopupHelper instead of PopupMenu.show() allows the icons to be
        // forced visible and the popup to be aligned to the end of the anchor; the cast relies on
        // AppCompat's PopupMenu backing its menu with a MenuBuilder.
        val menuHelper = MenuPopupHelper(
            context, menu.menu as MenuBuilder, onView
        )
        menuHelper.setForceShowIcon(true)
        menuHelper.gravity = Gravity.END
        menuHelper.show()
    }
}
