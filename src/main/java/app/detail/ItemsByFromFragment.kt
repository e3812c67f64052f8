/*
 * Shows a refreshable grid of items loaded through ItemsByFromViewModel and keeps it in step with
 * streams from the view model, the adapter and BlackCache. onCreateView inflates the binding,
 * onPreInit builds the adapter, grid layout, toolbar and refresh control, onInitData creates the
 * view model and subscribes, and onPostInit starts loading. Every subscription's observer is added
 * to compositeDisposable. Load, error and completion states are routed by LoadAction: Refresh
 * drives the swipe indicator and replaces the list, while LoadMore drives the footer and appends
 * rows. The fragment also stays registered on the default EventBus from onCreate to onDestroy so
 * that favourite lists can reload.
 */
package app.detail

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.datasources.local.BlackCache
import com.belralio.box.datasources.local.RelayObservables

import app.adapters.ItemListAdapter
import app.binding.RefreshableListBinding
import app.comment.ClickHandler
import app.feed.ItemOffsetDecoration
import app.model.FavoriteItemEvent
import app.model.ListType
import app.model.LoadAction
import app.model.SpacingSize
import app.search.ItemSpanLookup
import app.ui.fragments.BaseFragment

import g9.c_2
import matching.gridConfig
import matching.viewModelFactory
import z8.b_2

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ItemsByFromFragment : BaseFragment() {

    val itemMargin = SpacingSize.ItemMargin.value
    val gridMargin = itemMargin

    /**
     * Assigned in onInitData through ViewModelProvider with this fragment as owner, so the
     * instance is scoped to the fragment and survives configuration changes.
     */
    lateinit var viewModel: ItemsByFromViewModel

    /**
     * Inflated in onCreateView; every other callback here reaches its views through this binding.
     */
    lateinit var binding: RefreshableListBinding

    /**
     * Built in onPreInit; the observers in onInitData and both span lookups call into it.
     */
    lateinit var adapter: ItemListAdapter

    override fun onInitData() {
        viewModel = ViewModelProvider(this, viewModelFactory(this, viewModel))[ItemsByFromViewModel::class.java]
        // Giving the view model to the binding lets the layout bind to it directly, and the
        // lifecycleOwner set in onCreateView lets those bindings follow the view's lifecycle.
        binding.viewModel = viewModel

        // Only like changes for the box this list shows are applied; it.first carries the box and
        // item ids, and it.second is the value handed to updateLiked.
        val likedObserver = c_2 {
            if (it.first.boxId == viewModel.idWithSource.id) {
                adapter.updateLiked(it.first.itemId, it.second)
            }
        }
        RelayObservables.from(viewModel.likedSubject, viewModel.likedSubject).x(b_2.a())
            .E(likedObserver)
        // Adding the observer to compositeDisposable lets it be disposed together with the others;
        // every subscription below follows the same pattern.
        compositeDisposable.a(likedObserver)

        // The event's itemId is compared against the id this list was opened with, and only on a
        // match is the favourited count pushed to the adapter.
        val favoritedObserver = c_2 {
            if (it.first.itemId == viewModel.idWithSource.id) {
                adapter.updateFavoritedCount(it.first.favoritedCount)
            }
        }
        RelayObservables.from(viewModel.favoritedSubject, viewModel.favoritedSubject).x(b_2.a())
            .E(favoritedObserver)
        compositeDisposable.a(favoritedObserver)

        val loadingObserver = c_2 {
            adapter.updateIsLoading(it)
        }
        RelayObservables.from(viewModel.loadingSubject, viewModel.loadingSubject).x(b_2.a())
            .E(loadingObserver)
        compositeDisposable.a(loadingObserver)

        // Refresh shows or hides the pull-to-refresh spinner according to isStart, and LoadMore
        // only reacts to its start by showing the footer loading view. The end of a LoadMore shows
        // up through the error and complete observers below, and any other action is ignored here.
        val loadingStateObserver = c_2 {
            when (it.action) {
                LoadAction.Refresh -> binding.swipeRefresh.setRefreshing(it.isStart)
                LoadAction.LoadMore -> {
                    if (it.isStart) {
                        adapter.showLoadingView()
                    }
                }
                else -> {

                }

            }
        }
        viewModel.loadingState.x(b_2.a())
            .E(loadingStateObserver)
        compositeDisposable.a(loadingStateObserver)

        // A failed LoadMore keeps the rows already shown and puts the error in the footer, while a
        // failed Refresh first clears the list so that only the error view remains; errors from
        // other actions change nothing.
        val errorStateObserver = c_2 {
            if (it.action == LoadAction.LoadMore) {
                adapter.showErrorView()
            } else if (it.action == LoadAction.Refresh) {
                adapter.items = listOf()
                adapter.showErrorView()
            }
        }
        viewModel.errorState.x(b_2.a())
            .E(errorStateObserver)
        compositeDisposable.a(errorStateObserver)

        // On Refresh, the empty view is shown when hasMore is false and the adapter already holds
        // no rows. Otherwise the list is replaced with it.data and hasMore is passed to
        // showCompleteView. For example, 20 new rows with hasMore true replace the list and call
        // showCompleteView(true). On LoadMore, the new rows are appended and hasMore decides the
        // footer.
        val completeStateObserver = c_2 {
            when (it.action) {
                LoadAction.Refresh -> {
                    if (!it.hasMore && adapter.items.isEmpty()) {
                        adapter.showEmptyView()
                    } else {
                        adapter.items = it.data
                        adapter.showCompleteView(it.hasMore)
                    }
                }
                LoadAction.LoadMore -> {
                    adapter.appendItems(it.data, it.hasMore)
                }
                else -> {

                }
            }
        }
        viewModel.completeState.x(b_2.a())
            .E(completeStateObserver)
        compositeDisposable.a(completeStateObserver)

        // Inside updateState, it refers to the current state rather than the emitted selection, so
        // each selection emission updates selectItemEvent by calling change on that state with
        // this fragment and the state's own value.
        val selectionsObserver = c_2 {
            viewModel.selectItemEvent.updateState { it.change(this, it.value) }
        }
        adapter.selections.x(b_2.a())
            .E(selectionsObserver)
        compositeDisposable.a(selectionsObserver)

        val refreshStateObserver = c_2 { }
        viewModel.refreshState
            .x(b_2.a())
            .E(refreshStateObserver)
        compositeDisposable.a(refreshStateObserver)

        val retryStateObserver = c_2 { }
        viewModel.retryState
            .x(b_2.a())
            .E(retryStateObserver)
        compositeDisposable.a(retryStateObserver)

        // The pair's elements are passed to onItemClick in swapped order: second first, then
        // first.
        val clicksObserver = c_2 {
            adapter.onItemClick(it.second, it.first)
        }
        adapter.clicks.x(b_2.a())
            .E(clicksObserver)
        compositeDisposable.a(clicksObserver)

        val longClicksObserver = c_2 {
            adapter.onFooterViewClick()
        }
        adapter.longClicks.x(b_2.a())
            .E(longClicksObserver)
        compositeDisposable.a(longClicksObserver)

        // Each itemRangeEvent redraws the whole list through notifyDataSetChanged.
        val itemRangeObserver = c_2 {
            adapter.notifyDataSetChanged()
        }
        adapter.itemRangeEvent.x(b_2.a())
            .E(itemRangeObserver)
        compositeDisposable.a(itemRangeObserver)

        // A true value from onBlackUserChanged reloads the list with Refresh so that the shown
        // items are fetched again; false is ignored.
        val blackUserObserver = c_2 {
            if (it) {
                viewModel.loadItems(LoadAction.Refresh)
            }
        }
        BlackCache.onBlackUserChanged.x(b_2.a()).E(blackUserObserver)
        compositeDisposable.a(blackUserObserver)

    }

    override fun onPreInit() {
        // viewLifecycleOwner exists only once the view has been created, so the adapter is tied to
        // the view's lifecycle rather than the fragment's.
        val owner = viewLifecycleOwner
        adapter = ItemListAdapter(owner, viewModel)
        binding.toolBar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
        binding.toolBar.setNavigationOnClickListener(ClickHandler(this, 15))
        // moreButton goes back through the activity, and nothing happens when the fragment has no
        // activity.
        com.bumptech.glide.d_2.u(binding.moreButton) {
            activity?.onBackPressed()
        }

        // The span count comes from the app-wide grid config. The last adapter position, which is
        // the footer, takes every span and each other position takes one. For example, with
        // spanCount 3 and 10 positions, positions 0–8 fill three rows and position 9 spans all 3
        // columns. itemCount is read at lookup time, so the rule follows list changes.
        val spanCount = BoxApplication.shared.gridConfig.spanCount
        val layoutManager = GridLayoutManager(context, spanCount)
        // footer row spans the whole grid
        val spanFunc = { position: Int -> if (position == adapter.itemCount - 1) spanCount else 1 }
        layoutManager.spanSizeLookup = ItemSpanLookup(spanFunc, 1)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(ItemOffsetDecoration(this, 5))
        binding.recyclerView.adapter = adapter
        binding.swipeRefresh.g(0, SpacingSize.RefreshOffset.value)
        com.bumptech.glide.c_2.x(binding.swipeRefresh)
        binding.swipeRefresh.setOnRefreshListener(ItemMenuListener(this))
        // Search-source and favourite-source lists show the view model's title in the toolbar;
        // every other list type gets a scroll listener on the recycler view instead.
        when (viewModel.listType) {
            ListType.ListSearchSource -> {
                binding.toolBar.title = viewModel.title
            }
            ListType.ListFavoriteSource -> {
                binding.toolBar.title = viewModel.title
            }
            else -> binding.recyclerView.addOnScrollListener(androidx.recyclerview.widget.m_2(this, 3))
        }
    }

    override fun onPostInit() {
        // Starts loading with LoadAction.Initialize, an action that the loading, error and
        // complete observers in onInitData each pass over.
        viewModel.loadItems(LoadAction.Initialize)
    }

    /**
     * Rebuilds the layout manager so that spanCount is read again from gridConfig after a
     * configuration change, keeping the same full-width footer rule as onPreInit. The whole list
     * is then redrawn under the new span count.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val spanCount = BoxApplication.shared.gridConfig.spanCount
        val layoutManager = GridLayoutManager(context, spanCount)
        // footer row spans the whole grid
        val spanFunc = { position: Int -> if (position == adapter.itemCount - 1) spanCount else 1 }
        layoutManager.spanSizeLookup = ItemSpanLookup(spanFunc, 1)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        adapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here pairs with unregister in onDestroy, so favourite events reach the
        // fragment for its whole lifetime, including while its view is gone.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false for attachToParent leaves attaching the root to the fragment framework,
        // which adds the returned view to the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_items_by_from, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread. Only favourite-source lists react, by reloading with Refresh,
     * and the event's fields are never read; other list types ignore the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavoriteItemEvent(event: FavoriteItemEvent) {
        when (viewModel.listType) {
            ListType.ListFavoriteSource -> {
                viewModel.loadItems(LoadAction.Refresh)
            }
            else -> {
            }
        }
    }

}
