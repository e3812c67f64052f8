/*
 * Holds the state for a comment detail screen: the comment itself, a header row, and a
 * page-by-page list of replies. Data flows from CommentRepository into the mixed viewModels list,
 * and each change to that list is announced through an index relay so the view can update the
 * matching row. A trailing null entry marks a loading row; it is later replaced by replies, an
 * empty row or a retry row. Sending, deleting and shielding replies edit the same list and the
 * replyCount relay. All repository results are observed on the Android main thread, so list
 * changes happen there.
 */
package com.belralio.box.ui.fragments.comment

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.constants.ReportType
import com.belralio.box.constants.UpdateType
import com.belralio.box.datasources.local.BlackCache
import com.belralio.box.datasources.local.UserCache
import com.belralio.box.extensions.removeAllEmptyLines
import com.belralio.box.models.Comment
import com.belralio.box.models.Range
import com.belralio.box.models.Reply
import com.belralio.box.models.ReplyTo
import com.belralio.box.repositories.CommentRepository
import com.belralio.box.repositories.ReportRepository
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.ui.customviewmodels.CommentEmptyViewModel
import com.belralio.box.ui.customviewmodels.CommentHeaderViewModel
import com.belralio.box.ui.customviewmodels.CommentRetryViewModel
import com.belralio.box.ui.customviewmodels.CommentViewModel
import com.belralio.box.ui.customviewmodels.ReplyViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Date

import kotlin.Unit

class CommentDetailViewModel(
    private val commentRepository: CommentRepository,
    private val reportRepository: ReportRepository,
    val comment : Comment)
    : BaseViewModel() {


    /**
     * One-shot events for the view; the BehaviorRelays below also replay their latest value to new
     * subscribers.
     */
    var onCommentStart = PublishRelay.create<Unit>()
    var onCommentError = PublishRelay.create<Throwable>()
    var scrollToCommentAtIndex = PublishRelay.create<Int>()
    var replyCount = BehaviorRelay.createDefault(0)
    var placeholderText = BehaviorRelay.createDefault("")

    var buttonEnable = BehaviorRelay.createDefault(false)
    var message = ""

    /**
     * Each assignment also updates placeholderText, using the replied-to nickname or, when null,
     * the nickname of the main comment's author.
     */
    var replyTo: ReplyTo? = null
        set(value) {
            field = value
            if (value == null) {
                placeholderText.accept("回复 " + comment.user.nickname + " :")
            } else {
                placeholderText.accept("回复 " + value.nickname + " :")
            }
        }

    var onDeleteCommentError = PublishRelay.create<Throwable>()

    var onGetCommentsError = PublishRelay.create<Throwable>()


    /**
     * superId is the main comment's id and is passed as the parent for both loading and posting
     * replies.
     */
    private val itemId = comment.relationId
    private val superId = comment.commentId
    /**
     * Paging cursor; 0 requests the first page.
     */
    private var lastId = 0L
    private var hasMore = false
    private var isMoreRequesting = false

    val insertItemAtIndex = PublishRelay.create<Int>()
    val updateItemAtIndex = PublishRelay.create<Int>()
    val updateItems = PublishRelay.create<Unit>()
    val removeItemAtIndex = PublishRelay.create<Int>()
    val insertItemsAtRange = PublishRelay.create<Range>()
    private var messageCopied = ""
    /**
     * Rows in display order: comment, header, then replies, with null standing for a loading row.
     */
    var viewModels = mutableListOf<Any?>()
    private var commentHeaderViewModel = CommentHeaderViewModel(0, "")
    private var commentEmptyViewModel = CommentEmptyViewModel(BoxApplication.shared.getString(R.string.tips_comment_empty))
    private var commentRetryViewModel = CommentRetryViewModel(BoxApplication.shared.getString(R.string.error_accour))

    /**
     * Starts with a loading row so the first getReplies call has a placeholder to replace.
     */
    init {
        viewModels.add(CommentViewModel(comment))
        viewModels.add(commentHeaderViewModel)
        viewModels.add(null)
    }
    fun getReplies(type: UpdateType = UpdateType.Initialize) {
        when(type) {
            UpdateType.Initialize -> {
                lastId = 0L
            }

            UpdateType.Refresh -> {
                lastId = 0L
            }
            UpdateType.More -> {
                // Stops overlapping page loads and loads past the last page.
                if (isMoreRequesting || !hasMore) return
                isMoreRequesting = true
                // Adds a loading row only if one is not already at the end.
                if (viewModels.last() != null) {
                    viewModels.add(null)
                    insertItemAtIndex.accept(viewModels.size - 1)
                }
            }
        }
        this.commentRepository.getReplies(lastId,superId)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose { isMoreRequesting = false }
            .doFinally { isMoreRequesting = false }
            .subscribe({
                // The loading row is removed first, so later rows are appended after the real
                // content.
                if (viewModels.last() == null){
                    viewModels.removeLast()
                    removeItemAtIndex.accept(viewModels.size)
                }

                var comments = it.list
                // A page of 20 or more is taken to mean more pages may follow.
                hasMore = (comments.size >= 20)
                replyCount.accept(it.totalCount)


                // An empty first page or refresh shows the empty row, while an empty More page
                // adds nothing.
                if (comments.isEmpty()) {
                    when(type) {
                        UpdateType.Refresh, UpdateType.Initialize -> {
                            viewModels.add(commentEmptyViewModel)
                            insertItemAtIndex.accept(viewModels.size - 1)
                        }

                        UpdateType.More -> {

                        }
                    }
                    return@subscribe
                }


                // The cursor comes from the unfiltered page, so blacklisted replies still move
                // paging forward.
                lastId = comments.last().commentId

                comments = comments.filter { !BlackCache.isCommentBlack(it.commentId) }
                val viewModels = comments.map { ReplyViewModel(it) }
                val rangeStart = this.viewModels.size
                this.viewModels.addAll(viewModels)
                // Built from the first new index and the number of rows added; e.g. 3 existing
                // rows plus 5 replies gives start 3 and count 5.
                insertItemsAtRange.accept(Range(rangeStart, viewModels.size))
            }, {
                // Swaps the loading row for the retry row at the same index, so the view gets an
                // update instead of an insert.
                if (viewModels.last() == null){ 
                    viewModels.removeLast()
                    viewModels.add(commentRetryViewModel)
                    updateItemAtIndex.accept(viewModels.size - 1)
                }
                onGetCommentsError.accept(it)
            })
            .also { compositeDisposable.add(it) }
    }

    fun retryGetReplies() {

        // Turns the retry row back into a loading row before asking again.
        if (viewModels.last() == commentRetryViewModel) {
            viewModels.removeLast()
            viewModels.add(null)
            updateItemAtIndex.accept(viewModels.size - 1)
        }

        // With no page loaded yet this restarts from the beginning; otherwise it continues from
        // the cursor.
        getReplies(if(lastId == 0L) UpdateType.Refresh else UpdateType.More)
    }

    fun comment() {
        if (message.trim().isEmpty()) return
        // The raw text is kept so it can be put back into message if posting fails.
        messageCopied = message
        val message = messageCopied.removeAllEmptyLines()
        commentRepository.addComment(superId,itemId,message, replyTo?.commentId)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { onCommentStart.accept(Unit) }
            .subscribe({
                // The locally built reply uses the cleaned text and the id returned by addComment.
                insertCommentAtFirst(message, it, replyTo)
                replyCountPlus(1)
                this.message = ""
                messageCopied = ""
                // Resetting replyTo also resets the placeholder to the main comment's author.
                replyTo = null
            },  {
                this.message = messageCopied
                messageCopied = ""
                onCommentError.accept(it)
            })
            .also { compositeDisposable.add(it) }
    }

    fun reportComment(commentId: Long) {
        // The result is ignored, since both callbacks are empty.
        reportRepository.report(ReportType.Comment.value, commentId, "举报")
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({},{

            })
            .also { compositeDisposable.add(it) }
    }

    fun deleteComment(commentId: Long) {
        // The row and count change before the request, and false keeps the reply out of
        // BlackCache; a failure is only reported through onDeleteCommentError.
        removeCommentAtCommentId(commentId, false)
        replyCountPlus(-1)
        commentRepository.deleteComment(commentId)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({},{
                onDeleteCommentError.accept(it)
            })
            .also { compositeDisposable.add(it) }
    }

    fun shieldComment(commentId: Long) {
        // Uses the default, so the reply is also added to BlackCache and is filtered out of later
        // pages.
        removeCommentAtCommentId(commentId)
    }

    fun onCommentChanged(messge: String) {
        message = messge
        updateButtonStatus()
    }
    private fun updateButtonStatus() {
        buttonEnable.accept(message.trim().isNotEmpty())
    }

    private fun replyCountPlus(step: Int) {
        // Clamped at zero; e.g. a count of 0 with step -1 stays 0.
        val replyCount = Math.max(0, (replyCount.value?:0)+step)
        this.replyCount.accept(replyCount)
    }

    private fun insertCommentAtFirst(message: String, id: Long, replyTo: ReplyTo?) {
        val index = viewModels.indexOfFirst { it is CommentHeaderViewModel }
        if (index < 0) return
        // Without a cached user, nothing is inserted.
        val user = UserCache.user?:return
        val comment = Reply(id, itemId, message, null, 0, Date(), user, replyTo)
        // With [comment, header, empty], the header is at 1, the empty row is replaced at index 2,
        // and an update is sent instead of an insert.
        if (viewModels.contains(commentEmptyViewModel)) {
            viewModels.remove(commentEmptyViewModel)
            viewModels.add(index + 1, ReplyViewModel(comment))
            updateItemAtIndex.accept(index + 1)
        } else {
            viewModels.add(index + 1, ReplyViewModel(comment))
            insertItemAtIndex.accept(index + 1)
        }
        // With the header at index 1 this scrolls to index 0, the main comment row.
        scrollToCommentAtIndex.accept(index-1)
    }

    private fun removeCommentAtCommentId(commentId: Long, addBlack: Boolean = true) {
        if (addBlack) { BlackCache.addCommentBlack(commentId) }
        // Only reply rows are matched, so the main comment row is never removed here.
        val index = viewModels.indexOfFirst { it is ReplyViewModel && it.reply.commentId  == commentId}
        if (index >=0) {
            viewModels.removeAt(index)
            removeItemAtIndex.accept(index)
        }
    }

}
