/*
 * Shows one feed sub-category as a staggered grid and loads it only once the fragment's view
 * exists and `visible` is true. `newInstance` injects the view model; `rxSetup` then re-resolves
 * it through `ViewModelProvider`. The view model's streams drive the loading, refresh, empty-state
 * and adapter updates, and the adapter's click streams open detail screens. `uiSetup` must run
 * before `rxSetup`, because `rxSetup` subscribes to the adapter's streams, and both run before the
 * first fetch. Every subscription goes into `compositeDisposable`, and `BlackCache` changes either
 * drop a single feed or refresh the list.
 */
package com.belralio.box.ui.fragments.feed

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.constants.Events
import com.belralio.box.constants.ExtraKey
import com.belralio.box.constants.ItemsFrom
import com.belralio.box.constants.UIConstant
import com.belralio.box.constants.UpdateType
import com.belralio.box.databinding.FragmentFeedsCategoryBinding
import com.belralio.box.datasources.local.BlackCache
import com.belralio.box.extensions.RecyclerListener
import com.belralio.box.extensions.setDefaultColor
import com.belralio.box.extensions.setRefreshListener
import com.belralio.box.extensions.viewModelFactory
import app.model2.Box
import com.belralio.box.ui.activities.ItemDetailActivity
import com.belralio.box.ui.activities.ItemsByFromActivity
import com.belralio.box.ui.activities.MomentDetailActivity
import com.belralio.box.ui.activities.UserIndexActivity
import com.belralio.box.ui.activities.WebActivity
import com.belralio.box.ui.adapters.FeedsRecyclerViewAdapter
import com.belralio.box.ui.base.BaseLazyFragment
import com.belralio.box.ui.customviewmodels.FeedViewModel
import com.belralio.box.utils.MessageUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus

class FeedsSubCategoryFragment : BaseLazyFragment() {
    private lateinit var binding: FragmentFeedsCategoryBinding
    private lateinit var viewModel: FeedsCategoryViewModel
    private lateinit var adapter: FeedsRecyclerViewAdapter
    /**
     * Set once `binding` exists, because `lazyLoad` touches `binding` and must not run before
     * `onCreateView`.
     */
    private var isPrepared = false

    companion object {
        /**
         * Assigns the view model before any lifecycle call, because `uiSetup` passes it to the
         * adapter and `rxSetup` builds its factory from it.
         */
        fun newInstance(viewModel: FeedsCategoryViewModel) = FeedsSubCategoryFragment().apply {
            this.viewModel = viewModel
        }
    }

    /**
     * Split in half on each side of a cell, so two neighbouring columns add up to one full margin
     * between them; with a margin of 10, each side gets 5.
     */
    private val margin = UIConstant.FeedMargin.value
    private val top = UIConstant.FeedMargin.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feeds_category, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        isPrepared = true

        // If the fragment is not visible yet, `lazyLoad` returns at once and nothing is built
        // here.
        lazyLoad()

        return binding.root
    }

    override fun lazyLoad() {
        if (!isPrepared || !visible) return
        // Set before setup; `onConfigurationChanged` checks it to know that `adapter` and the
        // layout manager exist.
        loaded = true

        uiSetup()
        rxSetup()
        // Called after `rxSetup`, so the subscriptions are already attached when this fetch starts
        // emitting.
        viewModel.getFeedsOfSubType(UpdateType.Initialize)
    }

    private fun uiSetup() {
        // Receives the view model as it stands now, and `rxSetup` may replace the field
        // afterwards.
        adapter = FeedsRecyclerViewAdapter(requireContext(), viewModel)
        var spanCount = BoxApplication.shared.defaultSpanCount
        var layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
        // With `GAP_HANDLING_NONE`, items are never moved between spans to close gaps left by
        // cells of different heights.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(ItemOffsetDecoration())
        // Pull-to-refresh maps to a `Refresh` fetch and reaching the end maps to a `More` fetch.
        binding.recyclerView.setRefreshListener(object : RecyclerListener {
            override fun refresh() {
                viewModel.getFeedsOfSubType(UpdateType.Refresh)
            }

            override fun loadMore() {
                viewModel.getFeedsOfSubType(UpdateType.More)
            }
        })
        // Scales the spinner in as it moves from offset 0 down to `RefreshOffset`.
        binding.swipeRefresh.setProgressViewOffset(true, 0, UIConstant.RefreshOffset.value)
        binding.swipeRefresh.setDefaultColor()
    }

    private fun rxSetup() {
        // Registers the view model handed over by newInstance in this fragment's store
        val factory = viewModelFactory(viewModel)
        // If this fragment's store already holds a `FeedsCategoryViewModel`, `ViewModelProvider`
        // returns that instance and does not use the factory.
        viewModel = ViewModelProvider(this, factory).get(FeedsCategoryViewModel::class.java)
        binding.viewModel = viewModel

        // `distinctUntilChanged` skips repeated values, so the visibility is set only when the
        // state actually flips.
        compositeDisposable.add(viewModel.isLoading
            .distinctUntilChanged()
            .subscribe {
                binding.layoutLoading.loadingLayout.visibility = if (it) View.VISIBLE else View.GONE
            })

        compositeDisposable.add(viewModel.isRefreshing
            .distinctUntilChanged()
            .subscribe {
                binding.swipeRefresh.isRefreshing = it
            })

        compositeDisposable.add(viewModel.addProgressHolder
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe {
                adapter.addProgress()
                // Scrolls to the last view model index; with 20 view models that is position 19.
                binding.recyclerView.scrollToPosition(viewModel.viewModels.size - 1)
            })

        compositeDisposable.add(viewModel.removeProgressHolder
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe {
                adapter.removeProgress()
            })

        compositeDisposable.add(viewModel.onLoadMoreFinished
            .subscribe {
                // Forwards the item count before the load and the number of items added, rather
                // than the full list.
                adapter.updateWhenLoadMoreFinished(it.beforeCount, it.addCount)
            })

        compositeDisposable.add(viewModel.onRefreshFinished
            .subscribe {
                adapter.updateWhenRefreshFinished(it.beforeCount, it.addCount)
            })

        compositeDisposable.add(viewModel.onItemRemoved
            .subscribe{
                adapter.removeAtIndex(it)
            })

        compositeDisposable.add(viewModel.onGetFeedsError
            .subscribe {
                MessageUtil.showError(it)
            })

        compositeDisposable.add(viewModel.isNullData
            .subscribe {
                binding.nullDataLayout.visibility = if (it) View.VISIBLE else View.GONE
            })

        compositeDisposable.add(adapter.onItemClick
            .subscribe {
                // A feed whose `item` is null is ignored on click.
                it.feed.item?.let { item ->
                    pushItem(item.itemId)
                }
            })

        compositeDisposable.add(adapter.onItemsClick
            .subscribe {
            })

        compositeDisposable.add(adapter.onBoxClick
            .subscribe {
                pushBox(it)
            })

        compositeDisposable.add(adapter.onMomentClick
            .subscribe {
                // `pushMoment` does nothing when the feed has no moment id.
                pushMoment(it.feed.moment?.momentId)
            })

        compositeDisposable.add(adapter.onInviteClick
            .subscribe {
            })

        compositeDisposable.add(adapter.onAdClick
            .subscribe{
                pushWeb(it)
            })

        compositeDisposable.add(adapter.onUserClick
            .subscribe {
                pushUser(it.userId)
            })

        compositeDisposable.add(adapter.onBoxTitleClick
            .subscribe {
                pushBox(it)
            })

        compositeDisposable.add(adapter.onBlackFeedClick
            .subscribe {
                // Only posts the request. The list changes later, when `BlackCache` reports the
                // result below.
                EventBus.getDefault().post(Events.BlackFeedEvent(it, true))
            })

        compositeDisposable.add(BlackCache.onBlackFeedChanged
            .subscribe {
                // Only blacklisting triggers a reaction; an `isBlack` of false is ignored. A
                // blocked feed is removed by id.
                if (it.isBlack) {
                    viewModel.updateWhenFeedToBlackList(it.toFeedId)
                }
            })

        compositeDisposable.add(BlackCache.onBlackUserChanged
            .subscribe {
                if (it.isBlack) {
                    // A blocked user triggers a full refresh, since that user's feeds can sit
                    // anywhere in the list.
                    viewModel.getFeedsOfSubType(UpdateType.Refresh)
                }
            })
    }

    override fun startActionOnTabSelectAgain() {
        // Tapping the already selected tab jumps back to the first item.
        binding.recyclerView.scrollToPosition(0)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Before the first `lazyLoad`, `adapter` is uninitialized and reading it would throw.
        if (!loaded) {
            return
        }

        // Reads `defaultSpanCount` again and installs a new layout manager, because the span count
        // of an existing `StaggeredGridLayoutManager` is not swapped here; `adapter.update()` then
        // redraws the items.
        val spanCount = BoxApplication.shared.defaultSpanCount
        val layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding.recyclerView.layoutManager = layoutManager

        adapter.update()
    }

    private fun pushUser(userId: Long) {
        val intent = Intent(activity, UserIndexActivity::class.java)
        intent.putExtra(ExtraKey.UserId.value, userId)
        startActivity(intent)
    }

    /**
     * Passes the whole `Box` object, while the overload below passes only ids taken from a feed.
     */
    private fun pushBox(box: Box) {
        val intent = Intent(activity, ItemsByFromActivity::class.java)
        intent.putExtra(ExtraKey.Box.value, box)
        intent.putExtra(ExtraKey.ItemsFrom.value, ItemsFrom.Feed.value)
        startActivity(intent)
    }

    private fun pushBox(vm: FeedViewModel) {
        val intent = Intent(activity, ItemsByFromActivity::class.java)
        // When the feed has no box, both the box id and the user id extras are null.
        intent.putExtra(ExtraKey.BoxId.value, vm.feed.box?.boxId)
        intent.putExtra(ExtraKey.UserId.value, vm.feed.box?.userId)
        intent.putExtra(ExtraKey.ItemsFrom.value, ItemsFrom.Feed.value)
        startActivity(intent)
    }

    private fun pushItem(itemId: Long) {
        val intent = Intent(activity, ItemDetailActivity::class.java)
        intent.putExtra(ExtraKey.ItemId.value, itemId)
        intent.putExtra(ExtraKey.ItemsFrom.value, ItemsFrom.Feed.value)
        startActivity(intent)
    }

    /**
     * A null id means no navigation at all.
     */
    private fun pushMoment(momentId: Long?) {
        momentId?.let {
            val intent = Intent(activity, MomentDetailActivity::class.java)
            intent.putExtra(ExtraKey.MomentId.value, it)
            startActivity(intent)
        }
    }

    private fun pushWeb(vm: FeedViewModel) {
        val intent = Intent(activity, WebActivity::class.java)
        // Sends whatever `link` currently holds, which may be null.
        intent.putExtra(ExtraKey.URL.value, vm.link.value)
        startActivity(intent)
    }

    /**
     * Declared `inner` so it can read the outer `viewModel`, `margin` and `top` at layout time.
     */
    inner class ItemOffsetDecoration: RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // The local `viewModel` shadows the field. The position is passed through unchanged,
            // including `RecyclerView.NO_POSITION` for a view that is being removed.
            val viewModel = viewModel.getItemIn(position)

            // Only `FeedViewModel` rows get spacing; any other item type keeps zero offsets and
            // spans edge to edge.
            if (viewModel is FeedViewModel) {
                outRect.top = top
                outRect.left = margin / 2
                outRect.right = margin / 2
            }
        }
    }
}
