/*
 * Loads liked entries page by page into a mixed list of row view models, with a trailing null
 * standing in for a progress footer, and reports state through relays. getLikeds picks a mode:
 * Initialize and Refresh restart the cursor at 0, while More continues from the last likedId after
 * appending the footer. The repository call runs on the io scheduler, and its page is merged into
 * viewModels on the main thread. Loading flags are reset when the call ends, and each success
 * emits the mode on onItemDatasChanged while a failure goes to onError.
 */
package com.belralio.box.ui.fragments.liked

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.R
import com.belralio.box.constants.LikedType
import com.belralio.box.constants.UpdateType
import com.belralio.box.extensions.getString
import com.belralio.box.models.Liked
import com.belralio.box.models.ListModel
import com.belralio.box.repositories.LikedRepository
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.ui.customviewmodels.ItemLikedViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LikedsViewModel(private val likedRepository: LikedRepository) : BaseViewModel() {

    /**
     * Set only for Initialize, and set back to false when the request ends.
     */
    var isLoading: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    val isRefreshing: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    /**
     * Fires right after the null footer is appended, so the view can insert the progress row.
     */
    val addProgressHolder: PublishRelay<Unit> = PublishRelay.create()
    /**
     * Being a BehaviorRelay, it replays the last removal to each new subscriber.
     */
    val removeProgressHolder: BehaviorRelay<Unit> = BehaviorRelay.create()
    /**
     * True when the whole list, not just the last page, is empty after a load.
     */
    val isNullData: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    private var isDataLoaded: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    val onItemDatasChanged: PublishRelay<UpdateType> = PublishRelay.create()
    val onFirstLoadSucc: PublishRelay<Unit> = PublishRelay.create()
    val onOnlyItemRefresh: PublishRelay<Unit> = PublishRelay.create()
    var onError: PublishRelay<Throwable> = PublishRelay.create()
    val nullTips: String = getString(R.string.tips_null_datas)
    /**
     * Holds ItemLikedViewModel rows and, while a More request is pending, a trailing null for the
     * footer.
     */
    var viewModels: MutableList<Any?> = arrayListOf()

    /**
     * Blocks a second More request until the current one finishes.
     */
    private var isMoreRequesting = false
    private var hasMore = true
    /**
     * Paging cursor passed to the repository; a page with no entries sets it back to 0.
     */
    private var lastId = -1L

    fun getLikeds(type: UpdateType) {
        when (type) {
            UpdateType.Initialize -> {
                this.lastId = 0
                isLoading.accept(true)
            }
            UpdateType.Refresh -> {
                this.lastId = 0
                isRefreshing.accept(true)
            }
            UpdateType.More -> {
                // More is ignored while another More runs, or after a page shorter than 20.
                if (!hasMore || isMoreRequesting)
                    return
                isMoreRequesting = true
                viewModels.add(null)
                addProgressHolder.accept(Unit)
            }
        }

        // Example: a page of 20 entries whose last likedId is 57 sets lastId to 57 and hasMore to
        // true, so the next More asks from 57. A page of 7 entries sets hasMore to false.
        likedRepository.getLikeds(lastId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { t: ListModel<Liked> ->
                    // A More page whose progress holder an Initialize or Refresh cleared meanwhile
                    // belongs to the old list and is dropped.
                    if (type == UpdateType.More && (viewModels.isEmpty() || viewModels.last() != null))
                        // The list is returned unchanged, yet subscribe still emits
                        // onItemDatasChanged with More.
                        return@map viewModels
                    val li = t.list
                    this.lastId = t.list.lastOrNull()?.likedId ?: 0L
                    // a full page of 20 means there may be more to load
                    hasMore = li.size >= 20

                    //remove progress holder before add items
                    when (type) {
                        UpdateType.Initialize, UpdateType.Refresh -> {
                            // Clearing drops the old rows together with any pending footer.
                            viewModels.clear()
                            onFirstLoadSucc.accept(Unit)
                        }
                        UpdateType.More -> {
                            // The null progress holder added at More start is the last element
                            // here, as the check above shows; removing it before addAll keeps new
                            // rows from landing after it.
                            viewModels.removeAt(viewModels.size - 1)
                            removeProgressHolder.accept(Unit)
                        }
                    }

                    // Entries whose type LikedType.of cannot map are skipped, which lets the !!
                    // below hold.
                    val newViewModels = li.filter { LikedType.of(it.type) != null }
                            .map { liked ->
                                when (LikedType.of(liked.type)!!) {
                                    LikedType.Item -> ItemLikedViewModel(liked)
                                }
                            }
                    viewModels.addAll(newViewModels)
                    isNullData.accept(viewModels.isEmpty())
                    viewModels
                }
                .doOnDispose {
                    isLoading.accept(false)
                    isRefreshing.accept(false)
                    isMoreRequesting = false
                }
                .doOnError {
                    // On a failed More the footer is still the last entry unless the list was
                    // cleared meanwhile, and must be removed, since map never ran.
                    if (type == UpdateType.More && viewModels.isNotEmpty() && viewModels.last() == null) {
                        viewModels.removeAt(viewModels.size - 1)
                        removeProgressHolder.accept(Unit)
                    }
                }
                .doFinally {
                    // Runs after success, error or disposal, so a later More is not blocked
                    // forever.
                    isLoading.accept(false)
                    isRefreshing.accept(false)
                    isMoreRequesting = false
                }.subscribe({
                    // Records that at least one load has succeeded.
                    isDataLoaded.accept(true)
                    onItemDatasChanged.accept(type)
                }, { ex -> onError.accept(ex) })
                .let { compositeDisposable.add(it) }
    }

}
