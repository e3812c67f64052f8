/*
 * Shows the items of one box, or the unboxed items, in a four-column grid where the user reorders
 * them by dragging, then saves the order. newInstance hands in a prepared ItemsSortViewModel;
 * setupUI builds the adapter, the ItemTouchHelper, the toolbar and the grid, and setupRx then
 * registers the view model with ViewModelProvider and wires long clicks to drags. setupRx reads
 * adapter and touchHelper, so setupUI has to run first. Saving goes through the view model before
 * the fragment pops itself.
 */
package com.belralio.box.ui.fragments.item

import android.app.AlertDialog
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.belralio.box.R
import com.belralio.box.constants.TipsType
import com.belralio.box.databinding.FragmentItemsSortBinding
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.extensions.getDp
import com.belralio.box.extensions.getStackFragment
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.adapters.ItemMoveCallback
import com.belralio.box.ui.adapters.ItemsSortRecyclerViewAdapter
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.utils.DeviceUtil

class ItemsSortFragment : BaseFragment() {

    companion object {
        /**
         * The view model is set only here, so a fragment made with the plain constructor has no
         * viewModel when setupUI reads it.
         */
        fun newInstance(viewModel: ItemsSortViewModel): ItemsSortFragment {
            val fragment = ItemsSortFragment()
            fragment.viewModel = viewModel
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_items_sort, container, false)
        (binding as FragmentItemsSortBinding).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun setupUI() {
        // Both fields set in this method are read in setupRx: adapter for long clicks and
        // touchHelper for starting drags.
        adapter = ItemsSortRecyclerViewAdapter(
            viewLifecycleOwner,
            viewModel
        )
        val callback: ItemTouchHelper.Callback = ItemMoveCallback(adapter)
        touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView((binding as FragmentItemsSortBinding).recyclerView)

        (binding as FragmentItemsSortBinding).toolBar.apply {
            navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
            // Back asks for confirmation first; Sure pops without calling save, so the new order
            // is dropped. The dialog cannot be cancelled, so only its two buttons close it.
            setNavigationOnClickListener {
                AlertDialog.Builder(activity!!)
                    .setCancelable(false)
                    .setTitle(getString(R.string.tips_sure_to_edit))
                    .setNegativeButton(getString(R.string.cancel)) { _, _ -> }
                    .setPositiveButton(getString(R.string.sure)) { _, _ -> getStackFragment(this@ItemsSortFragment)?.pop() }
                    .create().show()
            }
            title = viewModel.title
        }

        val c = context
        (binding as FragmentItemsSortBinding).recyclerView.apply {
            // Every position takes one of four spans, so 10 items fill rows of 4, 4 and 2.
            layoutManager = GridLayoutManager(c, 4).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int = 1
                }
                orientation = RecyclerView.VERTICAL
            }
            addItemDecoration(ItemOffsetDecoration())
            adapter = this@ItemsSortFragment.adapter
        }

        (binding as FragmentItemsSortBinding).saveButton.setOnSafeClickListener {
            // save runs before pop so the order is written while this fragment still holds the
            // view model.
            viewModel.save()
            getStackFragment(this)?.pop()
        }
    }

    override fun setupRx() {
        // The instance from newInstance is passed to viewModelFactory, and whatever
        // ViewModelProvider returns for this fragment replaces it and is bound to the layout.
        viewModel = ViewModelProvider(this, viewModelFactory(this, viewModel)).get(ItemsSortViewModel::class.java)
        (binding as FragmentItemsSortBinding).viewModel = viewModel

        // The relay starts as false, so the first emission hides the loading layout;
        // distinctUntilChanged drops repeated values.
        viewModel.isLoading
            .distinctUntilChanged()
            .subscribe {
                (binding as FragmentItemsSortBinding).layoutLoading?.loadingLayout?.visibility = if (it) View.VISIBLE else View.GONE
            }
            .apply { compositeDisposable.add(this) }

        // A long-clicked holder gets a vibration, then touchHelper starts dragging it.
        adapter.onLongClickHolder
            .subscribe {
                DeviceUtil.vibrate()
                touchHelper.startDrag(it)
            }
            .apply { compositeDisposable.add(this) }
    }

    override fun startActionOnActivityCreated() {
        // Close leaves the flag unset, so the tip appears on every visit until No more tips stores
        // true.
        if (!AppLocalDataSource.App.getDidShowTips(TipsType.ItemSortTips)) {
            AlertDialog.Builder(activity!!)
                .setCancelable(false)
                .setTitle(getString(R.string.tips))
                .setMessage(getString(R.string.tips_item_sort))
                .setNegativeButton(getString(R.string.close)) { _, _ -> }
                .setPositiveButton(getString(R.string.no_more_tips)) { _, _ ->
                    AppLocalDataSource.App.setDidShowTips(TipsType.ItemSortTips, true)
                }
                .create().show()
        }
    }

    private lateinit var binding: ViewDataBinding
    private lateinit var viewModel: ItemsSortViewModel
    private lateinit var adapter: ItemsSortRecyclerViewAdapter
    private lateinit var touchHelper: ItemTouchHelper

    /**
     * Gives each cell 1dp on the left and right and 2dp below, with none on top, so neighbouring
     * cells sit 2dp apart.
     */
    inner class ItemOffsetDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = 1.getDp()
            outRect.right = 1.getDp()
            outRect.bottom = 2.getDp()
        }
    }
}
