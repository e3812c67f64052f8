/*
 * Shows one item group: a toolbar with back and more buttons, a three-column grid of items and a
 * four-column grid of tags. Every reaction, whether from view-model streams, the item adapter's
 * state, local group changes or the more button, goes through ItemGroupCallback, which reads this
 * fragment's public binding, viewModel and adapters. The caller must set viewModel, and onPreInit
 * must run before onInitData because onInitData subscribes to itemAdapter.state.
 */
package app.itemgroup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ToolbarListBinding
import app.adapters.ItemSpacingDecoration
import app.tags.TagListAdapter
import app.ui.fragments.BaseFragment
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.utils.MessageUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import matching.ActivityUtils
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.R
import com.belralio.box.datasources.local.ItemLocalDataSource

class ItemGroupDetailFragment: BaseFragment() {

    lateinit var binding: ToolbarListBinding
    lateinit var viewModel: ItemGroupDetailViewModel
    lateinit var itemAdapter: ItemGroupDetailItemsAdapter
    lateinit var tagAdapter: TagListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<ToolbarListBinding>(inflater, R.layout.fragment_item_group_detail, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onInitData() {
        // A view model already held in this fragment's store is returned in place of the preset
        // one. The adapters built in onPreInit keep whichever instance the field held at that
        // time.
        viewModel = ViewModelProvider(this, viewModelFactory(viewModel))[ItemGroupDetailViewModel::class.java]
        binding.viewModel = viewModel
        // The loading stream drives the visibility of the included view through ItemGroupCallback
        // kind 3. Each subscription is kept in subscriptions, so it ends with the fragment.
        val main = AndroidSchedulers.mainThread()
        subscriptions.add(viewModel.loadingSubject.distinctUntilChanged().observeOn(main).subscribe(ItemGroupCallback(this, 3)::invoke))
        // Repeated identical titles are dropped before they reach the toolbar.
        subscriptions.add(viewModel.titleSubject.distinctUntilChanged().observeOn(main).subscribe(ItemGroupCallback(this, 0)::invoke))
        // Emissions on the items stream (the group was deleted) run ItemGroupCallback kind 1,
        // which pops this fragment from the stack.
        subscriptions.add(viewModel.itemsSubject.observeOn(main).subscribe(ItemGroupCallback(this, 1)::invoke))
        // The tags stream carries a failed delete's error, the error stream a missing group.
        subscriptions.add(viewModel.tagsSubject.observeOn(main).subscribe { MessageUtil.showError(it) })
        subscriptions.add(viewModel.errorSubject.observeOn(main).subscribe { MessageUtil.showErrorMessage(it) })
        // Kind 4 redraws both adapters in full.
        subscriptions.add(viewModel.completeSubject.observeOn(main).subscribe(ItemGroupCallback(this, 4)::invoke))
        // Kind 5 opens the item pager on the entry the adapter emits.
        subscriptions.add(itemAdapter.state.observeOn(main).subscribe(ItemGroupCallback(this, 5)::invoke))
        // Kind 6 has no branch of its own, so any local group change reloads the view model
        // through the else branch.
        subscriptions.add(ItemLocalDataSource.onItemGroupChanged.observeOn(main).subscribe(ItemGroupCallback(this, 6)::invoke))
    }

    override fun onPreInit() {
        itemAdapter = ItemGroupDetailItemsAdapter(viewLifecycleOwner, viewModel)
        tagAdapter = TagListAdapter(viewLifecycleOwner, viewModel)

        binding.toolbar.run {
            navigationIcon = this@ItemGroupDetailFragment.resources.getDrawable(R.mipmap.icon_back, null)
            setNavigationOnClickListener { ActivityUtils.findStackManager(this@ItemGroupDetailFragment)?.popFragment() }
        }
        // Kind 2 builds a fresh popup menu on each tap.
        binding.moreButton.setOnSafeClickListener { ItemGroupCallback(this, 2).invoke(it) }
        binding.listView.run {
            addItemDecoration(ItemSpacingDecoration())
            // Items take three columns and tags four, so ten tags fill rows of 4, 4 and 2.
            layoutManager = GridLayoutManager(this@ItemGroupDetailFragment.context, 3).apply { orientation = LinearLayoutManager.VERTICAL }
            adapter = itemAdapter
        }
        binding.recyclerView.run {
            addItemDecoration(ItemSpacingDecoration())
            layoutManager = GridLayoutManager(this@ItemGroupDetailFragment.context, 4).apply { orientation = LinearLayoutManager.VERTICAL }
            adapter = tagAdapter
        }
    }

    override fun onPostInit() {
    }
}
