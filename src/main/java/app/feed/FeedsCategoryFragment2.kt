/*
 * Shows a feed in a staggered grid and, on first visibility, wires view-model streams, adapter
 * click streams and the BlackCache change streams to callback observers that all go into
 * `disposables`, so they share one lifetime. The grid's span count comes from
 * ActivityUtils.layoutConfig(), read both at first bind and on each configuration change once
 * `loaded` is true. onCreateView must run first, because every later step reads `binding`.
 * LoadAction.Initialize is sent last, so events from the initial load reach observers that are
 * already subscribed.
 */
package app.feed

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import actions.ActionConsumer
import actions.SimpleAction
import app.adapters.FeedAdapter2
import app.binding.AbstractRefreshBinding
import app.feed.ActionLambda
import com.belralio.box.R
import com.belralio.box.datasources.local.BlackCache
import errors.ExceptionUtils
import ext.ViewExtensions
import app.ui.fragments.LazyLoadFragment
import handlers.HandlerConsumer
import app.model.LoadAction
import app.model.SpacingSize
import observers.CallbackObserver
import operators.ObserveOnStream
import operators.WrappedObserver
import schedulers.UiSchedulers
import matching.ActivityUtils
import viewmodel.ViewModelResolver

class FeedsCategoryFragment2 : LazyLoadFragment() {
    /**
     * Read once from SpacingSize.FeedMargin when the fragment is constructed.
     */
    @JvmField
    val feedMargin =
        SpacingSize.FeedMargin.value

    /**
     * Same value as feedMargin, so item spacing matches the feed's outer margin.
     */
    @JvmField
    val itemMargin =
        feedMargin

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AbstractRefreshBinding
    /**
     * Created only in onFirstVisible, which is why onConfigurationChanged checks `loaded` before
     * touching it.
     */
    lateinit var adapter: FeedAdapter2
    lateinit var viewModel: FeedsCategoryViewModel

    /**
     * Set span count
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Until `loaded` is true the grid is left alone, so a configuration change before first
        // visibility never reaches the lateinit adapter.
        if (!loaded) {
            return
        }
        // Re-read on every change, e.g. a span count of 2 before and 3 after yields a fresh
        // three-column layout manager.
        val spanCount = ActivityUtils.layoutConfig().spanCount()
        val layoutManager = StaggeredGridLayoutManager(spanCount)
        layoutManager.y()
        binding.recyclerView.layoutManager = layoutManager
        // Forces every item to rebind under the new layout manager, since the span layout of
        // existing views is no longer valid.
        adapter.notifyDataSetChanged()
    }

    /**
     * Bind fragment
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_feeds_category,
            container,
            false
        )
        // Data-bound observables follow the view's lifecycle rather than the fragment's, so they
        // stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun scrollToTop() {
        // Jumps straight to the first item without a smooth-scroll animation.
        binding.recyclerView.scrollToPosition(0)
    }

    /**
     * Bind adapter
     */
    override fun onFirstVisible() {
        // The adapter is built on first visibility rather than in onCreateView, which defers this
        // work until the page is shown.
        adapter = FeedAdapter2(requireContext(), viewModel)
        val spanCount = ActivityUtils.layoutConfig().spanCount()
        val layoutManager = StaggeredGridLayoutManager(spanCount)
        layoutManager.y()
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter


        /**
         * Bind view
         */
        binding.recyclerView.addItemDecoration(ItemOffsetDecoration(this, 1))
        ViewExtensions.onLoadMore(binding.recyclerView, ActionLambda(this, 7))
        binding.swipeRefresh.g(0, SpacingSize.RefreshOffset.value)
        com.bumptech.glide.c_2.x(binding.swipeRefresh)


        /**
         * Setup ViewModel
         * Observe ViewModel streams
         */
        val factory = ActivityUtils.viewModelFactory(this, viewModel)
        // Lookups go through this fragment's own viewModelStore, so the view model lives as long
        // as that store.
        val provider = ViewModelResolver(viewModelStore, factory, defaultViewModelCreationExtras)
        val modelClass = FeedsCategoryViewModel::class
        // qualifiedName is null for local and anonymous classes, which cannot be stored under a
        // named key.
        val className = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key has the same form as androidx's default ViewModelProvider key, so the store
        // returns the same instance a plain provider lookup for this class would.
        viewModel = provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className) as FeedsCategoryViewModel
        // Gives the layout's binding expressions access to the view model.
        binding.setViewModel(viewModel)

        // Failures other than NullPointerException are rethrown wrapped
        val refreshingObserver = CallbackObserver(FeedCallback(FeedEventHandler(this, 0), 0))
        try {
            viewModel.refreshingSubject.subscribe(WrappedObserver(refreshingObserver))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw ExceptionUtils.wrap(e, e, "Actually not, but can't throw other exceptions due to RS", e)
        }
        // The inner CallbackObserver, not its WrappedObserver, is what is tracked in disposables.
        disposables.add(refreshingObserver)

        val loadingMoreObserver = CallbackObserver(FeedCallback(FeedEventHandler(this, 5), 8))
        try {
            viewModel.loadingMoreSubject.subscribe(WrappedObserver(loadingMoreObserver))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw ExceptionUtils.wrap(e, e, "Actually not, but can't throw other exceptions due to RS", e)
        }
        disposables.add(loadingMoreObserver)

        // Only the empty and empty-state streams are moved onto UiSchedulers.main(); the other
        // view-model streams are subscribed directly, so their callbacks run on whichever thread
        // emits.
        val emptyStream = ObserveOnStream(viewModel.emptySubject, UiSchedulers.main(), 1)
        val emptyObserver = CallbackObserver(FeedCallback(FeedEventHandler(this, 9), 10))
        emptyStream.subscribe(emptyObserver)
        disposables.add(emptyObserver)

        val emptyStateStream = ObserveOnStream(viewModel.emptyState, UiSchedulers.main(), 1)
        val emptyStateObserver = CallbackObserver(FeedCallback(FeedEventHandler(this, 10), 11))
        emptyStateStream.subscribe(emptyStateObserver)
        disposables.add(emptyStateObserver)

        // Item-level move, change, remove and insert events from the view model each get their own
        // observer.
        val moveObserver = CallbackObserver(FeedCallback(FeedEventHandler(this, 11), 12))
        viewModel.moveEvents.subscribe(moveObserver)
        disposables.add(moveObserver)

        val changeObserver = CallbackObserver(FeedCallback(FeedEventHandler(this, 4), 9))
        viewModel.changeEvents.subscribe(changeObserver)
        disposables.add(changeObserver)

        val removeObserver = CallbackObserver(FeedCallback(FeedEventHandler(this, 12), 13))
        viewModel.removeEvents.subscribe(removeObserver)
        disposables.add(removeObserver)

        val insertObserver = CallbackObserver(FeedCallback(SimpleAction(12), 14))
        viewModel.insertEvents.subscribe(insertObserver)
        disposables.add(insertObserver)

        val removeFeedObserver = CallbackObserver(FeedCallback(FeedEventHandler(this, 13), 15))
        viewModel.removeFeed.subscribe(removeFeedObserver)
        disposables.add(removeFeedObserver)

        /**
         * Observe adapter events
         */
        val itemClickObserver = CallbackObserver(HandlerConsumer(FeedEventHandler(this, 14), 29))
        // Adapter click streams follow, each routed to its own handler and tracked in disposables
        // like the view-model observers.
        adapter.itemClicks.subscribe(itemClickObserver)
        disposables.add(itemClickObserver)

        val textClickObserver = CallbackObserver(ActionConsumer(SimpleAction(6), 11))
        adapter.textClicks.subscribe(textClickObserver)
        disposables.add(textClickObserver)

        val userClickObserver = CallbackObserver(FeedCallback(FeedEventHandler(this, 1), 1))
        adapter.userClicks.subscribe(userClickObserver)
        disposables.add(userClickObserver)

        val linkClickObserver = CallbackObserver(ActionConsumer(SimpleAction(6), 12))
        adapter.linkClicks.subscribe(linkClickObserver)
        disposables.add(linkClickObserver)

        val commentClickObserver = CallbackObserver(FeedCallback(FeedEventHandler(this, 2), 2))
        adapter.commentClicks.subscribe(commentClickObserver)
        disposables.add(commentClickObserver)

        val tagClickObserver = CallbackObserver(FeedCallback(FeedEventHandler(this, 3), 3))
        adapter.tagClicks.subscribe(tagClickObserver)
        disposables.add(tagClickObserver)

        val bookmarkClickObserver = CallbackObserver(FeedCallback(FeedEventHandler(this, 6), 4))
        adapter.bookmarkClicks.subscribe(bookmarkClickObserver)
        disposables.add(bookmarkClickObserver)

        val unbookmarkClickObserver = CallbackObserver(FeedCallback(SimpleAction(11), 5))
        adapter.unbookmarkClicks.subscribe(unbookmarkClickObserver)
        disposables.add(unbookmarkClickObserver)


        val blackFeedObserver = CallbackObserver(FeedCallback(FeedEventHandler(this, 7), 6))
        // BlackCache is reached statically rather than through this fragment, so this subscription
        // lasts only until disposables is cleared.
        BlackCache.onBlackFeedChanged.subscribe(blackFeedObserver)
        disposables.add(blackFeedObserver)

        val blackUserObserver = CallbackObserver(FeedCallback(FeedEventHandler(this, 8), 7))
        BlackCache.onBlackUserChanged.subscribe(blackUserObserver)
        disposables.add(blackUserObserver)

        // Sent after every subscription is in place, so no initial load event is emitted before
        // its observer exists.
        viewModel.onAction(LoadAction.Initialize)
    }
}
