/*
 * Backs an item detail screen. getItemDetail loads the item, rebuilds the row list in viewModels
 * and then starts getComments, which appends pages of comment rows below the comment header. The
 * screen listens to the relays and LiveData here and applies the matching insert, remove, update,
 * range or full-redraw notice to the same viewModels list, so each change to the list is paired
 * with one of those emissions. A null entry is the loading-more row, while the empty and retry
 * rows are single shared instances found by identity. Every subscription is added to
 * compositeDisposable.
 */
package com.belralio.box.ui.fragments.item

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.constants.Events
import com.belralio.box.constants.FavoriteType
import com.belralio.box.constants.ImageType
import com.belralio.box.constants.ItemsFrom
import com.belralio.box.constants.ReportType
import com.belralio.box.constants.UpdateType
import com.belralio.box.datasources.local.BlackCache
import com.belralio.box.datasources.local.FavoriteCache
import com.belralio.box.datasources.local.UserCache
import com.belralio.box.extensions.getString
import com.belralio.box.extensions.removeAllEmptyLines
import com.belralio.box.models.Comment
import app.model2.Item
import com.belralio.box.models.Range
import com.belralio.box.repositories.CommentRepository
import com.belralio.box.repositories.ItemRepository
import com.belralio.box.repositories.ReportRepository
import com.belralio.box.repositories.UserRepository
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.ui.customviewmodels.CellKeyValueViewModel
import com.belralio.box.ui.customviewmodels.CommentEmptyViewModel
import com.belralio.box.ui.customviewmodels.CommentHeaderViewModel
import com.belralio.box.ui.customviewmodels.CommentRetryViewModel
import com.belralio.box.ui.customviewmodels.CommentViewModel
import com.belralio.box.ui.customviewmodels.ImageViewModel
import com.belralio.box.ui.customviewmodels.ImagesViewModel
import com.belralio.box.ui.customviewmodels.ItemTitleLayoutViewModel
import com.belralio.box.ui.customviewmodels.PlaceholderViewModel
import com.belralio.box.utils.DeviceUtil
import com.belralio.box.utils.MessageUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Date

import org.greenrobot.eventbus.EventBus

/**
 * itemId is sent with every item, like, favorite and comment request; from is read only by
 * getMenu.
 */
class ItemDetailViewModel(
    private val itemRepository: ItemRepository,
    private val commentRepository: CommentRepository,
    private val reportRepository: ReportRepository,
    private val userRepository: UserRepository,

    val itemId: Long,
    val from: ItemsFrom
) : BaseViewModel() {
    // region Properties
    // Item
    var item: Item? = null
    /**
     * Assigned inside the map step of getItemDetail, so reading it before the first successful
     * load throws.
     */
    lateinit var imageViewModels: List<ImageViewModel>
    var currentImageIndex = 0

    /**
     * Posted true when a favoriteUser request is subscribed, and false when it is disposed or
     * finishes.
     */
    private val mIsFollowingLoading = MutableLiveData<Boolean>()
    var isFollowingLoading: LiveData<Boolean> = mIsFollowingLoading

    /**
     * Mirrors FavoriteCache for the item's owner. It is set after each item load and again by
     * onUserFavoriteChanged, never straight from the follow request.
     */
    private val mIsFollowed = MutableLiveData<Boolean>()
    var isFollowed: LiveData<Boolean> = mIsFollowed

    // Common
    var isLoading: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    /**
     * The BehaviorRelays start at false, so a late subscriber still gets the current state. The
     * PublishRelays below reach only current subscribers, so anything emitted before the screen
     * subscribes is lost.
     */
    val isRefreshing: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    var onGetItemDetailSuccess: PublishRelay<Unit> = PublishRelay.create()
    var onGetItemDetailError: PublishRelay<Throwable> = PublishRelay.create()
    var onCollectItemError: PublishRelay<Throwable> = PublishRelay.create()
    var onLikeItemError: PublishRelay<Throwable> = PublishRelay.create()
    var onFollowError: PublishRelay<Throwable> = PublishRelay.create()
    var onCommentStart: PublishRelay<Unit> = PublishRelay.create()
    var onCommentError: PublishRelay<Throwable> = PublishRelay.create()
    var scrollToCommentAtIndex: PublishRelay<Int> = PublishRelay.create()
    var onDeleteCommentError: PublishRelay<Throwable> = PublishRelay.create()
    var buttonEnable: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    /**
     * message holds the live text of the comment box. messageCopied keeps the text being sent so
     * it can be put back if the request fails.
     */
    var message = ""
    private var messageCopied = ""

    // ViewModels
    var viewModels: MutableList<Any?> = mutableListOf()
    val likedCount = PublishRelay.create<Int>()
    val collectCount = PublishRelay.create<Int>()
    val isLiked = PublishRelay.create<Boolean>()
    val isCollected = PublishRelay.create<Boolean>()
    /**
     * Each index is a position in viewModels after the change has already been made.
     */
    val removeItemAtIndex = PublishRelay.create<Int>()
    val insertItemAtIndex = PublishRelay.create<Int>()
    val updateItemAtIndex = PublishRelay.create<Int>()
    val insertItemsAtRange = PublishRelay.create<Range>()
    val updateItems = PublishRelay.create<Unit>()

    // Private
    private var isCollecting = false
    private var isLiking = false

    // Comments
    var lastId = 0L
    var onGetCommentsError: PublishRelay<Throwable> = PublishRelay.create()
    /**
     * The header is kept as one instance across reloads, so its title and description change in
     * place and it can be found by type.
     */
    private var commentHeaderViewModel = CommentHeaderViewModel(0, "")
    /**
     * The retry and empty rows are single instances, compared by identity in retryGetComments and
     * insertCommentAtFirst.
     */
    private var commentRetryViewModel = CommentRetryViewModel(BoxApplication.shared.getString(R.string.error_accour))
    private var commentEmptyViewModel = CommentEmptyViewModel(BoxApplication.shared.getString(R.string.tips_comment_empty))
    private var hasMore = false
    private var isMoreRequesting = false
    // endregion Properties

    // region Get Disignated Detail
    fun getItemDetail(type: UpdateType = UpdateType.Initialize) {
        itemRepository.getItem(itemId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // The favorited flag is overwritten from the local FavoriteCache, not taken
                    // from the fetched value. Because observeOn comes before map, this whole step
                    // runs on the main thread.
                    it.favorited = FavoriteCache.isFavorited(FavoriteType.Item, it.itemId)
                    item = it
                    mIsFollowed.postValue(FavoriteCache.isUserFavorited(it.userId))

                    likedCount.accept(it.likedCount)
                    collectCount.accept(it.favoritedCount)
                    isLiked.accept(it.liked)
                    isCollected.accept(it.favorited)

                    // The rows are built into a new list and swapped into viewModels only on
                    // success, so a failed load leaves the previous rows in place.
                    mutableListOf<Any?>().apply {
                        imageViewModels = it.images?.map { j ->
                            ImageViewModel(j, ImageType.Original)} ?: listOf()

                        // An item with no images gets a placeholder, which keeps the title as the
                        // second row.
                        if (imageViewModels.isNotEmpty()) {
                            add(ImagesViewModel(imageViewModels))
                        } else {
                            add(PlaceholderViewModel())
                        }
                        add(ItemTitleLayoutViewModel(it.title, it.description, descShow = true))
                        // Each optional attribute adds a row only when it is non-null and
                        // non-empty. For example, a brand of "" adds nothing, but a blank "  "
                        // still adds a row.
                        it.brand?.let { j ->
                            if (j.isNotEmpty()) {
                                add(CellKeyValueViewModel(getString(R.string.item_brand), j))
                            }
                        }
                        it.color?.let {j ->
                            if (j.isNotEmpty()) {
                                add(CellKeyValueViewModel(getString(R.string.item_color), j))
                            }
                        }
                        it.size?.let {j ->
                            if (j.isNotEmpty()) {
                                add(CellKeyValueViewModel(getString(R.string.item_size), j))
                            }
                        }
                        it.author?.let {j ->
                            if (j.isNotEmpty()) {
                                add(CellKeyValueViewModel(getString(R.string.item_author), j))
                            }
                        }
                        it.manufacturer?.let {j ->
                            if (j.isNotEmpty()) {
                                add(CellKeyValueViewModel(getString(R.string.item_manufacturer), j))
                            }
                        }
                        // The description is built from the counts at load time. Later like or
                        // favorite taps do not change it.
                        commentHeaderViewModel.updateDescription(
                            BoxApplication.shared.getString(
                                R.string.comment_header_description,
                                it.favoritedCount.toString(),
                                it.likedCount.toString()))
                        add(commentHeaderViewModel)
                        // The trailing null is the loading row. getComments removes it when the
                        // first page arrives, or swaps it for the retry row on failure.
                        add(null)
                    }
                }.doOnSubscribe {
                    // Only Initialize and Refresh show an indicator; any other type loads
                    // silently.
                    when (type) {
                        UpdateType.Initialize -> isLoading.accept(true)
                        UpdateType.Refresh -> isRefreshing.accept(true)
                        else -> { }
                    }
                }.doOnDispose {
                    isLoading.accept(false)
                    isRefreshing.accept(false)
                }.doFinally {
                    isLoading.accept(false)
                    isRefreshing.accept(false)
                }.subscribe({
                    // The whole list is replaced and updateItems asks for a full redraw. Comments
                    // then reload from the first page, so old comment rows never survive a reload.
                    viewModels.clear()
                    viewModels.addAll(it)
                    updateItems.accept(Unit)
                    onGetItemDetailSuccess.accept(Unit)
                    getComments()
                }, {
                    onGetItemDetailError.accept(it)
                }).apply {
                    compositeDisposable.add(this)
                }
    }
    // endregion Get Disignated Detail

    // Battle
    fun favoriteUser(toFavorite: Boolean) {
        // Does nothing until an item has loaded.
        val userId = item?.userId ?: return
        userRepository.favorite(userId, toFavorite)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                mIsFollowingLoading.postValue(true)
            }.doOnDispose {
                mIsFollowingLoading.postValue(false)
            }.doFinally {
                mIsFollowingLoading.postValue(false)
            }.subscribe({
                // Success is announced only through EventBus. isFollowed changes only when
                // onUserFavoriteChanged is called afterwards.
                EventBus.getDefault().post(Events.FavoriteUserEvent(userId, toFavorite))
            }, {
                onFollowError.accept(it)
            }).apply {
                compositeDisposable.add(this)
            }
    }

    /**
     * Posts the block event and shows success at once, with no request of its own.
     */
    fun shieldUser() {
        val userId = item?.userId ?: return
        EventBus.getDefault().post(Events.BlackUserEvent(userId, true))
        MessageUtil.showSuccessMessage(getString(R.string.shield_succ))
    }

    fun onUserFavoriteChanged() {
        val userId = item?.userId ?: return
        mIsFollowed.postValue(FavoriteCache.isUserFavorited(userId))
    }
    // endregion Battle

    // region Get Comments
    fun getComments(type: UpdateType = UpdateType.Initialize) {
        when (type) {
            // Resets the cursor only. Existing comment rows are not removed here; getItemDetail
            // clears them before it calls this.
            UpdateType.Initialize, UpdateType.Refresh -> {
                lastId = 0
            }
            UpdateType.More -> {
                // More returns early while a page is in flight or after a short page.
                if (isMoreRequesting || !hasMore) return
                isMoreRequesting = true
                // A null row is appended as the loading-more indicator at the end of the list,
                // unless one is already there.
                if (viewModels.isEmpty() || viewModels.last() != null) {
                    viewModels.add(null)
                    insertItemAtIndex.accept(viewModels.size - 1)
                }
            }
            else -> { }
        }

        commentRepository.getComments(lastId, itemId)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                when (type) {
                    UpdateType.Initialize -> isLoading.accept(true)
                    UpdateType.Refresh -> isRefreshing.accept(true)
                    else -> { }
                }
            }.doOnDispose {
                // Clearing this on both dispose and finish lets later More calls proceed.
                isMoreRequesting = false
            }.doFinally {
                isMoreRequesting = false
                isRefreshing.accept(false)
            }.subscribe({
                // If the last row is the loading row, it is removed, and the index emitted is the
                // new size, which was its old position. For example, 8 rows with null at 7 become
                // 7 rows, and 7 is emitted.
                if (viewModels.last() == null) {
                    viewModels.removeLast()
                    removeItemAtIndex.accept(viewModels.size)
                }

                // A page of 20 or more entries is taken to mean more may follow. For example, 20
                // entries sets hasMore to true and 19 sets it to false.
                hasMore = it.list.size >= 20
                // The header title is set from the server's total on every page.
                commentHeaderViewModel.updateTitle(it.totalCount)
                when (type) {
                    UpdateType.Initialize, UpdateType.Refresh -> {
                        // An empty first page shows the empty row and returns without moving
                        // lastId.
                        if (it.list.isEmpty()) {
                            viewModels.add(commentEmptyViewModel)
                            insertItemAtIndex.accept(viewModels.size - 1)
                            return@subscribe
                        }
                    }
                    else -> { }
                }

                // The cursor is taken from the unfiltered page, so blacklisted comments still
                // advance paging. An empty More page keeps the current cursor.
                lastId = it.list.lastOrNull()?.commentId ?: lastId
                // Blacklisted comments are dropped after the cursor is taken, so the range can be
                // shorter than the page. If every comment is filtered out, this emits Range(index,
                // 0).
                val list = it.list.filterNot { j -> BlackCache.isCommentBlack(j.commentId) }.map { j ->
                    CommentViewModel(j)
                }
                // index is captured before addAll so the Range starts at the first new row. For
                // example, 10 rows plus 5 new comments gives Range(10, 5).
                val index = viewModels.size
                viewModels.addAll(list)
                insertItemsAtRange.accept(Range(index, list.size))
            }, {
                // The retry row takes the loading row's place at the same position, so an update
                // is emitted rather than an insert.
                if (viewModels.last() == null) {
                    viewModels.removeLast()
                    viewModels.add(commentRetryViewModel)
                    updateItemAtIndex.accept(viewModels.size - 1)
                }
                onGetCommentsError.accept(it)
            }).apply {
                compositeDisposable.add(this)
            }
    }

    fun retryGetComments() {
        // Turns the retry row back into the loading row before asking again.
        if (viewModels.last() == commentRetryViewModel) {
            viewModels.removeLast()
            viewModels.add(null)
            updateItemAtIndex.accept(viewModels.size - 1)
        }
        // With lastId still 0, no page has loaded yet, so the first page is requested again.
        getComments(if (lastId == 0L) UpdateType.Refresh else UpdateType.More)
    }
    // endregion Get Comments

    // region Like
    fun changeLike() {
        // A local reference keeps the callbacks working on the same Item even if a reload replaces
        // this.item.
        val item = this.item ?: return
        if (isLiking) { return }
        isLiking = true
        DeviceUtil.vibrate()

        // The change is applied before the request. For example, liked false with a count of 4
        // becomes true with 5, and that new state is what gets sent.
        item.liked = !item.liked
        item.likedCount += if (item.liked) 1 else -1
        isLiked.accept(item.liked)
        likedCount.accept(item.likedCount)

        itemRepository.liked(itemId, item.liked)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    isLiking = false
                }, {
                    isLiking = false
                    onLikeItemError.accept(it)
                    // On failure the flag is flipped back and the count is recomputed from max(1,
                    // count). For example, true with 5 becomes false with 4, and true with 1
                    // becomes false with 0.
                    item.liked = !item.liked
                    isLiked.accept(item.liked)
                    item.likedCount = kotlin.math.max(1, item.likedCount) + if (item.liked) 1 else -1
                    likedCount.accept(item.likedCount)
                }).apply {
                    compositeDisposable.add(this)
                }
    }
    // endregion Like

    // region Collect
    fun changeFavorite() {
        val item = this.item ?: return
        if (isCollecting) { return }
        isCollecting = true
        DeviceUtil.vibrate()

        // Same apply-first-then-roll-back pattern as changeLike, applied to the favorite flag and
        // count.
        item.favorited = !item.favorited
        item.favoritedCount += if (item.favorited) 1 else -1
        isCollected.accept(item.favorited)
        collectCount.accept(item.favoritedCount)

        itemRepository.favorited(itemId, item.favorited)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    isCollecting = false
                }, {
                    isCollecting = false
                    onCollectItemError.accept(it)
                    item.favorited = !item.favorited
                    isCollected.accept(item.favorited)
                    item.favoritedCount = kotlin.math.max(
                        1,
                        item.favoritedCount
                    ) + if (item.favorited) 1 else -1
                    collectCount.accept(item.favoritedCount)
                }).apply {
                    compositeDisposable.add(this)
                }
    }
    // endregion Collect

    // region Comment
    fun comment() {
        // Text that is empty or only whitespace is not sent.
        if (message.trim().isEmpty()) { return }
        this.messageCopied = this.message
        // Empty lines are stripped only from the text that is sent. On failure, the unmodified
        // copy goes back into message.
        val comment = this.messageCopied.removeAllEmptyLines()
        commentRepository.addComment(null, itemId, comment, null)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    onCommentStart.accept(Unit)
                }.subscribe({
                    // The id returned by the server becomes the local row's comment id, and the
                    // header count goes up by one.
                    insertCommentAtFirst(comment, it)
                    commentHeaderViewModel.countPlus(1)
                    message = ""
                    messageCopied = ""
                }, {
                    message = messageCopied
                    messageCopied = ""
                    onCommentError.accept(it)
                }).apply {
                    compositeDisposable.add(this)
                }
    }

    /**
     * Sends a report with a fixed reason string. Both the result and any error are ignored.
     */
    fun reportComment(commentId: Long) {
        reportRepository.report(ReportType.Comment.value, commentId, "举报")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                }, {

                }).apply {
                    compositeDisposable.add(this)
                }
    }

    fun deleteComment(commentId: Long) {
        // The row is removed and the count lowered before the request, and neither is restored on
        // failure; onDeleteCommentError is the only signal. Because removeCommentAtCommentId also
        // blacklists the id, the comment stays hidden in later pages.
        removeCommentAtCommentId(commentId)
        commentHeaderViewModel.countPlus(-1)
        commentRepository.deleteComment(commentId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                }, {
                    onDeleteCommentError.accept(it)
                }).apply {
                    compositeDisposable.add(this)
                }
    }

    fun shieldComment(commentId: Long) {
        // Blacklists the comment locally and removes its row, with no request.
        removeCommentAtCommentId(commentId)
    }

    /**
     * The menu depends only on from.
     */
    fun getMenu(): Int {
        return when (from) {
            ItemsFrom.UserIndexBox -> R.menu.item_detail_from_user_index
            else -> R.menu.item_detail_not_from_user_index
        }
    }

    private fun updateButtonStatus() {
        buttonEnable.accept(message.trim().isNotEmpty())
    }

    /**
     * Every text change stores the text and recomputes buttonEnable from its trimmed content.
     */
    fun onCommentChanged(messge: String) {
        this.message = messge
        updateButtonStatus()
    }

    /**
     * The new comment goes right after the header, so the newest comment shows first. Without a
     * header or a UserCache.user, no row is added even though the server accepted the comment.
     */
    private fun insertCommentAtFirst(message: String, id: Long) {
        val index = viewModels.indexOfFirst { it is CommentHeaderViewModel }
        if (index >= 0) {
            UserCache.user?.let {
                val comment = Comment(id, itemId, message, null, 0, Date(), it)
                // The empty row sits right after the header, so replacing it keeps the same
                // position and is emitted as an update. For example, header at 5 and empty row at
                // 6 lead to remove, add at 6, and update 6.
                if (viewModels.contains(commentEmptyViewModel)) {
                    viewModels.remove(commentEmptyViewModel)
                    viewModels.add(index + 1, CommentViewModel(comment))
                    updateItemAtIndex.accept(index + 1)
                } else {
                    viewModels.add(index + 1, CommentViewModel(comment))
                    insertItemAtIndex.accept(index + 1)
                }
                scrollToCommentAtIndex.accept(index - 1)
            }
        }

    }

    private fun removeCommentAtCommentId(commentId: Long) {
        // The id is blacklisted before the search, so it is filtered from later pages even when no
        // row matches.
        BlackCache.addCommentBlack(commentId)
        val index = viewModels.indexOfFirst { it is CommentViewModel && it.comment.commentId == commentId }
        if (index >= 0) {
            viewModels.removeAt(index)
            removeItemAtIndex.accept(index)
        }
    }
    // endregion Comment

    // region Others
    fun getItemIn(position: Int): Any? {
        // An out-of-range position returns null, the same value as the loading row, so callers
        // cannot tell the two apart.
        return if (position in viewModels.indices) viewModels[position] else null
    }
    // endregion Others
}
