/*
 * Loads pages of message records from CommentRepository and turns each supported record into a row
 * view model held in viewModels. getMessages starts an initial load, a refresh or a next-page
 * request. The first two reset the paging cursor and raise a generation counter. A next-page
 * request appends a null placeholder that the list shows as a progress row. Results are mapped
 * after observeOn(mainThread), so the shared list and paging fields change on that thread, and the
 * relays tell the view when to show progress, an empty state, errors or changed data.
 */
package com.belralio.box.ui.fragments.message

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.R
import com.belralio.box.constants.MessageType
import com.belralio.box.constants.UpdateType
import com.belralio.box.datasources.local.BlackCache
import com.belralio.box.extensions.getString
import com.belralio.box.repositories.CommentRepository
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.ui.customviewmodels.CommentRepliedViewModel
import com.belralio.box.ui.customviewmodels.ItemCommentedViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MessagesViewModel(private val commentRepository: CommentRepository) : BaseViewModel() {
    var isLoading = BehaviorRelay.createDefault(false)
    val isRefreshing = BehaviorRelay.createDefault(false)
    val addProgressHolder = PublishRelay.create<Unit>()     //通知RV添加进度提示格
    val removeProgressHolder = BehaviorRelay.create<Unit>()  //通知RV移除进度提示格
    val isNullData = BehaviorRelay.createDefault(false)
    private var isDataLoaded = BehaviorRelay.createDefault(false)    //是否已成功加载过数据
    val onItemDatasChanged = PublishRelay.create<UpdateType>()
    val onFirstLoadSucc = PublishRelay.create<Unit>()
    val onOnlyItemRefresh = PublishRelay.create<Unit>() //仅用于子项刷新
    var onError = PublishRelay.create<Throwable>()

    val nullTips = getString(R.string.tips_null_datas)
    var viewModels = mutableListOf<Any?>()

    private var hasMore = true
    private var isMoreRequesting = false
    private var lastId = -1L
    /**
     * Raised by each Initialize or Refresh, so a More page that arrives after the list was reset
     * can be recognised and dropped.
     */
    private var loadGeneration = 0

    fun getMessages(type: UpdateType) {
        when (type) {
            UpdateType.Initialize -> {
                lastId = 0L
                loadGeneration++
                isLoading.accept(true)
            }
            UpdateType.Refresh -> {
                lastId = 0L
                loadGeneration++
                isRefreshing.accept(true)
            }
            UpdateType.More -> {
                // The call is ignored after a short page or while another More request runs, so at
                // most one placeholder is in the list.
                if(!hasMore || isMoreRequesting) {
                    return
                } else {
                    isMoreRequesting = true
                    // The null entry is the progress row; it is removed on success, on failure, or
                    // when the page turns out stale.
                    viewModels.add(null)
                    addProgressHolder.accept(Unit)
                }
            }
            else -> Unit
        }
        // Captured at request time so the map step can compare it with whatever loadGeneration has
        // become by then.
        val generation = loadGeneration

        compositeDisposable.add(commentRepository.getMessages(lastId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { listModel ->
                    // A More page started before an Initialize or Refresh no longer belongs to the
                    // list; only its placeholder, if still present, is taken out.
                    if (type == UpdateType.More && generation != loadGeneration) {
                        if (viewModels.isNotEmpty() && viewModels.last() == null) {
                            viewModels.removeAt(viewModels.size - 1)
                            removeProgressHolder.accept(Unit)
                        }
                        return@map viewModels
                    }
                    val result = listModel.list
                    // The cursor is taken from the last raw record, before filtering; an empty
                    // page or a missing reply gives 0L.
                    lastId = listModel.list.lastOrNull()?.reply?.commentId ?: 0L
                    // For example, a page of 12 records sets hasMore to false and later More calls
                    // return early, while a page of exactly 20 allows another.
                    hasMore = result.size >= 20

                    when(type) {
                        UpdateType.Initialize, UpdateType.Refresh -> {
                            // The old rows are cleared only when the response arrives, so they
                            // stay shown while a refresh is pending.
                            viewModels.clear()
                            onFirstLoadSucc.accept(Unit)
                        }
                        UpdateType.More -> {
                            // This relies on the placeholder added before the request still being
                            // the last element.
                            viewModels.removeAt(viewModels.size - 1)
                            removeProgressHolder.accept(Unit)
                        }
                        else -> Unit
                    }

                    // Records with a type MessageType.of does not know, or whose reply commentId
                    // BlackCache reports, are skipped; a missing reply is checked as -1L.
                    val items = result.filter { MessageType.of(it.type) != null && !BlackCache.isCommentBlack(it.reply?.commentId ?: -1L) }
                            .map{
                                // The !! holds because the filter above removed records whose type
                                // maps to null.
                                when(MessageType.of(it.type)!!) {
                                    MessageType.ItemCommented -> ItemCommentedViewModel(it)
                                    MessageType.CommentReplied -> CommentRepliedViewModel(it)
                                    MessageType.ReplyReplied -> CommentRepliedViewModel(it)
                                }
                            }
                    viewModels.addAll(items)
                    isNullData.accept(viewModels.isEmpty())
                    viewModels
                }
                .doOnDispose {
                    isLoading.accept(false)
                    isRefreshing.accept(false)
                    isMoreRequesting = false
                }
                .doOnError {
                    if (type == UpdateType.More && viewModels.isNotEmpty() && viewModels.last() == null) {
                        // On a failed More request the placeholder, if still the last element, is
                        // removed here too.
                        viewModels.removeAt(viewModels.size - 1)
                        removeProgressHolder.accept(Unit)
                    }
                }
                .doFinally {
                    // Runs after success, error or disposal, so the flags are reset and a later
                    // More can start.
                    isLoading.accept(false)
                    isRefreshing.accept(false)
                    isMoreRequesting = false
                }
                .subscribe({
                    // Marks that at least one load has succeeded.
                    isDataLoaded.accept(true)
                    onItemDatasChanged.accept(type)
                },{
                    onError.accept(it)
                }))
    }
}
