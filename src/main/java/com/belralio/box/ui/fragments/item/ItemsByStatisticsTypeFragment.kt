/*
 * Shows the items of one statistics grouping in a grid, opens an item's detail screen on tap, and
 * in select mode sets one attribute value on every selected item through a bottom-sheet dialog.
 * setupUI builds the adapter from the view model, and setupRx reads that adapter, so setupUI has
 * to run first. The Rx streams from the view model and the adapter drive the loading and empty
 * layouts, the toolbar and the selection count. A change signal from ItemLocalDataSource calls
 * viewModel.update, and onUpdateSuccess then refreshes the adapter. The span lookup and the item
 * decoration both ask viewModel.getItemIn for each position.
 */
package com.belralio.box.ui.fragments.item

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.constants.ExtraKey
import com.belralio.box.constants.UIConstant
import com.belralio.box.databinding.FragmentItemsByStatisticsTypeBinding
import com.belralio.box.datasources.local.ItemLocalDataSource
import com.belralio.box.extensions.dp
import com.belralio.box.extensions.stackFragment
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.activities.ItemOfMineActivity
import com.belralio.box.ui.adapters.ItemsByStatisticsTypeRecyclerViewAdapter
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.ui.customviewmodels.ItemViewModel
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.utils.GridUtil
import com.belralio.box.utils.MessageUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.datepicker.EditItemsAttributeDialog
import app.viewmodel.TagListViewModel
import com.belralio.box.utils.Position

import java.io.Serializable

class ItemsByStatisticsTypeFragment : BaseFragment() {
    companion object {
        /**
         * Stores the view model before any lifecycle callback, so setupUI and setupRx can read it.
         */
        fun newInstance(viewModel: ItemsByStatisticsTypeViewModel) =
            ItemsByStatisticsTypeFragment().apply {
                this.viewModel = viewModel
            }
    }

    /**
     * Set by newInstance, then replaced in setupRx by the instance that ViewModelProvider keeps.
     */
    private lateinit var viewModel: ItemsByStatisticsTypeViewModel
    private lateinit var binding: FragmentItemsByStatisticsTypeBinding
    private lateinit var adapter: ItemsByStatisticsTypeRecyclerViewAdapter

    private val recyclerViewBottomInset = UIConstant.RecyclerViewBottomSpace.value
    /**
     * Read once when the fragment is built; calcSpanSize and the decoration use this value.
     */
    private val spanCount = BoxApplication.shared.defaultSpanCount

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_items_by_statistics_type,
            container,
            false
        )

        binding.let {
            // Lets LiveData bound in the layout update only while the fragment's view lifecycle is
            // active.
            it.lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun setupUI() {
        binding.toolBar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
        binding.toolBar.setNavigationOnClickListener {
            stackFragment?.pop()
        }

        // Built from the view model held at this point, which is the one given to newInstance.
        adapter = ItemsByStatisticsTypeRecyclerViewAdapter(viewLifecycleOwner, viewModel)

        val manager = GridLayoutManager(context, BoxApplication.shared.defaultSpanCount)
        // Example: with spanCount 3, an item cell takes 1 span and any other row takes 3.
        manager.spanSizeLookup = SpanSize {
            calcSpanSize(it, spanCount)
        }
        manager.orientation = RecyclerView.VERTICAL

        binding.recyclerView.layoutManager = manager
        binding.recyclerView.addItemDecoration(ItemOffsetDecoration())
        binding.recyclerView.adapter = adapter

        // select mode's action: the selected items take one value of this list's field
        binding.editValueButton.setOnSafeClickListener {
            // Unwraps the selected cells to their underlying items, captured at click time for the
            // dialog callback.
            val items = adapter.selectedItems.map { it.item }
            if (items.isEmpty()) {
                MessageUtil.showInfoMessage(getString(R.string.unselect_item))
                return@setOnSafeClickListener
            }
            // Without a field (the counts, the pay status) nothing opens
            val paramType = viewModel.paramType ?: return@setOnSafeClickListener
            // The dialog's chosen value is applied to the whole captured list in one call.
            EditItemsAttributeDialog(this, TagListViewModel(paramType, viewModel.key)) { value: String ->
                viewModel.editItemsAttribute(items, value)
            }.apply {
                // Opens the sheet expanded and skips the collapsed step.
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }.show()
        }
    }

    override fun setupRx() {
        // Swaps the field for the instance ViewModelProvider keeps for this fragment, created
        // through viewModelFactory on the first request.
        viewModel = ViewModelProvider(this, viewModelFactory(viewModel)).get(ItemsByStatisticsTypeViewModel::class.java)

        binding.let {
            it.viewModel = viewModel
        }

        // distinctUntilChanged skips repeated equal values, so visibility is set only when it
        // actually changes.
        viewModel.isLoading.distinctUntilChanged()
            .subscribe { binding.layoutLoading.loadingLayout.isVisible = it }
            .let { compositeDisposable.add(it) }

        viewModel.isNullData.distinctUntilChanged()
            .subscribe { binding.nullDataLayout.isVisible = it }
            .let { compositeDisposable.add(it) }

        adapter.onItemClick.subscribe { pushItemDetail(it) }.let { compositeDisposable.add(it) }

        viewModel.onChangeSelectedMode.subscribe { updateViewsWhenSelectedModeChanged(it) }.let { compositeDisposable.add(it) }
        // Shows the count that the adapter reports each time the selection changes.
        adapter.onSelectedItemCount.subscribe {
            binding.toolBar.title = getString(R.string.item_selected_sum, it.toString())
        }.let { compositeDisposable.add(it) }
        viewModel.onError.subscribe { MessageUtil.showError(it) }.let { compositeDisposable.add(it) }

        // A successful update redraws the adapter from the view model's current data.
        viewModel.onUpdateSuccess.subscribe { adapter.update() }.let { compositeDisposable.add(it) }

        // Any change in the local data source reloads this list, which leads to onUpdateSuccess
        // and an adapter refresh.
        ItemLocalDataSource.onStuffChanged.subscribe { viewModel.update() }.let { compositeDisposable.add(it) }
    }

    // Select mode shows the close icon, the count and the edit button; leaving it brings back the
    // back icon and the title
    private fun updateViewsWhenSelectedModeChanged(isSelectedMode: Boolean) {
        binding.editValueButton.isVisible = isSelectedMode
        if (isSelectedMode) {
            binding.toolBar.navigationIcon = resources.getDrawable(R.mipmap.icon_close, null)
            // In select mode the close icon leaves select mode instead of popping the fragment.
            binding.toolBar.setNavigationOnClickListener { viewModel.changeSelectMode(false) }
            // The count starts at "0" until the adapter reports a selection.
            binding.toolBar.title = getString(R.string.item_selected_sum, "0")
        } else {
            binding.toolBar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
            binding.toolBar.setNavigationOnClickListener { stackFragment?.pop() }
            // Restores the title from LiveData; it may be null if no title was posted.
            binding.toolBar.title = viewModel.title.value
        }
    }

    private fun pushItemDetail(itemViewModel: ItemViewModel) {
        val intent = Intent(activity, ItemOfMineActivity::class.java)
        // The cast throws ClassCastException if the item does not implement Serializable.
        intent.putExtra(ExtraKey.Item.value, itemViewModel.item as Serializable)
        startActivity(intent)
    }

//    <editor-fold desc="RecyclerView">
    private class SpanSize(private val calcSpanSize: (position: Int) -> Int): GridLayoutManager.SpanSizeLookup() {
        /**
         * Defers to the lambda, so the lookup always reflects the view model's current data.
         */
        override fun getSpanSize(position: Int): Int {
            return calcSpanSize(position)
        }
    }

    // Items take a single cell, any other row spans the whole width
    private fun calcSpanSize(position: Int, spanCount: Int): Int {
        // A position with no item gets a span of 0.
        val item = viewModel.getItemIn(position) ?: return 0
        return if (item is ItemViewModel) {
            1
        }
        else {
            spanCount
        }
    }

    /**
     * Adds 16dp side spacing and bottom spacing to item cells only; other rows get no side
     * offsets.
     */
    inner class ItemOffsetDecoration: RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Uses the adapter position, so the offsets follow the view model's current ordering.
            val position = parent.getChildAdapterPosition(view)

            viewModel.getItemIn(position)?.let { item ->
                if (item is ItemViewModel) {
                    val spacing = 16.dp
                    val endSpacing = 16.dp
                    outRect.top = 0
                    outRect.bottom = endSpacing

                    // Uses the item's own index rather than the adapter position, so header rows
                    // do not shift the columns. Example: with spanCount 3, index 4 gives column 1,
                    // which is treated as Middle.
                    val index = item.index % spanCount

                    if (index == 0) {
                        // The first column is passed as Left, the last as Right and any other as
                        // Middle, so GridUtil can set the left and right offsets for each edge.
                        GridUtil.outRectSetupLeftAndRightMarge(outRect, Position.Left, index, spanCount, spacing)
                    }
                    else if (index == spanCount - 1) {
                        GridUtil.outRectSetupLeftAndRightMarge(outRect, Position.Right, index, spanCount, spacing)
                    }
                    else {
                        GridUtil.outRectSetupLeftAndRightMarge(outRect, Position.Middle, index, spanCount, spacing)
                    }
                }
            }

            if (position == adapter.itemCount - 1) {
                // Only the last adapter row gets the extra inset, added on top of any item
                // spacing, so it can scroll clear of the bottom.
                outRect.bottom += recyclerViewBottomInset
            }
        }
    }
//    </editor-fold>
}
