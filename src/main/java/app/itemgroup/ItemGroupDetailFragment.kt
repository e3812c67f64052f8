package app.itemgroup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.MultiTypeAdapter
import app.binding.ToolbarListBinding
import app.comment.ViewClickListener
import app.detail.DetailCallback
import app.feed.SpacingDecoration
import app.tags.TagListAdapter
import app.ui.fragments.BaseFragment
import app.util.viewModelFactory
import com.belralio.box.R
import com.belralio.box.datasources.local.HashUtils
import com.belralio.box.datasources.local.ItemLocalDataSource

/**
 * Detail screen for one item group, showing its items and tags and reacting to the view model's
 * streams.
 */
class ItemGroupDetailFragment: BaseFragment() {

    lateinit var binding: ToolbarListBinding
    lateinit var viewModel: ItemGroupDetailViewModel
    lateinit var itemAdapter: MultiTypeAdapter
    lateinit var tagAdapter: TagListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<ToolbarListBinding>(inflater, R.layout.fragment_item_group_detail, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onInitData() {
        // viewModel must be set here before onPreInit builds the adapters from it, and itemAdapter
        // must already exist for its click stream to be subscribed below.
        viewModel = ViewModelProvider(this, viewModelFactory(viewModel))[ItemGroupDetailViewModel::class.java]
        binding.viewModel = viewModel
        // The loading stream drives the visibility of the included view through ItemGroupCallback
        // kind 3.
        val loadingObserver = g9.c_2(ItemGroupFragmentHandler(ItemGroupCallback(this, 3), 8))
        HashUtils.observe(viewModel.loadingSubject, viewModel.loadingSubject).x(z8.b_2.a()).E(loadingObserver)
        disposables.a(loadingObserver)
        val titleObserver = g9.c_2(ItemGroupFragmentHandler(ItemGroupCallback(this, 0), 0))
        HashUtils.observe(viewModel.titleSubject, viewModel.titleSubject).x(z8.b_2.a()).E(titleObserver)
        disposables.a(titleObserver)
        // Emissions on the items stream run ItemGroupCallback kind 1, which pops this fragment
        // from the stack.
        val itemsObserver = g9.c_2(ItemGroupFragmentHandler(ItemGroupCallback(this, 1), 1))
        viewModel.itemsSubject.x(z8.b_2.a()).E(itemsObserver)
        disposables.a(itemsObserver)
        val tagsObserver = g9.c_2(ItemGroupFragmentHandler(DetailCallback(15), 2))
        viewModel.tagsSubject.x(z8.b_2.a()).E(tagsObserver)
        disposables.a(tagsObserver)
        val errorObserver = g9.c_2(ItemGroupFragmentHandler(DetailCallback(16), 3))
        viewModel.errorSubject.x(z8.b_2.a()).E(errorObserver)
        disposables.a(errorObserver)
        // On completion, both adapters are fully refreshed through notifyDataSetChanged.
        val completeObserver = g9.c_2(ItemGroupFragmentHandler(ItemGroupCallback(this, 4), 5))
        viewModel.completeSubject.x(z8.b_2.a()).E(completeObserver)
        disposables.a(completeObserver)
        // Clicking an item opens the pager at that item's position.
        val itemClickObserver = g9.c_2(ItemGroupFragmentHandler(ItemGroupCallback(this, 5), 6))
        itemAdapter.state.x(z8.b_2.a()).E(itemClickObserver)
        disposables.a(itemClickObserver)
        val groupChangedObserver = g9.c_2(ItemGroupFragmentHandler(ItemGroupCallback(this, 6), 7))
        // This stream is shared across screens. Any group change reloads this group through kind
        // 6, which falls into kind99.
        ItemLocalDataSource.onItemGroupChanged.x(z8.b_2.a()).E(groupChangedObserver)
        disposables.a(groupChangedObserver)
    }

    override fun onPreInit() {
        itemAdapter = MultiTypeAdapter(viewLifecycleOwner, viewModel)
        tagAdapter = TagListAdapter(viewLifecycleOwner, viewModel)

        binding.toolbar.run {
            navigationIcon = this@ItemGroupDetailFragment.resources.getDrawable(R.mipmap.icon_back, null)
            setNavigationOnClickListener(ViewClickListener(this@ItemGroupDetailFragment, 19))
        }
        com.bumptech.glide.d_2.u(binding.moreButton, ItemGroupCallback(this, 2))
        binding.listView.run {
            addItemDecoration(SpacingDecoration(this@ItemGroupDetailFragment, 3))
            // Items use three columns and tags use four, the same as on the add screen.
            layoutManager = GridLayoutManager(this@ItemGroupDetailFragment.context, 3).apply { orientation = LinearLayoutManager.VERTICAL }
            adapter = itemAdapter
        }
        binding.recyclerView.run {
            addItemDecoration(SpacingDecoration(this@ItemGroupDetailFragment, 3))
            layoutManager = GridLayoutManager(this@ItemGroupDetailFragment.context, 4).apply { orientation = LinearLayoutManager.VERTICAL }
            adapter = tagAdapter
        }
    }

    override fun onPostInit() {
    }
}
