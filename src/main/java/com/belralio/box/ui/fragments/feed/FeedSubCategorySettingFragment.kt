/*
 * Shows the view model's items in a four-column grid and lets the user reorder them by long-press
 * dragging. The adapter forwards moves to the view model, which keeps the list order. newInstance
 * sets viewModel and adapter before anything else runs, and setupRx later fetches the view model
 * again through ViewModelProvider, using a factory built from that instance. Back navigation
 * either restarts, if the order was changed, or pops the fragment off the stack.
 */
package com.belralio.box.ui.fragments.feed

import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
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
import com.belralio.box.databinding.FragmentFeedSubCategorySettingBinding
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.extensions.dp
import com.belralio.box.extensions.stackFragment
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.adapters.SubCategoryMoveCallback
import com.belralio.box.ui.adapters.SubCategoryRecyclerViewAdapter
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.ui.customviewmodels.SectionViewModel
import com.belralio.box.utils.DeviceUtil
import com.belralio.box.utils.MessageUtil

class FeedSubCategorySettingFragment : BaseFragment() {

    private lateinit var viewModel: FeedSubCategorySettingViewModel
    private lateinit var adapter: SubCategoryRecyclerViewAdapter
    private lateinit var binding: FragmentFeedSubCategorySettingBinding
    /**
     * Recomputed on every read; each cell gets half of it on the left and right, so two
     * neighbouring cells end up one full margin apart.
     */
    private val itemMargin get() = 8.dp
    private lateinit var touchHelper: ItemTouchHelper

    companion object {
        /**
         * adapter is assigned only here, and setupRx reads viewModel to build its factory, so the
         * fragment has to be created through this method.
         */
        fun newInstance(viewModel: FeedSubCategorySettingViewModel): FeedSubCategorySettingFragment {
            val f = FeedSubCategorySettingFragment()
            f.viewModel = viewModel
            f.adapter = SubCategoryRecyclerViewAdapter(f, viewModel)
            return f
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewBinding: ViewDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_feed_sub_category_setting,
            container,
            false
        )
        binding = viewBinding as FragmentFeedSubCategorySettingBinding
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The root view needs focus in touch mode for the key listener below to receive events.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        // Consume every key event except the back key press
        requireView().setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                // Only the back key's down event is left to the host; its up event still falls
                // through to the true below and is consumed.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return@setOnKeyListener false
                }
            }
            return@setOnKeyListener true
        }
    }

    override fun setupUI() {
        binding.toolBar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
        binding.toolBar.setNavigationOnClickListener {

            // After a reorder, the isFocusFeed flag is set and restart() is called instead of
            // simply popping back.
            if (viewModel.sortChanged) {
                AppLocalDataSource.App.isFocusFeed = true
                this@FeedSubCategorySettingFragment.restart()
                return@setNavigationOnClickListener
            }

            stackFragment?.pop()
        }

        // Drags are never started by touch alone; they start from the adapter's long-click stream
        // in setupRx, which calls touchHelper.startDrag.
        val callback: ItemTouchHelper.Callback = SubCategoryMoveCallback(adapter)
        touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(binding.recyclerView)

        val manager = GridLayoutManager(context, 4)
        manager.spanSizeLookup = SpanSize { calcSpanSize(it) }
        manager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.addItemDecoration(ItemOffsetDecoration())
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = adapter
    }

    override fun setupRx() {
        viewModel = ViewModelProvider(this, viewModelFactory(viewModel)).get(FeedSubCategorySettingViewModel::class.java)
        binding.viewModel = viewModel

        compositeDisposable.add(viewModel.onLastItemDelete.subscribe {
            MessageUtil.showInfoMessage(getString(R.string.tips_sub_category_at_least_1))
        })

        // Each long-clicked holder triggers a vibration and then a manual drag, so touchHelper
        // must already be attached by setupUI.
        compositeDisposable.add(adapter.onLongClickHolder.subscribe { holder ->
            DeviceUtil.vibrate()
            touchHelper.startDrag(holder)
        })
    }

    /**
     * SectionViewModel rows take the full width of four spans, other items take one cell, and an
     * out-of-range position gives 0. For example, [A, B, section, C] gives 1, 1, 4, 1.
     */
    private fun calcSpanSize(position: Int): Int {
        val item = viewModel.getItemIn(position)
        return when {
            item == null -> 0
            item is SectionViewModel -> 4
            else -> 1
        }
    }

    /**
     * Adapts the lambda to GridLayoutManager's span lookup, so the span of each position is read
     * from the current list every time.
     */
    private class SpanSize(private val calcSpanSize: (position: Int) -> Int) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return calcSpanSize(position)
        }
    }

    inner class ItemOffsetDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = (itemMargin / 2).toInt()
            outRect.right = (itemMargin / 2).toInt()
            outRect.bottom = itemMargin.toInt()
        }
    }
}
