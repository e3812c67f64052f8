/*
 * Runs a search screen: a text field, two tab rows for scope and sub-mode, and a grid of results
 * from ItemListViewModel. Text edits and tab selections write into the view model and trigger
 * refresh, while repository and settings events also refresh or redraw. Result changes only call
 * notifyDataSetChanged, so the adapter reads its data from the view model it was built with. Every
 * Rx subscription goes into compositeDisposable and is observed on the main thread, because the
 * handlers touch views and the adapter.
 */
package app.search2

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.feed.ItemOffsetDecoration
import app.model.SelectionScope
import app.model.SpacingSize
import com.google.android.material.tabs.TabLayout
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.datasources.local.ItemLocalDataSource as BoxRepository
import com.belralio.box.datasources.local.BoxSettings
import com.belralio.box.datasources.local.RxObservables
import app.binding.TabbedSearchBindingBase
import app.search.ItemSpanLookup
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import matching.showSoftInput
import matching.viewModelFactory
import app.adapters.DetailListAdapter
import app.ui.fragments.BaseFragment

class SearchFragment : BaseFragment() {
    lateinit var binding: TabbedSearchBindingBase
    lateinit var viewModel: ItemListViewModel
    lateinit var adapter: DetailListAdapter
    private val itemMargin = SpacingSize.ItemMargin.value

    override fun onInitData() {
        // The factory is handed this fragment and the current viewModel value, which
        // ViewModelProvider uses to build or reuse the instance.
        viewModel = ViewModelProvider(this, viewModelFactory(this, viewModel)).get(ItemListViewModel::class)

        viewModel.searchResults.observeOn(AndroidSchedulers.mainThread()).subscribe { adapter.notifyDataSetChanged() }.let { compositeDisposable.add(it) }
        //监听数据变更
        RxObservables.merge(viewModel.state, viewModel.state).observeOn(AndroidSchedulers.mainThread()).subscribe { viewModel.refresh() }.let { compositeDisposable.add(it) }
        // Stored items, their sort order and custom sort each trigger a full refresh, so results
        // stay in step with edits made elsewhere.
        BoxRepository.onStuffChanged.observeOn(AndroidSchedulers.mainThread()).subscribe { viewModel.refresh() }.let { compositeDisposable.add(it) }
        BoxRepository.onItemSortChanged.observeOn(AndroidSchedulers.mainThread()).subscribe { viewModel.refresh() }.let { compositeDisposable.add(it) }
        BoxRepository.onItemCustomSortChanged.observeOn(AndroidSchedulers.mainThread()).subscribe { viewModel.refresh() }.let { compositeDisposable.add(it) }
        // A total-price display change alters only how rows draw, so the list is redrawn without
        // searching again.
        BoxSettings.onBoxShowTotalPriceChanged.observeOn(AndroidSchedulers.mainThread()).subscribe { adapter.notifyDataSetChanged() }.let { compositeDisposable.add(it) }
        // Adapter clicks and long clicks go to the view model rather than being handled here;
        // adapter is read right away, not inside a callback.
        adapter.onItemClicked.observeOn(AndroidSchedulers.mainThread()).subscribe { viewModel.onItemClicked(it) }.let { compositeDisposable.add(it) }
        adapter.onItemLongClicked.observeOn(AndroidSchedulers.mainThread()).subscribe { viewModel.onItemLongClicked(it) }.let { compositeDisposable.add(it) }
    }

    override fun onPreInit() {
        // The adapter is built on the view lifecycle and shares this view model.
        adapter = DetailListAdapter(viewLifecycleOwner, viewModel)
        // Back press and the toolbar icon both navigate up, so leaving search acts the same both
        // ways.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { findNavController().navigateUp() }
        binding.toolbar.navigationIcon  = resources.getDrawable(R.mipmap.icon_back, null)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // Each edit sets keyword directly; no refresh is called here.
        binding.searchBar.addTextChangedListener { viewModel.keyword.value = it.toString() }
        showSoftInput(this, binding.searchBar)
        val spanCount = BoxApplication.currentUIStateListener().spanCount
        // Full-span positions fill a whole row and the rest take one cell each; with spanCount 3,
        // ordinary results sit three to a row under a full-width entry.
        binding.list.layoutManager = GridLayoutManager(context, spanCount).apply { spanSizeLookup = ItemSpanLookup { position -> if (adapter.isFullSpanItem(position)) spanCount else 1 }; setOrientation(GridLayoutManager.VERTICAL) }
        binding.list.addItemDecoration(ItemOffsetDecoration(this, 12))
        binding.list.adapter = adapter
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Focus leaves the search bar as soon as the user starts dragging the list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    binding.searchBar.clearFocus()
                }
            }
        })

        //搜索范围
        val categoryList = viewModel.items.map {
            when(it) {
                SelectionScope.ALL -> getString(R.string.all)
                SelectionScope.ITEM -> getString(R.string.item)
                SelectionScope.BOX -> getString(R.string.box)
            }
        }
        // One tab per scope in the same order as viewModel.items, so a tab's position indexes
        // straight back into that list.
        repeat(categoryList.size){
            val newTags = binding.bottomTabs.newTab()
            binding.bottomTabs.addTab(newTags)
            val tabItemView = LayoutInflater.from(context).inflate(R.layout.item_sub_category_item, null)
            tabItemView.findViewById<TextView>(R.id.text_title).text = categoryList[it]
            newTags.customView = tabItemView
        }
        binding.bottomTabs.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.items[tab.position].let {
                    // Sets the scope before refresh, so the new search reads the new scope.
                    viewModel.selectedScope.value = it
                    viewModel.refresh()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // Tapping the current tab again does nothing.
            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        //搜索子模式
        val categoryList2 = viewModel.subModes.map {
            it.label()
        }
        // Sub-mode tabs follow the same index rule as the scope tabs, using viewModel.subModes.
        repeat(categoryList2.size){
            val newTags = binding.topTabs.newTab()
            binding.topTabs.addTab(newTags)
            val tabItemView = LayoutInflater.from(context).inflate(R.layout.item_sub_category_item, null)
            tabItemView.findViewById<TextView>(R.id.text_title).text = categoryList2[it]
            newTags.customView = tabItemView
        }
        binding.topTabs.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.subModes[tab.position].let {
                    viewModel.selectedSubMode.value = it
                    viewModel.refresh()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // Tapping the current tab again does nothing.
            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return TabbedSearchBindingBase.bind(inflater.inflate(R.layout.fragment_search, container, false))
            .apply {
                // The binding is stored before onPreInit reads it.
                binding = this
                lifecycleOwner = viewLifecycleOwner
            }.root
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // update span count here
        val spanCount = BoxApplication.currentUIStateListener().spanCount
        // A new layout manager is built with the span count for the new configuration, reusing the
        // same full-span rule as in onPreInit.
        binding.list.layoutManager = GridLayoutManager(context, spanCount).apply { spanSizeLookup = ItemSpanLookup { position -> if (adapter.isFullSpanItem(position)) spanCount else 1 }; setOrientation(GridLayoutManager.VERTICAL) }
    }
}
