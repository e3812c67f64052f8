/*
 * Backs an admin screen that pages through items awaiting review, assigns a category to chosen
 * items, and can send the last assigned batch again with another category. getReviewItems loads
 * pages from AdminRepository, using the last item id as a cursor, then rebuilds or extends the
 * shared viewModels list. It reports the list size before the change and the number of items added
 * through relays, so the adapter can update a range. setItemCategory drops the categorized items
 * from that list and keeps their ids for resetLastItemsCategory. Loading flags are cleared in both
 * doFinally and doOnDispose, and failures go to onError.
 */
package com.belralio.box.ui.fragments.admin

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.R
import com.belralio.box.constants.UpdateType
import com.belralio.box.extensions.getString
import com.belralio.box.repositories.AdminRepository
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.ui.customviewmodels.ItemViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AdminReviewItemsViewModel(private val adminRepository: AdminRepository) : BaseViewModel() {
    var isLoading = BehaviorRelay.createDefault(false)
    val isRefreshing = BehaviorRelay.createDefault(false)
    /**
     * Blocks overlapping More requests. It is set before a More fetch and cleared when the stream
     * ends or is disposed.
     */
    private var isMoreRequesting = false

    /** 更新进度 */
    val addProgressHolder = PublishRelay.create<Unit>()
    val removeProgressHolder = BehaviorRelay.create<Unit>()

    /**
     * True when the list is empty after a load or a removal.
     */
    val isNullData = BehaviorRelay.createDefault(false)
    val nullTips = getString(R.string.tips_null_datas)
    var onError = PublishRelay.create<Throwable>()

    /** 重置成功 */
    var onResetSucc = PublishRelay.create<Unit>()

    /** Item 已经删除触发 */
    var onItemRemoved = PublishRelay.create<Unit>()

    /** 刷新与加载完成通知 */
    var onRefreshFinished = PublishRelay.create<AdapterNotificationInfo>()
    var onLoadMoreFinished = PublishRelay.create<AdapterNotificationInfo>()

    /**
     * beforeCount is the list size before the change and addCount is the number of items appended.
     * For example, 20 existing items plus 15 loaded gives (20, 15).
     */
    data class AdapterNotificationInfo(val beforeCount: Int, val addCount: Int)

    var viewModels: MutableList<ItemViewModel> = mutableListOf()
    private var beforeCount = 0
    private var addCount = 0

    private var hasMore = true
    /**
     * Paging cursor. Initialize and Refresh set it to 0 to start from the first page.
     */
    private var lastId: Long = -1

    /**
     * Item ids from the latest successful setItemCategory. They are replaced on each success.
     */
    private var lastSetupItems = mutableListOf<Long>()

    fun getReviewItems(type: UpdateType) {
        when (type) {
            UpdateType.Initialize -> {
                lastId = 0
                isLoading.accept(true)
            }
            UpdateType.Refresh -> {
                lastId = 0
                isRefreshing.accept(true)
            }
            // More stops early when no pages remain or a request is already running, so the same
            // cursor is not requested twice.
            UpdateType.More -> when {
                !hasMore -> return
                isMoreRequesting -> return
                else -> {
                    isMoreRequesting = true
                }
            }
            else -> Unit
        }

        // observeOn comes before map, so map changes viewModels on the main thread.
        adminRepository.getReviewItems(lastId)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // An empty page sets the cursor back to 0.
                lastId = it.list.lastOrNull()?.itemId ?: 0
                // A page of at least 20 items means another page may exist. A page of 12 items
                // ends paging.
                hasMore = it.list.size >= 20
                // This is read before Initialize or Refresh clears the list, so a refresh reports
                // the old size as beforeCount.
                beforeCount = viewModels.size

                when (type) {
                    UpdateType.Initialize,
                    UpdateType.Refresh -> viewModels.clear()
                    else -> Unit
                }

                val newViewModels = ItemViewModel.listFrom(it.list)
                // For More with items already listed, an empty page leaves this false.
                isNullData.accept(newViewModels.isEmpty() && viewModels.isEmpty())
                addCount = newViewModels.size
                viewModels.addAll(newViewModels)
                viewModels
            }
            .doOnDispose {
                isLoading.accept(false)
                isRefreshing.accept(false)
                isMoreRequesting = false
            }
            .doOnError { }
            .doFinally {
                // doFinally clears the flags after success or error. doOnDispose covers
                // cancellation.
                isLoading.accept(false)
                isRefreshing.accept(false)
                isMoreRequesting = false
            }
            .subscribe({
                when (type) {
                    UpdateType.Initialize,
                    UpdateType.Refresh -> onRefreshFinished.accept(AdapterNotificationInfo(beforeCount, addCount))
                    UpdateType.More -> onLoadMoreFinished.accept(AdapterNotificationInfo(beforeCount, addCount))
                    else -> Unit
                }
            }, {
                onError.accept(it)
            })
            .let { compositeDisposable.add(it) }
    }

    fun getItemIn(position: Int): Any? {
        // Returns null when the position is out of range. For example, position 5 in a list of 5
        // items gives null.
        return if (viewModels.size > position && position >= 0) viewModels[position] else null
    }

    fun setItemCategory(items: List<ItemViewModel>, categoryId: Int) {
        if (items.isEmpty()) return

        val itemIds = items.map { it.itemId }

        adminRepository.reviewItems(itemIds, categoryId.toLong())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoading.accept(true) }
            .doOnDispose { isLoading.accept(false) }
            .doFinally { isLoading.accept(false) }
            .subscribe({
                // Reset
                lastSetupItems.clear()
                // The ids are stored only after the server accepts the change, so a reset targets
                // the last accepted batch.
                lastSetupItems.addAll(itemIds)

                // Remove these items
                viewModels.removeIf { vm -> itemIds.contains(vm.itemId) }
                // isNullData is updated here because removing items can empty the list.
                isNullData.accept(viewModels.isEmpty())

                onItemRemoved.accept(Unit)
            }, {
                onError.accept(it)
            })
            .let { compositeDisposable.add(it) }
    }

    fun resetLastItemsCategory(categoryId: Int) {
        // Nothing to reset until a categorization has succeeded.
        if (lastSetupItems.isEmpty()) return

        adminRepository.reviewItems(lastSetupItems, categoryId.toLong())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoading.accept(true) }
            .doOnDispose { isLoading.accept(false) }
            .doFinally { isLoading.accept(false) }
            .subscribe({
                // The list is left as it is, so items removed earlier stay removed after a reset.
                onResetSucc.accept(Unit)
            }, {
                onError.accept(it)
            })
            .let { compositeDisposable.add(it) }
    }
}
