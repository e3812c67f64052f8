/*
 * Shows the user's boxes and items in a vertical grid and routes taps to the matching screens.
 * Setup is lazy: onCreateView marks the view ready and calls lazyLoad, which runs only once the
 * fragment is also visible, then runs uiSetup followed by rxSetup. uiSetup must come first,
 * because rxSetup subscribes to streams on the adapter it creates. In rxSetup, every change stream
 * from the local data sources calls viewModel.getMyBoxes(), and each success refreshes the
 * adapter, so data flows from the data sources through the view model into the grid.
 */
package com.belralio.box.ui.fragments.mystuff

import android.app.AlertDialog
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.animation.FabAnimation
import com.belralio.box.constants.ExtraKey
import com.belralio.box.constants.TipsType
import com.belralio.box.constants.UIConstant
import com.belralio.box.databinding.FragmentMyStuffBinding
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.datasources.local.ItemLocalDataSource
import com.belralio.box.datasources.local.BoxSettings
import com.belralio.box.extensions.stackFragment
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.extensions.viewModelFactory
import app.model2.Box
import app.model2.Item
import com.belralio.box.ui.ScreenFactory
import com.belralio.box.ui.activities.AddItemActivity
import com.belralio.box.ui.activities.EditBoxActivity
import com.belralio.box.ui.activities.ItemOfMineActivity
import com.belralio.box.ui.activities.ItemsInMyBoxActivity
import com.belralio.box.ui.activities.ItemsUnboxActivity
import com.belralio.box.ui.activities.RemindActivity
import com.belralio.box.ui.adapters.BoxMoveCallback
import com.belralio.box.ui.adapters.MyStuffRecyclerViewAdapter
import com.belralio.box.ui.base.BaseLazyFragment
import com.belralio.box.ui.customviewmodels.BoxViewModel
import com.belralio.box.ui.customviewmodels.SectionViewModel
import com.belralio.box.ui.customviews.dialog.BottomAddDialog
import com.belralio.box.utils.DeviceUtil
import com.belralio.box.utils.GridUtil
import com.belralio.box.utils.MessageUtil
import com.belralio.box.utils.Position
import java.io.Serializable
import java.util.ArrayList

class MyStuffFragment : BaseLazyFragment() {

    private lateinit var binding: FragmentMyStuffBinding

    /**
     * Becomes true once the binding exists; lazyLoad returns early before that, so the binding is
     * never touched before inflation.
     */
    private var isPrepared = false

    /**
     * Must be assigned through newInstance before lazyLoad runs, since reading an unset lateinit
     * property throws.
     */
    private lateinit var viewModel: MyStuffViewModel
    private lateinit var adapter: MyStuffRecyclerViewAdapter
    private lateinit var touchHelper: ItemTouchHelper

    /**
     * Extra space above the first row so it starts below the title and search bars drawn over the
     * list; ItemOffsetDecoration applies it to position 0 only.
     */
    private val recyclerViewTopInset = UIConstant.TitleBarHeight.value + UIConstant.SearchBarHeight.value + UIConstant.ItemMargin.value
    private val recyclerViewBottomInset = UIConstant.RecyclerViewBottomSpace.value
    private val margin = UIConstant.ItemMargin.value

    companion object {
        fun newInstance(viewModel: MyStuffViewModel): MyStuffFragment {
            val fragment = MyStuffFragment()
            fragment.viewModel = viewModel
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_stuff, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Set before calling lazyLoad so that call can proceed if the fragment is already visible.
        isPrepared = true
        lazyLoad()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The sort tip is considered only right after a box was added and only when at least two
        // boxes exist, because sorting needs two. The flag is cleared at once, so each add
        // triggers at most one check.
        if (AppLocalDataSource.App.isJustAddBox && ItemLocalDataSource.boxes.size > 1) {
            AppLocalDataSource.App.isJustAddBox = false
            // Close leaves the tip flag unset, so the tip returns after the next added box; only
            // the positive button stores it for good.
            if (!AppLocalDataSource.App.getDidShowTips(TipsType.BoxSortTips)) {
                AlertDialog.Builder(activity)
                    .setCancelable(false)
                    .setTitle(getString(R.string.tips))
                    .setMessage(getString(R.string.tips_box_sort))
                    .setNegativeButton(getString(R.string.close)) { _, _ ->

                    }
                    .setPositiveButton(getString(R.string.no_more_tips)) { _, _ ->
                        AppLocalDataSource.App.setDidShowTips(TipsType.BoxSortTips, true)
                    }
                    .create()
                    .show()
            }
        }
    }

    override fun lazyLoad() {
        if (!isPrepared || !visible)
            return

        // Marks the base class's loaded state before any setup work.
        loaded = true
        uiSetup()
        rxSetup()

        // Initial fetch; later reloads come from the subscriptions made in rxSetup.
        viewModel.getMyBoxes()

        // Runs on every lazyLoad that gets past the guard while more than one box exists. Cancel
        // leaves the flag unset, so the prompt can appear again; only the positive button stores
        // it and opens the store page.
        if (ItemLocalDataSource.boxes.size > 1 && !AppLocalDataSource.App.getDidShowTips(TipsType.RateTips)) {
            AlertDialog.Builder(activity)
                    .setCancelable(false)
                    .setTitle(getString(R.string.tips_rate_title))
                    .setMessage(getString(R.string.tips_rate_message))
                    .setNegativeButton(getString(R.string.cancel)) { _, _ -> }
                    .setPositiveButton(getString(R.string.no_more_tips)) { _, _ ->
                        AppLocalDataSource.App.setDidShowTips(TipsType.RateTips, true)
                        pushAppRate()
                    }
                    .create()
                    .show()
        }
    }

    private fun uiSetup() {
        binding.remindButton.setOnSafeClickListener { pushRemind() }

        adapter = MyStuffRecyclerViewAdapter(viewLifecycleOwner, viewModel)
        // Dragging is not started by the callback itself: rxSetup calls touchHelper.startDrag when
        // the adapter reports a long press.
        val touchCallback = BoxMoveCallback(adapter)
        touchHelper = ItemTouchHelper(touchCallback)
        touchHelper.attachToRecyclerView(binding.recyclerView)
        val spanCount = BoxApplication.shared.defaultSpanCount
        val gridLayoutManager = GridLayoutManager(context, spanCount).apply {
            // Lets the grid ask calcSpanSize per position, so boxes fill one column while other
            // rows span the full width.
            spanSizeLookup = SpanSize { position ->
                calcSpanSize(position, spanCount)
            }
            orientation = RecyclerView.VERTICAL
        }
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(ItemOffsetDecoration())
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Scrolling toward the top, or no vertical movement, expands the add button;
                // scrolling down shrinks it so it covers less content.
                if (dy <= 0) {
                    showAddButton(true)
                } else {
                    showAddButton(false)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The button comes back whenever scrolling stops, even if the last movement hid
                // it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    showAddButton(true)
                }
            }
        })

        binding.searchButton.setOnSafeClickListener { pushSearch() }

        binding.addButton.setOnSafeClickListener {
            DeviceUtil.vibrate()
            showBottomAddDialog()
        }
    }

    private fun rxSetup() {
        // Swaps the injected instance for the one the ViewModelProvider keeps for this fragment,
        // built by a factory from the current instance. The adapter made in uiSetup keeps the
        // reference it was given.
        viewModel = ViewModelProvider(this, viewModelFactory(viewModel)).get(MyStuffViewModel::class.java)
        binding.viewModel = viewModel

        // Each of these five streams triggers the same full reload, whatever changed.
        compositeDisposable.add(ItemLocalDataSource.onStuffChanged.subscribe { viewModel.getMyBoxes() })
        compositeDisposable.add(ItemLocalDataSource.onItemSortChanged.subscribe { viewModel.getMyBoxes() })
        compositeDisposable.add(ItemLocalDataSource.onItemCustomSortChanged.subscribe { viewModel.getMyBoxes() })
        compositeDisposable.add(ItemLocalDataSource.onBoxPriceChanged.subscribe { viewModel.getMyBoxes() })
        compositeDisposable.add(BoxSettings.onBoxShowTotalPriceChanged.subscribe { viewModel.getMyBoxes() })
        // The adapter redraws only after a fetch succeeds, not when a change stream fires.
        compositeDisposable.add(viewModel.onGetMyBoxesSuccess.subscribe { adapter.update() })
        // distinctUntilChanged skips repeated equal values, so the FAB animation does not restart
        // for the same state.
        compositeDisposable.add(viewModel.showAddButton.distinctUntilChanged().subscribe { showAddButton(it) })
        compositeDisposable.add(adapter.onBoxClick.subscribe { pushBox(it.box) })
        compositeDisposable.add(adapter.onItemClick.subscribe { pushItem(it.item) })
        compositeDisposable.add(adapter.onItemsUnboxClick.subscribe { pushItemsUnBox() })
        compositeDisposable.add(adapter.onLongClickHolder.subscribe {
            DeviceUtil.vibrate()
            touchHelper.startDrag(it)
        })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A configuration change can arrive before lazyLoad has built the grid; in that case there
        // is nothing to relayout yet.
        if (!::adapter.isInitialized) {
            return
        }

        // A new layout manager is built because the span lookup lambda captures the span count.
        // Reusing the old one would keep the previous column count after rotation.
        val spanCount = BoxApplication.shared.defaultSpanCount
        val gridLayoutManager = GridLayoutManager(context, spanCount).apply {
            spanSizeLookup = SpanSize { position ->
                calcSpanSize(position, spanCount)
            }
            orientation = RecyclerView.VERTICAL
        }
        binding.recyclerView.layoutManager = gridLayoutManager
        adapter.update()
    }

    /**
     * 使 [binding.addButton] 展开或缩小
     *
     * @param shown 为 true 则展开，否则缩小
     */
    fun showAddButton(shown: Boolean) {
        // Called from scroll listeners and the view model stream, so it returns early until the
        // base class reports the view as ready.
        if (!isViewInited) {
            return
        }
        if (shown) {
            FabAnimation.show(binding.addButton)
        } else {
            FabAnimation.hide(binding.addButton)
        }
    }

    private fun pushAppRate() {
        // The market scheme opens a store app. If no activity can handle the intent, the user gets
        // an info message instead of a crash.
        val uri: Uri = Uri.parse("market://details?id=" + requireContext().packageName)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        } else {
            MessageUtil.showInfoMessage(getString(R.string.tips_go_to_app))
        }
    }

    private fun pushBox(box: Box) {
        val intent = Intent(activity, ItemsInMyBoxActivity::class.java).apply {
            putExtra(ExtraKey.BoxId.value, box.boxId)
        }
        startActivity(intent)
    }

    private fun pushItem(item: Item) {
        // The item itself travels in the intent as a Serializable extra, unlike pushBox, which
        // sends only the box id.
        startActivity(Intent(activity, ItemOfMineActivity::class.java).putExtra(ExtraKey.Item.value, item as Serializable))
    }

    private fun pushItemsUnBox() {
        startActivity(Intent(activity, ItemsUnboxActivity::class.java))
    }

    private fun pushSearch() {
        val searchFragment = ScreenFactory.createSearchFragment()
        // Does nothing when no stackFragment host is available.
        stackFragment?.next(searchFragment)
    }

    /**
     * Defaults to an empty image list, so the add screen always receives the extra.
     */
    private fun pushAddItem(images: ArrayList<String> = arrayListOf()) {
        startActivity(Intent(activity, AddItemActivity::class.java).putStringArrayListExtra(ExtraKey.Images.value, images))
    }

    private fun pushAddBox() {
        startActivity(Intent(activity, EditBoxActivity::class.java))
    }

    private fun pushRemind() {
        startActivity(Intent(activity, RemindActivity::class.java))
    }

    private fun showBottomAddDialog() {
        // The first callback adds an item and the second adds a box.
        BottomAddDialog(requireActivity(), {
            pushAddItem()
        }, {
            pushAddBox()
        }).show()
    }

    /**
     * Adapts a plain lambda to GridLayoutManager's SpanSizeLookup.
     */
    private class SpanSize(private val calcSpanSize: (position: Int) -> Int) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return calcSpanSize(position)
        }

    }

    /**
     * Worked example with spanCount 3: a BoxViewModel gets 1 of the 3 columns, and any other view
     * model, such as a section header, gets all 3. A position with no view model yields 0.
     */
    private fun calcSpanSize(position: Int, spanCount: Int): Int {
        val viewModelIn = viewModel.getItemIn(position) ?: return 0
        return when (viewModelIn) {
            is BoxViewModel -> 1
            else -> spanCount
        }
    }

    /**
     * Sets per-row spacing. The first and last positions get only the list insets, and every other
     * row is spaced by its view model type.
     */
    inner class ItemOffsetDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val spanCount = BoxApplication.shared.defaultSpanCount
            val itemPosition = parent.getChildAdapterPosition(view)

            when {
                // 第一个要保证 recyclerView 顶部有足够的空间给 searchBar
                itemPosition == 0 -> {
                    outRect.top = outRect.top + recyclerViewTopInset
                }
                // 最后一个要保证在底部有足够的空间
                itemPosition == adapter.itemCount - 1 -> {
                    outRect.bottom = outRect.bottom + recyclerViewBottomInset
                }
                // 具体 item 的间隙设置
                else -> {
                    when (val itemViewModel = viewModel.getItemIn(itemPosition)) {
                        is BoxViewModel -> {
                            // The column comes from the box's own index, not its adapter position,
                            // because section rows between boxes would shift adapter positions.
                            // With spanCount 3, index 4 gives column 1 (Middle) and index 5 gives
                            // column 2 (Right). With spanCount 1, every box matches the first
                            // branch (Left).
                            outRect.bottom = margin
                            val index = itemViewModel.index
                            when (val column = index % spanCount) {
                                0 -> {
                                    GridUtil.outRectSetupLeftAndRightMarge(outRect, Position.Left, column, spanCount, margin)
                                }
                                spanCount - 1 -> {
                                    GridUtil.outRectSetupLeftAndRightMarge(outRect, Position.Right, column, spanCount, margin)
                                }
                                else -> {
                                    GridUtil.outRectSetupLeftAndRightMarge(outRect, Position.Middle, column, spanCount, margin)
                                }
                            }
                        }
                        is SectionViewModel -> {
                            // A section row gets space above it to separate it from the boxes
                            // before, and no space below so it sits close to its own boxes.
                            outRect.top = margin
                            outRect.bottom = 0
                        }
                    }
                }
            }
        }
    }
}
