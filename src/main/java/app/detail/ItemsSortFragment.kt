/*
 * Lets the user reorder items by dragging them in a four-column grid, then save the result. The
 * adapter and an ItemTouchHelper share the same RecyclerView. Drag starts from the adapter and
 * changes to sortedItems each reach an ItemsSortHandler whose type number picks the reaction; the
 * save button uses type 0. After setup, a tip dialog appears unless the ItemSortTips flag is
 * already set.
 */
package app.detail

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import app.adapters.MultiTypeAdapter
import app.adapters.ReorderTouchCallback
import app.binding.ToolbarBinding
import app.feed.SpacingDecoration
import app.listeners.NavigationClickListener
import app.model.TipKind
import app.ui.adapters.TipDialogClickListener
import app.ui.fragments.BaseFragment
import app.util.viewModelFactory
import com.belralio.box.R
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.datasources.local.RelayStreams

class ItemsSortFragment : BaseFragment() {
    lateinit var viewModel: SortItemsViewModel
    lateinit var binding: ToolbarBinding
    lateinit var adapter: MultiTypeAdapter
    lateinit var touchHelper: ItemTouchHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the root to container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_items_sort, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onInitData() {
        viewModel = ViewModelProvider(this, viewModelFactory(viewModel))[SortItemsViewModel::class.java]

        // sortedItems emissions go to handler type 1, and drag starts from the adapter go to type
        // 2; both observers are passed to subscriptions.
        val itemsObserver = g9.c_2(ItemsSortHandler(this, 1))
        RelayStreams.observe(viewModel.sortedItems, viewModel.sortedItems).x(z8.b_2.a()).E(itemsObserver)
        subscriptions.a(itemsObserver)

        val dragStartObserver = g9.c_2(ItemsSortHandler(this, 2))
        adapter.dragStartObservable.x(z8.b_2.a()).E(dragStartObserver)
        subscriptions.a(dragStartObserver)
    }

    override fun onPreInit() {
        adapter = MultiTypeAdapter(viewLifecycleOwner, viewModel)
        // The callback is given the adapter, and attaching hooks the helper's touch handling into
        // this RecyclerView.
        touchHelper = ItemTouchHelper(ReorderTouchCallback(6, adapter))
        touchHelper.attachToRecyclerView(binding.recyclerView)

        binding.toolbar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
        binding.toolbar.setNavigationOnClickListener(NavigationClickListener(this, 16))

        binding.toolbar.title = viewModel.sortTitle
        // Four spans per row; the spanSizeLookup set next decides how many spans each item takes.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 4).also {
            it.spanSizeLookup = androidx.recyclerview.widget.t_2(1)
            it.orientation = GridLayoutManager.VERTICAL
        }
        binding.recyclerView.addItemDecoration(SpacingDecoration(1))
        binding.recyclerView.adapter = adapter

        // The save button runs handler type 0.
        com.bumptech.glide.d_2.u(binding.saveButton, ItemsSortHandler(this, 0))
    }

    override fun onPostInit() {
        // Shown on every visit until the ItemSortTips flag is set. setCancelable(false) forces a
        // choice between the two buttons, whose listeners take codes 14 and 10.
        if (!AppLocalDataSource.AppSettings.getDidShowTips(TipKind.ItemSortTips)) {
            AlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle(getString(R.string.tips))
                .setMessage(getString(R.string.tips_item_sort))
                .setNegativeButton(getString(R.string.close), TipDialogClickListener(14))
                .setPositiveButton(getString(R.string.no_more_tips), TipDialogClickListener(10))
                .create().show()
        }
    }
}
