/*
 * Shows history items in a RecyclerView whose setup waits until the fragment first becomes
 * visible. onCreateView only inflates the binding. onFirstVisible then builds the adapter, the
 * layout and the decoration, gets the CategoryGridViewModel and routes five event sources, plus
 * the action button, to ItemHistoryHandler instances of types 0 to 5, keeping every subscription
 * in subscriptions. The first load starts last.
 */
package history

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.fragments.LazyLoadFragment
import com.belralio.box.datasources.local.ItemLocalDataSource
import app.binding.ConstraintListBinding
import com.jakewharton.rxrelay2.PublishRelay
import app.model.SpacingSize
import matching.ActivityUtils

class ItemHistoryFragment : LazyLoadFragment() {
    /** RecyclerView adapter. */
    lateinit var adapter: ItemHistoryAdapter

    /** Data binding. */
    lateinit var binding: ConstraintListBinding

    /** ViewModel backing the history list. */
    lateinit var viewModel: CategoryGridViewModel

    /** Spacing around the feed items. */
    val feedMargin = SpacingSize.FeedMargin.value
    val itemMargin = feedMargin

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The adapter is assigned only in onFirstVisible, so before loaded is true there may be
        // nothing to rebuild.
        if (!loaded) return
        // Swaps the one-column grid set in onFirstVisible for a staggered vertical grid sized by
        // the application's defaultSpanCount, so after a configuration change the list can show
        // several columns.
        binding.listView.layoutManager =
            StaggeredGridLayoutManager(ActivityUtils.application().defaultSpanCount, RecyclerView.VERTICAL)
        adapter.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ConstraintListBinding.inflate(inflater, container, false)
        // Ties the binding's observation of lifecycle-aware values to the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /** Scrolls the list back to the top. */
    override fun onReady() {
        binding.listView.scrollToPosition(0)
    }

    override fun onFirstVisible() {
        // Throws IllegalStateException if the fragment is not attached, before any field below is
        // set.
        requireContext()

        /** RecyclerView Adapter. */
        adapter = ItemHistoryAdapter(13).apply {
            source = this@ItemHistoryFragment.viewModel
            // A fresh relay per adapter; it is subscribed below, and each of its values goes to
            // handler type 4, which treats it as a Long item id.
            extra = PublishRelay.create<Any>()
        }

        // Type 0 builds and shows the sort popup anchored to this button.
        binding.actionButton.setOnClickListener { ItemHistoryHandler(this, 0).invoke(it) }

        /** Layout manager. */
        binding.listView.layoutManager = GridLayoutManager(context, 1).apply {
            // A span count of 1 gives a single column until a configuration change replaces this
            // manager.
            orientation = RecyclerView.VERTICAL
        }
        binding.listView.adapter = adapter
        binding.listView.addItemDecoration(ItemHistoryOffsetDecoration(this))

        /** data bind and set value viewModel */
        viewModel = ViewModelProvider(
            viewModelStore,
            ActivityUtils.viewModelFactory(this, viewModel),
            defaultViewModelCreationExtras
        )[CategoryGridViewModel::class.java]
        // The sort button's label names the kept sort until another is chosen.
        viewModel.sortText = ItemHistoryHandler.sortTitles(this)[viewModel.sortMode.value - 1]
        binding.itemViewModel = viewModel
        // Rebinds at once so the layout picks up the view model and the sortText set just before.
        binding.invalidateAll()

        // isRefreshing goes to type 1 and isLoading to type 3, and each expects a Boolean;
        // searchInput goes to type 2 and must emit Unit.
        viewModel.isRefreshing.apply {
            subscribe(ItemHistoryHandler(this@ItemHistoryFragment, 1)::invoke)
                .also { subscriptions.add(it) }
        }

        viewModel.searchInput.apply {
            subscribe(ItemHistoryHandler(this@ItemHistoryFragment, 2)::invoke)
                .also { subscriptions.add(it) }
        }

        viewModel.isLoading.apply {
            subscribe(ItemHistoryHandler(this@ItemHistoryFragment, 3)::invoke)
                .also { subscriptions.add(it) }
        }

        (adapter.extra as PublishRelay<*>).subscribe(ItemHistoryHandler(this@ItemHistoryFragment, 4)::invoke)
            .also { subscriptions.add(it) }

        ItemLocalDataSource.onStuffChanged.subscribe(ItemHistoryHandler(this@ItemHistoryFragment, 5)::invoke)
            .also { subscriptions.add(it) }

        // Starts the first load once the adapter, the binding and every subscription are in place.
        viewModel.reloadItems()
    }
}
