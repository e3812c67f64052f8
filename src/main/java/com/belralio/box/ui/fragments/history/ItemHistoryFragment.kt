/*
 * Shows an item history feed as a staggered grid that is set up lazily, once the view is inflated
 * and the fragment is visible. onCreateView marks the fragment prepared and calls lazyLoad, which
 * builds the list, subscribes to the view model's Rx streams and requests the initial feed. The
 * view model then drives the loading and refresh indicators, the progress footer and the adapter
 * updates through those streams. Pull-to-refresh, scrolling to the end and local item changes all
 * call getFeeds again, and every subscription is added to compositeDisposable. Tapping an entry
 * looks its item up locally and opens it in another activity.
 */
package com.belralio.box.ui.fragments.history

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
import com.belralio.box.constants.ExtraKey
import com.belralio.box.constants.UIConstant
import com.belralio.box.constants.UpdateType
import com.belralio.box.databinding.FragmentItemHistoryBinding
import com.belralio.box.datasources.local.ItemLocalDataSource
import com.belralio.box.extensions.RecyclerListener
import com.belralio.box.extensions.setRefreshListener
import com.belralio.box.extensions.setDefaultColor
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.activities.ItemOfMineActivity
import com.belralio.box.ui.adapters.ItemHistoryRecyclerViewAdapter
import com.belralio.box.ui.base.BaseLazyFragment
import com.belralio.box.ui.customviewmodels.FeedViewModel
import com.belralio.box.utils.MessageUtil

import io.reactivex.android.schedulers.AndroidSchedulers

class ItemHistoryFragment : BaseLazyFragment() {

    companion object {

        /**
         * The view model must be handed in here, because rxSetup uses it to build the provider
         * factory; a fragment built with the plain constructor leaves the lateinit field unset and
         * fails on first load.
         */
        fun newInstance(viewModel: ItemHistoryViewModel): ItemHistoryFragment {
            val fragment = ItemHistoryFragment()
            fragment.viewModel = viewModel
            return fragment
        }
    }

    private lateinit var viewModel: ItemHistoryViewModel

    /**
     * Each cell gets half of margin on the left and on the right, so two neighbouring columns are
     * separated by one full margin.
     */
    private val margin = UIConstant.FeedMargin.value
    private val top = UIConstant.FeedMargin.value

    private lateinit var adapter: ItemHistoryRecyclerViewAdapter

    private lateinit var binding: FragmentItemHistoryBinding
    /**
     * Set only in onCreateView, so a lazyLoad call made before the view exists returns without
     * touching binding.
     */
    private var isPrepared: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_item_history, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        isPrepared = true

        lazyLoad()

        return binding.root
    }

    override fun lazyLoad() {
        if (!isPrepared || !visible) {
            return
        }
        // Set before setup runs; onConfigurationChanged checks it so that it only uses the adapter
        // after uiSetup has created it.
        loaded = true

        // UI setup
        uiSetup()

        // Rx subscriptions
        rxSetup()

        // api get
        viewModel.getFeeds(UpdateType.Initialize)
    }

    private fun uiSetup() {
        adapter = ItemHistoryRecyclerViewAdapter(requireContext(), viewModel)

        val spanCount = BoxApplication.shared.defaultSpanCount
        val layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
        // With GAP_HANDLING_NONE the layout manager does not move items between spans to close
        // gaps.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(ItemOffsetDecoration())
        // Pull-to-refresh maps to UpdateType.Refresh and reaching the end of the list maps to
        // UpdateType.More.
        binding.recyclerView.setRefreshListener(object : RecyclerListener {
            override fun refresh() {
                viewModel.getFeeds(UpdateType.Refresh)
            }

            override fun loadMore() {
                viewModel.getFeeds(UpdateType.More)
            }
        })

        binding.swipeRefresh.setProgressViewOffset(true, 0, UIConstant.RefreshOffset.value)
        binding.swipeRefresh.setDefaultColor()
    }

    private fun rxSetup() {
        // The passed instance goes to the factory, and ViewModelProvider returns the model it
        // already holds for this fragment if there is one, so the field may be replaced here.
        viewModel = ViewModelProvider(this, viewModelFactory(viewModel)).get(ItemHistoryViewModel::class.java)
        binding.viewModel = viewModel

        // distinctUntilChanged drops repeated equal values, so the loading layout only changes on
        // a real switch.
        compositeDisposable.add(viewModel.isLoading
            .distinctUntilChanged()
            .subscribe {
                binding.layoutLoading.loadingLayout.visibility = if (it) View.VISIBLE else View.GONE
            })

        compositeDisposable.add(viewModel.isRefreshing
            .distinctUntilChanged()
            .subscribe { binding.swipeRefresh.isRefreshing = it })

        compositeDisposable.add(viewModel.addProgressHolder
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe {
                adapter.addProgress()
                // Scrolls to the last index of viewModels; with 10 models that is position 9.
                binding.recyclerView.scrollToPosition(viewModel.viewModels.size - 1)
            })

        compositeDisposable.add(viewModel.removeProgressHolder
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe {
                adapter.removeProgress()
            })

        // The counts from before and added let the adapter update only the affected range instead
        // of the whole list.
        compositeDisposable.add(viewModel.onLoadMoreFinished
            .subscribe { adapter.updateWhenLoadMoreFinished(it.beforeCount, it.addCount) })

        compositeDisposable.add(viewModel.onRefreshFinished
            .subscribe { adapter.updateWhenRefreshFinished(it.beforeCount, it.addCount) })

        compositeDisposable.add(viewModel.onGetFeedsError
            .subscribe { MessageUtil.showError(it) })

        compositeDisposable.add(viewModel.isNullData
            .subscribe { binding.nullDataLayout.visibility = if (it) View.VISIBLE else View.GONE })

        // The lambda parameter shadows the field and is the clicked entry's model; an entry whose
        // feed has no item does nothing.
        compositeDisposable.add(adapter.onItemClick
            .subscribe { viewModel ->
                viewModel.feed.item?.also { item -> pushItem(item.itemId) }
            })

        // Any local item change triggers a full refresh of the feed.
        compositeDisposable.add(ItemLocalDataSource.onStuffChanged
            .subscribe { viewModel.getFeeds(UpdateType.Refresh) })
    }

    override fun startActionOnTabSelectAgain() {
        binding.recyclerView.scrollToPosition(0)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Before the first load, adapter and the layout manager are not set up yet, so the handler
        // returns early.
        if (!loaded) return
        val spanCount = BoxApplication.shared.defaultSpanCount
        // The span count is read again because it can change with the configuration, and a new
        // layout manager is needed to apply it.
        val layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding.recyclerView.layoutManager = layoutManager
        adapter.update()
    }

    private fun pushItem(itemId: Long) {
        // An id that is not found locally is ignored and nothing opens.
        val item = ItemLocalDataSource.findItem(itemId) ?: return
        val intent = Intent(activity, ItemOfMineActivity::class.java).apply {
            putExtra(ExtraKey.Item.value, item)
        }
        startActivity(intent)
    }

    inner class ItemOffsetDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // Only FeedViewModel entries get offsets; any other entry, such as a progress holder,
            // keeps zero insets.
            if (viewModel.getItemIn(position) !is FeedViewModel) return
            outRect.apply {
                top = this@ItemHistoryFragment.top
                left = margin / 2
                right = margin / 2
            }
        }
    }
}
