/*
 * Shows a lazily loaded staggered grid of feed entries for the FeedsCategoryViewModel passed to
 * newInstance. Once the view is inflated and the fragment is visible, lazyLoad builds the
 * RecyclerView, wires the view model's Rx streams to the adapter and to the loading, refresh and
 * empty-state views, and then requests the first page. Adapter click streams start activities for
 * users, boxes, items, moments and web links. BlackCache changes either drop one feed or refetch
 * the list. Every subscription is added to compositeDisposable.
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

class FeedsCategoryFragment : BaseLazyFragment() {

    /**
     * Both values come from FeedMargin. ItemOffsetDecoration splits margin in half across the left
     * and right sides, so a margin of 10 gives 5 + 5 = 10 between neighbouring columns.
     */
    private val margin = UIConstant.FeedMargin.value
    private val top = UIConstant.FeedMargin.value

    /**
     * Set only through newInstance, so a fragment created any other way throws
     * UninitializedPropertyAccessException on first use. rxSetup later reassigns it to the
     * instance held by ViewModelProvider.
     */
    private lateinit var viewModel: FeedsCategoryViewModel
    private lateinit var adapter: FeedsRecyclerViewAdapter
    private lateinit var binding: FragmentFeedsCategoryBinding

    /**
     * Becomes true only after the binding is inflated, so lazyLoad never touches views that do not
     * exist yet.
     */
    private var isPrepared = false

    companion object {
        /**
         * apply sets the lateinit viewModel before the fragment is handed out, which is why
         * callers must create the fragment through this method.
         */
        fun newInstance(viewModel: FeedsCategoryViewModel) = FeedsCategoryFragment().apply {
            this.viewModel = viewModel
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feeds_category, container, false)
        // With a lifecycle owner set, LiveData expressions in the layout update while the view
        // lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner

        isPrepared = true
        // This call covers the case where the fragment is already visible when its view is
        // created.
        lazyLoad()

        return binding.root
    }

    override fun lazyLoad() {
        // The loaded flag set here tells onConfigurationChanged that the adapter and layout
        // manager exist. uiSetup must run before rxSetup, because rxSetup subscribes to the
        // adapter's streams. getFeeds runs last, so the first results reach subscribers that are
        // already attached.
        if (!isPrepared || !visible) return
        loaded = true

        uiSetup()
        rxSetup()
        viewModel.getFeeds(UpdateType.Initialize)
    }

    private fun uiSetup() {
        adapter = FeedsRecyclerViewAdapter(requireContext(), viewModel)
        val layout = StaggeredGridLayoutManager(
            BoxApplication.shared.defaultSpanCount,
            StaggeredGridLayoutManager.VERTICAL).apply {
            // GAP_HANDLING_NONE keeps the layout manager from moving items between spans to close
            // gaps.
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
        binding.recyclerView.layoutManager = layout
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(ItemOffsetDecoration())
        // A pull-to-refresh calls getFeeds with Refresh, and reaching the end calls it with More.
        // Both go to the same view model method, with different update types.
        binding.recyclerView.setRefreshListener(object : RecyclerListener {
            override fun refresh() { viewModel.getFeeds(UpdateType.Refresh) }
            override fun loadMore() { viewModel.getFeeds(UpdateType.More) }
        })
        // The indicator scales in and travels from offset 0 to RefreshOffset.
        binding.swipeRefresh.setProgressViewOffset(true, 0, UIConstant.RefreshOffset.value)
        binding.swipeRefresh.setDefaultColor()
    }

    private fun rxSetup() {
        // The factory receives the injected view model, and the provider keeps the instance scoped
        // to this fragment. binding.viewModel is set afterwards so the layout binds to that
        // instance.
        viewModel = ViewModelProvider(this, viewModelFactory(this, viewModel)).get(FeedsCategoryViewModel::class.java)
        binding.viewModel = viewModel

        // Loading
        viewModel.isLoading.distinctUntilChanged().subscribe {
            binding.layoutLoading.loadingLayout.visibility = if (it) View.VISIBLE else View.GONE
        }.also { compositeDisposable.add(it) }

        viewModel.isRefreshing.distinctUntilChanged().subscribe {
            binding.swipeRefresh.isRefreshing = it
        }.also { compositeDisposable.add(it) }

        // After the progress row is added, the list scrolls to the last index of viewModels. With
        // 20 entries it scrolls to position 19.
        viewModel.addProgressHolder.subscribeOn(AndroidSchedulers.mainThread()).subscribe {
            adapter.addProgress()
            binding.recyclerView.scrollToPosition(viewModel.viewModels.size - 1)
        }.also { compositeDisposable.add(it) }

        viewModel.removeProgressHolder.subscribeOn(AndroidSchedulers.mainThread()).subscribe {
            adapter.removeProgress()
        }.also { compositeDisposable.add(it) }

        // The before and added counts from the finished load are forwarded unchanged to the
        // adapter.
        viewModel.onLoadMoreFinished.subscribe {
            adapter.updateWhenLoadMoreFinished(it.beforeCount, it.addCount)
        }.also { compositeDisposable.add(it) }

        viewModel.onRefreshFinished.subscribe {
            adapter.updateWhenRefreshFinished(it.beforeCount, it.addCount)
        }.also { compositeDisposable.add(it) }

        viewModel.onItemRemoved.subscribe {
            adapter.removeAtIndex(it)
        }.also { compositeDisposable.add(it) }

        viewModel.onGetFeedsError.subscribe {
            MessageUtil.showError(it)
        }.also { compositeDisposable.add(it) }

        viewModel.isNullData.subscribe {
            binding.nullDataLayout.visibility = if (it) View.VISIBLE else View.GONE
        }.also { compositeDisposable.add(it) }

        // Only feeds that carry an item open the item detail; a feed whose item is null is
        // ignored.
        adapter.onItemClick.subscribe {
            it.feed.item?.let { item -> pushItem(item.itemId) }
        }.also { compositeDisposable.add(it) }

        adapter.onItemsClick.subscribe {
        }.also { compositeDisposable.add(it) }

        adapter.onBoxClick.subscribe {
            pushBox(it)
        }.also { compositeDisposable.add(it) }

        adapter.onMomentClick.subscribe {
            // The moment may be null, in which case pushMoment starts nothing.
            val moment = it.feed.moment
            pushMoment(moment?.momentId)
        }.also { compositeDisposable.add(it) }

        adapter.onInviteClick.subscribe {
        }.also { compositeDisposable.add(it) }

        adapter.onAdClick.subscribe {
            pushWeb(it)
        }.also { compositeDisposable.add(it) }

        adapter.onUserClick.subscribe {
            pushUser(it.userId)
        }.also { compositeDisposable.add(it) }

        adapter.onBoxTitleClick.subscribe {
            pushBox(it)
        }.also { compositeDisposable.add(it) }

        adapter.onBlackFeedClick.subscribe {
            // Blacklist requests are broadcast over EventBus with the flag set to true rather than
            // handled here.
            EventBus.getDefault().post(Events.BlackFeedEvent(it, true))
        }.also { compositeDisposable.add(it) }

        // Only additions to the blacklist are acted on. A blacklisted feed is removed through the
        // view model, while a blacklisted user triggers a full refresh.
        BlackCache.onBlackFeedChanged.subscribe {
            if (it.isBlack) viewModel.updateWhenFeedToBlackList(it.toFeedId)
        }.also { compositeDisposable.add(it) }

        BlackCache.onBlackUserChanged.subscribe {
            if (it.isBlack) viewModel.getFeeds(UpdateType.Refresh)
        }.also { compositeDisposable.add(it) }
    }

    override fun startActionOnTabSelectAgain() {
        // Selecting the current tab again scrolls the list back to the top.
        binding.recyclerView.scrollToPosition(0)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Before the first lazyLoad, neither the adapter nor the layout manager exists, so nothing
        // is rebuilt. defaultSpanCount is read again, so the column count follows the new
        // configuration.
        if (!loaded) return
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(
            BoxApplication.shared.defaultSpanCount,
            StaggeredGridLayoutManager.VERTICAL).apply {
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
        adapter.update()
    }

    private fun pushUser(userId: Long) {
        val intent = Intent(activity, UserIndexActivity::class.java).apply {
            putExtra(ExtraKey.UserId.value, userId)
        }
        startActivity(intent)
    }

    /**
     * This overload passes the whole Box object. The FeedViewModel overload below passes only the
     * box and user ids taken from the feed.
     */
    private fun pushBox(box: Box) {
        val intent = Intent(activity, ItemsByFromActivity::class.java).apply {
            putExtra(ExtraKey.Box.value, box)
            putExtra(ExtraKey.ItemsFrom.value, ItemsFrom.Feed.value)
        }
        startActivity(intent)
    }

    private fun pushBox(feedViewModel: FeedViewModel) {
        val intent = Intent(activity, ItemsByFromActivity::class.java).apply {
            putExtra(ExtraKey.BoxId.value, feedViewModel.feed.box?.boxId)
            putExtra(ExtraKey.UserId.value, feedViewModel.feed.box?.userId)
            putExtra(ExtraKey.ItemsFrom.value, ItemsFrom.Feed.value)
        }
        startActivity(intent)
    }

    private fun pushItem(itemId: Long) {
        val intent = Intent(activity, ItemDetailActivity::class.java).apply {
            putExtra(ExtraKey.ItemId.value, itemId)
            putExtra(ExtraKey.ItemsFrom.value, ItemsFrom.Feed.value)
        }
        startActivity(intent)
    }

    /**
     * A null id means no activity is started.
     */
    private fun pushMoment(momentId: Long?) {
        momentId?.let {
            val intent = Intent(activity, MomentDetailActivity::class.java).apply {
                putExtra(ExtraKey.MomentId.value, it)
            }
            startActivity(intent)
        }
    }

    private fun pushWeb(feedViewModel: FeedViewModel) {
        val intent = Intent(activity, WebActivity::class.java).apply {
            putExtra(ExtraKey.URL.value, feedViewModel.link.value)
        }
        startActivity(intent)
    }

    inner class ItemOffsetDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1), and that value is
            // passed to getItemIn as it is.
            val position = parent.getChildAdapterPosition(view)
            val itemViewModel = viewModel.getItemIn(position)
            // Only feed rows get a top margin and half-margins on each side; other rows, such as
            // the progress holder, keep zero offsets.
            if (itemViewModel is FeedViewModel) {
                outRect.top = top
                outRect.left = margin / 2
                outRect.right =  margin / 2
            }
        }
    }

}
