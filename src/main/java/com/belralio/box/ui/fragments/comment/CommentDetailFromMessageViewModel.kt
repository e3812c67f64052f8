/*
 * Drives a screen that shows one comment opened from a message: a fixed reply row, a header, and a
 * paged list of replies below it. getCommentDetail must run first, because it fills detail, itemId
 * and superId, rebuilds viewModels and then calls getReplies, which needs detail and superId.
 * viewModels is the list the screen renders, and each change to it is followed by a relay event
 * naming the touched index or range, so the adapter stays in step. A null entry at the end stands
 * for a loading row, which a returned page removes and a failed page swaps for a retry row.
 * Posting, deleting and shielding then edit the reply rows and replyCount in place.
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
import com.belralio.box.extensions.safeLet
import com.belralio.box.models.CommentDetail
import com.belralio.box.models.Range
import com.belralio.box.models.Reply
import com.belralio.box.models.ReplyTo
import com.belralio.box.repositories.CommentRepository
import com.belralio.box.repositories.ReportRepository
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.ui.customviewmodels.CommentEmptyViewModel
import com.belralio.box.ui.customviewmodels.CommentHeaderViewModel
import com.belralio.box.ui.customviewmodels.CommentRetryViewModel
import com.belralio.box.ui.customviewmodels.ItemCommentDetailViewModel
import com.belralio.box.ui.customviewmodels.ReplyViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date

/**
 * Repository results are observed on the Android main thread, so viewModels and the relays change
 * there, and every subscription goes into compositeDisposable.
 */
class CommentDetailFromMessageViewModel(
    private val commentRepository: CommentRepository,
    private val reportRepository: ReportRepository,
    val commentId: Long,
    val reply: Reply,
) :
    BaseViewModel() {

    /**
     * Filled by getCommentDetail, which copies the comment into commentTo when the server gives
     * none, so the placeholder and superId have a source after a load.
     */
    private var detail: CommentDetail? = null

    /**
     * Row order after a load is the detail item, the fixed reply, the header, then the null
     * loading row, an empty row, a retry row or the reply rows.
     */
    var viewModels = mutableListOf<Any?>()

    // ----------------------是否有更多----------------------
    private var hasMore = false

    // ----------------------最后一个内容的id----------------------
    private var lastId: Long = 0L

    // ----------------------请求获取更多----------------------
    private var isMoreRequesting = false

    // 回复总数
    var replyCount = BehaviorRelay.createDefault<Int>(0)

    /**
     * An Initialize load raises isLoading and a Refresh load raises isRefreshing, while a More
     * load raises neither.
     */
    var isLoading = BehaviorRelay.createDefault<Boolean>(false)

    val isRefreshing = BehaviorRelay.createDefault<Boolean>(false)

    var onGetCommentDetailSuccess = PublishRelay.create<Unit>()

    var onGetCommentDetailError = PublishRelay.create<Throwable>()

    // 发布开始、发布失败
    var onCommentStart = PublishRelay.create<Unit>()
    var onCommentError = PublishRelay.create<Throwable>()

    // 滚动到某一行、删除失败
    var scrollToCommentAtIndex = PublishRelay.create<Int>()
    var onDeleteCommentError = PublishRelay.create<Throwable>()

    // 按钮
    var buttonEnable = BehaviorRelay.createDefault<Boolean>(false)

    // 消息内容
    var message: String = ""

    // 消息内容（暂存）
    private var messageCopied: String = ""

    // 删除某一行
    val removeItemAtIndex = PublishRelay.create<Int>()

    // 插入某一行
    val insertItemAtIndex = PublishRelay.create<Int>()

    // 更新某一行
    val updateItemAtIndex = PublishRelay.create<Int>()

    // 插入多行
    val insertItemsAtRange = PublishRelay.create<Range>()

    // 更新所有行
    val updateItems = PublishRelay.create<Unit>()

    var onGetCommentsError = PublishRelay.create<Throwable>()

    /**
     * A single instance is kept so that insertCommentAtFirst can find it by type and place new
     * replies directly below it.
     */
    private var commentHeaderViewModel = CommentHeaderViewModel(0, "")

    /**
     * The retry and empty rows are single instances because they are found by identity:
     * retryGetReplies compares the last row with this one, and insertCommentAtFirst looks for the
     * empty row.
     */
    private var commentRetryViewModel =
        CommentRetryViewModel(BoxApplication.shared.getString(R.string.error_accour))

    private var commentEmptyViewModel =
        CommentEmptyViewModel(BoxApplication.shared.getString(R.string.tips_comment_empty))

    // 输入框占位文本
    var placeholderText = BehaviorRelay.createDefault<String>("")

    // 回复的数据
    var replyTo: ReplyTo? = null
        set(v) {
            // Null means a reply to the comment in commentTo, so the placeholder names its author,
            // and a non-null value names the chosen reply's nickname.
            field = v
            if (v == null) {
                placeholderText.accept("回复 ${detail?.commentTo?.user?.nickname} :")
            } else {
                placeholderText.accept("回复 ${v?.nickname} :")
            }

        }

    /**
     * The relationId of the loaded comment; comment() posts nothing while it is null and otherwise
     * passes it to addComment.
     */
    private var itemId: Long? = null

    /**
     * The commentId of commentTo, used as the parent id for reply pages and for addComment.
     */
    private var superId: Long? = null

    fun getCommentDetail(type: UpdateType = UpdateType.Initialize) {
        val disposable = commentRepository.getComment(commentId)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                when (type) {
                    UpdateType.Initialize -> isLoading.accept(true)
                    UpdateType.Refresh -> isRefreshing.accept(true)
                    else -> {}
                }
            }
            .doOnDispose {
                isLoading.accept(false)
                isRefreshing.accept(false)
            }
            .doFinally {
                isLoading.accept(false)
                isRefreshing.accept(false)
            }
            .subscribe({
                // Replacing the list and sending updateItems redraws everything, and the trailing
                // null is the loading row that the first page of replies removes.
                detail = it
                if (it.commentTo == null) {
                    detail?.commentTo = it.comment
                }
                // Assigning null runs the setter, which can now read detail and put the comment
                // author's name into the placeholder.
                replyTo = null
                itemId = it.comment.relationId
                superId = it.commentTo?.commentId
                viewModels.clear()
                viewModels.add(ItemCommentDetailViewModel(it))
                viewModels.add(ReplyViewModel(reply))
                viewModels.add(commentHeaderViewModel)
                viewModels.add(null)
                updateItems.accept(Unit)
                onGetCommentDetailSuccess.accept(Unit)
                getReplies()
            }, {
                onGetCommentDetailError.accept(it)
            })
        compositeDisposable.add(disposable)
    }

    fun getReplies(type: UpdateType = UpdateType.Initialize) {
        safeLet(detail, superId) { _, id ->
            when (type) {
                UpdateType.Initialize, UpdateType.Refresh -> {
                    // A lastId of 0 asks for the first page again.
                    lastId = 0L
                }

                UpdateType.More -> {
                    // Only one "More" request runs at a time. The loading row is appended and
                    // announced before the request starts, unless a retry already placed one.
                    if (!isMoreRequesting && hasMore) {
                        isMoreRequesting = true
                        if (viewModels.last() != null) {
                            viewModels.add(null)
                            insertItemAtIndex.accept(viewModels.size - 1)
                        }
                    } else {
                        return@safeLet
                    }
                }
                else -> {}
            }
            // lastId is the paging cursor, holding the commentId of the last reply of the previous
            // page.
            val disposable = commentRepository.getReplies(lastId, id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose {
                    // Both hooks clear the flag, so a new More request can start whether this one
                    // ends or is disposed.
                    isMoreRequesting = false
                }
                .doFinally {
                    isMoreRequesting = false
                }
                .subscribe({ model ->
                    if (viewModels.last() == null) {
                        viewModels.removeLast()
                        removeItemAtIndex.accept(viewModels.size)
                    }
                    val items = model.list
                    // A page of 20 or more counts as full: 20 replies set hasMore, while 7 clear
                    // it, and later More calls then return early.
                    hasMore = items.size >= 20
                    replyCount.accept(model.totalCount)
                    when (type) {
                        UpdateType.Initialize, UpdateType.Refresh -> {
                            // An empty first page shows the empty row instead of replies.
                            if (items.isEmpty()) {
                                viewModels.add(commentEmptyViewModel)
                                insertItemAtIndex.accept(viewModels.size - 1)
                                return@subscribe
                            }
                        }
                        else -> {
                        }
                    }
                    // The cursor comes from the unfiltered page, so paging still moves on when
                    // every reply on it is blacklisted.
                    lastId = items.lastOrNull()?.commentId ?: lastId
                    val targets = items.filter {
                        !BlackCache.isCommentBlack(it.commentId)
                    }.map { ReplyViewModel(it) }
                    // With the loading row gone, the first page starts at index 3, so five visible
                    // replies give Range(3, 5), which covers indices 3 to 7.
                    val start = viewModels.size
                    viewModels.addAll(targets)
                    insertItemsAtRange.accept(
                        Range(
                            start,
                            targets.size
                        )
                    )

                }, {
                    // The loading row becomes the retry row in the same slot, so an update is sent
                    // rather than an insert.
                    if (viewModels.last() == null) {
                        viewModels.removeLast()
                        viewModels.add(commentRetryViewModel)
                        updateItemAtIndex.accept(viewModels.size - 1)
                    }
                    onGetCommentsError.accept(it)
                })
            compositeDisposable.add(disposable)
        }
    }

    fun retryGetReplies() {
        // The retry row turns back into the loading row in place, and a More request then finds a
        // null last row and does not append a second one.
        if (viewModels.last() == commentRetryViewModel) {
            viewModels.removeLast()
            viewModels.add(null)
            updateItemAtIndex.accept(viewModels.size - 1)
        }
        // A lastId of 0 means no page has arrived yet, so the first page is fetched again;
        // otherwise the next page is requested, which still needs hasMore.
        val type = if (lastId == 0L) UpdateType.Refresh else UpdateType.More
        getReplies(type)
    }

    fun comment() {
        if (itemId == null) {
            return
        }
        // Blank or whitespace-only text posts nothing.
        if (message.trim().isEmpty()) {
            return
        }
        // The raw text is kept so that a failed post can put it back into message.
        messageCopied = message
        val comment = messageCopied.removeAllEmptyLines()
        val disposable =
            commentRepository.addComment(superId, itemId!!, comment, replyTo?.commentId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    onCommentStart.accept(Unit)
                }
                .subscribe({ commentId ->
                    insertCommentAtFirst(comment, commentId, replyTo)
                    // On success the new reply is shown at the top and counted, the text is
                    // cleared, and replyTo is reset, which also resets the placeholder.
                    replyCountPlus(1)
                    message = ""
                    messageCopied = ""
                    replyTo = null
                }, {
                    message = messageCopied
                    messageCopied = ""
                    onCommentError.accept(it)

                })
        compositeDisposable.add(disposable)
    }

    fun reportComment(commentId: Long) {
        // The report is sent with a fixed reason string, and both outcomes are ignored.
        val disposable = reportRepository.report(ReportType.Comment.value, commentId, "举报")
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

            }, {

            })
        compositeDisposable.add(disposable)
    }

    fun deleteComment(commentId: Long) {
        // The row is removed and the count drops before the request is sent, and the id is not
        // blacklisted; on failure only onDeleteCommentError fires, and the row stays removed.
        removeCommentAtCommentId(commentId, false)
        replyCountPlus(-1)
        val disposable =
            commentRepository.deleteComment(commentId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                }, {
                    onDeleteCommentError.accept(it)
                })
        compositeDisposable.add(disposable)
    }

    fun shieldComment(commentId: Long) {
        // Blacklisting keeps the reply out of later pages as well, because getReplies filters on
        // BlackCache.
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
        var value = replyCount.value ?: 0
        // The count is clamped at zero: a count of 0 with a step of -1 stays 0.
        value = (value + step).coerceAtLeast(0)
        replyCount.accept(value)
    }

    private fun insertCommentAtFirst(message: String, id: Long, replyTo: ReplyTo?) {
        // Nothing is inserted when no header row exists or when UserCache.user or itemId is
        // missing.
        var index = -1
        for ((n, o) in viewModels.withIndex()) {
            if (o is CommentHeaderViewModel) {
                index = n
                break
            }
        }
        if (index >= 0) {
            safeLet(UserCache.user, itemId) { user, id1 ->
                val reply = Reply(
                    id,
                    id1,
                    message,
                    null,
                    0,
                    Date(),
                    user,
                    replyTo
                )
                // When present, the empty row sits directly below the header, so swapping it for
                // the reply keeps the row count and sends an update at that index.
                if (viewModels.contains(commentEmptyViewModel)) {
                    viewModels.remove(commentEmptyViewModel)
                    viewModels.add(index + 1, ReplyViewModel(reply))
                    updateItemAtIndex.accept(index + 1)
                } else {
                    viewModels.add(index + 1, ReplyViewModel(reply))
                    insertItemAtIndex.accept(index + 1)
                }
                // With the header at index 2, this scrolls to index 1, the fixed reply row.
                scrollToCommentAtIndex.accept(index - 1)
            }
        }
    }

    private fun removeCommentAtCommentId(commentId: Long, reoport: Boolean = true) {
        if (reoport) {
            BlackCache.addCommentBlack(commentId)
        }
        var index = -1
        // Only the first ReplyViewModel with a matching id is removed, and this can be the fixed
        // reply row when its commentId matches.
        for ((n, o) in viewModels.withIndex()) {
            if (o is ReplyViewModel && o.reply.commentId == commentId) {
                index = n
                break
            }
        }
        if (index >= 0) {
            viewModels.removeAt(index)
            removeItemAtIndex.accept(index)
        }
    }
}
