/*
 * Hosts a tabbed, drag-reorderable grid of item groups with an add button that slides away while
 * the list scrolls down. Views are inflated in onCreateView, but the list, tabs, adapter and
 * stream subscriptions are only set up in onFirstVisible, which is why onConfigurationChanged
 * checks that the adapter exists before rebuilding the grid. Scroll events are pushed into
 * viewModel.visibleSubject, and that stream, the view model's update and reload streams, the
 * adapter's two streams and the local data source's change streams each feed an
 * ItemGroupFragmentAction. All subscriptions go into subscriptions.
 */
package app.itemgroup

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import animation.AnimatorListener
import app.binding.ItemGroupsBinding
import app.model.SpacingSize
import app.search.ItemSpanLookup
import app.ui.fragments.LazyLoadFragment
import matching.ActivityUtils
import com.google.android.material.tabs.TabLayout
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.extensions.getDp
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.datasources.local.ItemLocalDataSource
import io.reactivex.android.schedulers.AndroidSchedulers

class ItemGroupsFragment : LazyLoadFragment() {
    lateinit var viewModel: ItemGroupListViewModel
    lateinit var binding: ItemGroupsBinding
    lateinit var adapter: ItemGroupListAdapter
    /**
     * Stays null until onFirstVisible attaches it to the list; it drives drag-to-reorder through
     * ItemGroupReorderCallback, which holds the adapter.
     */
    var snapHelper: ItemTouchHelper? = null
    val bottomSpace = SpacingSize.RecyclerViewBottomSpace.value
    val itemMargin = SpacingSize.ItemMargin.value

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // adapter is lateinit and only assigned in onFirstVisible, so a configuration change
        // before the list is set up returns here instead of throwing
        // UninitializedPropertyAccessException.
        if (!::adapter.isInitialized) return
        val num = BoxApplication.shared.defaultSpanCount
        // A fresh layout manager reads defaultSpanCount again so the column count follows the new
        // configuration.
        val gridLayoutManager = GridLayoutManager(context, num)
        gridLayoutManager.spanSizeLookup = ItemSpanLookup(ItemGroupViewTypeSelector(this, num, 0), 2)
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL)
        binding.list.layoutManager = gridLayoutManager
        // Rebinds every row so each item is laid out again under the new span sizes.
        adapter.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ItemGroupsBinding.inflate(inflater, container, false)
        // Ties data-bound observers to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onFirstVisible() {
        binding.fab.setOnSafeClickListener { ItemGroupFragmentAction(this, 3).invoke(it) }

        // Tabs are built before the listener is attached, so the automatic selection of the first
        // tab as it is added is not reported to ItemGroupFilterTabListener.
        populateTabs()
        binding.tabs.addOnTabSelectedListener(ItemGroupFilterTabListener(this))

        adapter = ItemGroupListAdapter(viewLifecycleOwner, viewModel)
        // The adapter must exist first because the reorder callback is built around it.
        snapHelper = ItemTouchHelper(ItemGroupReorderCallback(adapter))
        snapHelper!!.attachToRecyclerView(binding.list)

        val num = BoxApplication.shared.defaultSpanCount
        val gridLayoutManager = GridLayoutManager(context, num)
        gridLayoutManager.spanSizeLookup = ItemSpanLookup(ItemGroupViewTypeSelector(this, num, 1), 2)
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL)
        binding.list.layoutManager = gridLayoutManager
        // The layout manager is set before the adapter so the first layout pass already uses the
        // span lookup.
        binding.list.adapter = adapter
        val margins = ItemGroupOffsetDecoration(this)
        binding.list.addItemDecoration(margins)
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Scrolling down hides the add button; scrolling up, or stopping, shows it again.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A positive dy means the content moved down and the button should hide; for
                // example, dy = 12 gives false and dy = -5 or 0 gives true.
                viewModel.visibleSubject.accept(dy <= 0)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Any scroll that comes to rest shows the button, even if the last movement was
                // downward.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) viewModel.visibleSubject.accept(true)
            }
        })
        val factory = ActivityUtils.viewModelFactory(this, viewModel)
        viewModel = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras).get(ItemGroupListViewModel::class.java)

        // Each stream is observed on the main thread. Each subscription is added to subscriptions so
        // it is disposed with the fragment.
        val main = AndroidSchedulers.mainThread()
        // distinctUntilChanged drops repeats, so the many identical values sent during one scroll
        // reach the action once, and only again when visibility flips.
        subscriptions.add(viewModel.visibleSubject.distinctUntilChanged().observeOn(main).subscribe(ItemGroupFragmentAction(this, 4)::invoke))
        subscriptions.add(viewModel.updateSubject.observeOn(main).subscribe(ItemGroupFragmentAction(this, 7)::invoke))
        subscriptions.add(viewModel.reloadSubject.observeOn(main).subscribe(ItemGroupFragmentAction(this, 0)::invoke))
        subscriptions.add(adapter.itemDisposables.observeOn(main).subscribe(ItemGroupFragmentAction(this, 1)::invoke))
        subscriptions.add(adapter.viewDisposables.observeOn(main).subscribe(ItemGroupFragmentAction(this, 2)::invoke))
        subscriptions.add(ItemLocalDataSource.onStuffChanged.observeOn(main).subscribe(ItemGroupFragmentAction(this, 5)::invoke))
        subscriptions.add(ItemLocalDataSource.onItemGroupChanged.observeOn(main).subscribe(ItemGroupFragmentAction(this, 6)::invoke))
    }

    /**
     * Does nothing until the fragment reports created. When showing, the button starts
     * transparent, offset below its rest position by its height plus 8.getDp(), and slides up
     * while fading in over 200 ms. When hiding, it is reset to opaque and at rest, then slides
     * down by its own height while fading out over 100 ms.
     */
    fun animateAddButton(show: Boolean) {
        if (!created) {
            return
        }
        if (show) {
            val fab = binding.fab
            fab.setVisibility(View.VISIBLE)
            fab.setAlpha(0.0f)
            val height = fab.height.toFloat()
            val n = 8.getDp()
            fab.setTranslationY(height + n)
            fab.animate().setDuration(200L).translationY(0.0f).setListener(AnimatorListener()).alpha(1.0f).start()
        } else {
            val fab2 = binding.fab
            fab2.setVisibility(View.VISIBLE)
            fab2.setAlpha(1.0f)
            fab2.setTranslationY(0.0f)
            fab2.animate().setDuration(100L).translationY(fab2.height.toFloat())
                .setListener(object : AnimatorListenerAdapter() {
                    // Once slid out and faded, the button leaves the layout.
                    override fun onAnimationEnd(animation: Animator) { fab2.visibility = View.GONE }
                }).alpha(0.0f).start()
        }
    }

    /**
     * Clears existing tabs first so repeated calls do not duplicate them, then adds one tab per
     * entry of viewModel.tabTags in order. Each tab shows its tag in a custom view inflated
     * without a parent.
     */
    fun populateTabs() {
        binding.tabs.removeAllTabs()
        val tabTags = viewModel.tabTags
        for (i in tabTags.indices) {
            val tab: TabLayout.Tab = binding.tabs.newTab()
            binding.tabs.addTab(tab)
            val subCategoryItemView = LayoutInflater.from(this.context).inflate(R.layout.item_sub_category_item, null as ViewGroup?)
            (subCategoryItemView.findViewById<View>(R.id.text_title) as TextView).text = tabTags[i]
            tab.setCustomView(subCategoryItemView)
        }
    }
}
