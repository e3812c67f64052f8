/*
 * Shows one feed list in a staggered grid whose column count comes from the display config, with
 * pages loaded through a FeedViewModel that the creating fragment supplies. onCreateView only
 * inflates the layout. The adapter, layout manager, item decoration, refresh layout and all event
 * subscriptions are wired once in onFirstVisible, which then requests the initial load. View-model
 * events (refreshing, loading more, empty, retry, and list moves, changes, removals and inserts)
 * and adapter clicks are routed to handlers such as postInsert and onFeedClick.
 * onConfigurationChanged rebuilds the grid afterwards.
 */
package app.feed

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.adapters.FeedsAdapter
import app.binding.AbstractRefreshBinding
import app.extensions.scrollListener
import app.model.LoadAction
import app.model.SpacingSize
import app.ui.fragments.LazyLoadFragment
import app.utils.createViewModelFactory
import app.utils.displayConfig
import com.bumptech.glide.c_2
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.datasources.local.BlackCache

class FeedsCategoryFragment : LazyLoadFragment() {
    /**
     * Must be set before onFirstVisible runs. FeedsMainFragment assigns it right after
     * construction, and onFirstVisible passes it to the adapter and the factory before replacing
     * it with the provider's instance.
     */
    lateinit var viewModel: FeedViewModel
    lateinit var binding: AbstractRefreshBinding
    lateinit var adapter: FeedsAdapter

    val feedMargin = SpacingSize.FeedMargin.value
    /**
     * Item spacing reuses the outer feed margin, so both fields hold the same
     * SpacingSize.FeedMargin value.
     */
    val itemMargin = feedMargin

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The adapter and grid are first created in onFirstVisible; returning until then keeps
        // this method from reading the lateinit adapter before it is assigned.
        if (!loaded) return

        // A fresh layout manager picks up the column count for the new configuration, for example
        // after rotation. notifyDataSetChanged then rebinds every item so each cell is laid out
        // again in the new grid.
        val layoutManager = StaggeredGridLayoutManager(BoxApplication.displayConfig().columnCount)
        layoutManager.y()
        binding.recyclerView.layoutManager = layoutManager
        adapter.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feeds_category, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onReady() {
        // Each time this page becomes ready, the list jumps back to its first item.
        binding.recyclerView.scrollToPosition(0)
    }

    override fun onFirstVisible() {
        // The adapter gets the view model as the creator passed it, because the provider lookup
        // happens further down.
        adapter = FeedsAdapter(requireContext(), viewModel)
        val layoutManager = StaggeredGridLayoutManager(BoxApplication.displayConfig().columnCount)
        layoutManager.y()
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(ItemOffsetDecoration(this))
        // Reaching the scroll threshold requests the next page through loadFeeds with its default
        // action, unlike the Initialize load at the end.
        binding.recyclerView.scrollListener { viewModel.loadFeeds() }
        binding.swipeRefresh.g(0, SpacingSize.RefreshOffset.value)
        c_2.x(binding.swipeRefresh)
        // The factory is built from the externally set view model. The provider returns the
        // instance scoped to this fragment, which the layout binding and the view-model
        // subscriptions below use.
        viewModel = ViewModelProvider(this, createViewModelFactory(this, viewModel))[FeedViewModel::class.java]
        binding.vm = viewModel

        // Each subscription is collected in subscriptions rather than being kept in its own field.
        with(subscriptions) {
            add(viewModel.refreshingSubject.subscribe(::onRefreshingChanged))
            add(viewModel.loadingMoreSubject.subscribe(::onLoadingMoreChanged))
            add(viewModel.emptySubject.mainSubscribe { onEmptyErrorChange(it) })
            add(viewModel.retrySubject.mainSubscribe { loadRetry() })
            add(viewModel.moveEvents.subscribe { postMove(it.from, it.to) })
            add(viewModel.changeEvents.subscribe { postChange(it.position, it.item) })
            add(viewModel.removeEvents.subscribe { postRemove(it) })
            add(viewModel.insertEvents.subscribe(::postInsert))
            add(viewModel.emptyState.subscribe { postEmpty(it) })
            add(adapter.onItemClick.subscribe(::onFeedClick))
            add(adapter.onAvatarClick.subscribe(::onAvatarClick))
            add(adapter.onNicknameClick.subscribe(::onNicknameClick))
            add(adapter.onCloseClick.subscribe(::onFeedClose))
            add(adapter.onBoxClick.subscribe(::onBoxClick))
            add(adapter.onTagClick.subscribe(::onTagClick))
            add(adapter.onAddClick.subscribe(::onAddClick))
            add(adapter.onLongClick.subscribe(::onLongClick))
            // BlackCache is reached statically, so this list also reacts to feeds or users that
            // are blocked from other screens.
            add(BlackCache.onBlackFeedChanged.subscribe(::updateBlackFeed))
            add(BlackCache.onBlackUserChanged.subscribe(::updateBlackUser))
        }

        // The first load is requested only after every listener above is attached.
        viewModel.loadFeeds(LoadAction.Initialize)
    }
}
