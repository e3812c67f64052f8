/*
 * Shows the items of one box, or of the items outside any box when the view model's isUnbox is
 * set, as a grid. From that grid the user can select items and move, copy, share or delete them,
 * switch view, sort and group modes, and add items in several ways. Control runs in a fixed order:
 * newInstance stores the view model, setupUI builds the adapter and wires the buttons, setupRx
 * swaps in the provider-kept view model and subscribes to its streams and the adapter's streams,
 * and startActionOnActivityCreated makes the first getItems call. Results come back through
 * onGetItemsSuccess and the other subjects, which update the binding and call adapter.update. The
 * grid's span lookup and ItemOffsetDecoration both read viewModel.getItemIn(position), so item
 * cells and title rows are sized and spaced from the same list. setupRx reads the adapter that
 * setupUI creates, so setupUI has to run first.
 */
package com.belralio.box.ui.fragments.item

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.animation.FabAnimation
import com.belralio.box.constants.ExtraKey
import com.belralio.box.constants.ItemGroupMode
import com.belralio.box.constants.ItemSortMode
import com.belralio.box.constants.ItemViewMode
import com.belralio.box.constants.RequestCode
import com.belralio.box.constants.ScanType
import com.belralio.box.constants.TipsType
import com.belralio.box.constants.UIConstant
import com.belralio.box.databinding.FragmentItemsInMyBoxBinding
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.datasources.local.ItemLocalDataSource
import com.belralio.box.datasources.local.BoxSettings
import com.belralio.box.extensions.getDp
import com.belralio.box.extensions.getDrawable
import com.belralio.box.extensions.getStackFragment
import com.belralio.box.extensions.insertMenuItemIcon
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.extensions.viewModelFactory
import app.model2.Item
import com.belralio.box.ui.ScreenFactory
import com.belralio.box.ui.activities.AddBoxActivity
import com.belralio.box.ui.activities.AddItemActivity
import com.belralio.box.ui.activities.AddUnionItemActivity
import com.belralio.box.ui.activities.BarcodeScanActivity
import com.belralio.box.ui.activities.EditBoxActivity
import com.belralio.box.ui.activities.ItemListSettingActivity
import com.belralio.box.ui.adapters.ItemsInMyBoxRecyclerViewAdapter
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.ui.customviewmodels.BoxViewModel
import com.belralio.box.ui.customviewmodels.ItemViewModel
import com.belralio.box.ui.customviewmodels.TitleViewModel
import com.belralio.box.ui.customviews.dialog.BottomAddItemDialog
import com.belralio.box.ui.fragments.box.ChooseBoxDialog
import com.belralio.box.ui.fragments.box.ChooseBoxViewModel
import com.belralio.box.utils.DeviceUtil
import com.belralio.box.utils.GridUtil
import com.belralio.box.utils.MessageUtil
import com.belralio.box.utils.Position
import com.belralio.box.utils.QrCodeUtil
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import java.io.Serializable
import java.util.ArrayList

class ItemsInMyBoxFragment : BaseFragment() {
    companion object {
        /**
         * Stores the caller's view model on the new fragment before any lifecycle call, because
         * setupRx wraps this instance in a factory. A fragment created without newInstance throws
         * on first access, since the field is lateinit.
         */
        fun newInstance(viewModel: ItemsInMyBoxViewModel) = ItemsInMyBoxFragment().apply {
            this.viewModel = viewModel
        }
    }

    /**
     * Stays public and mutable because setupRx replaces it with the instance that
     * ViewModelProvider keeps for this fragment. All later reads go to that retained instance.
     */
    lateinit var viewModel: ItemsInMyBoxViewModel
    private lateinit var binding: FragmentItemsInMyBoxBinding

    /**
     * Built in setupUI from the view lifecycle owner and the view model. It owns the current
     * selection, which the move, share, copy, delete and search handlers read at tap time.
     */
    private lateinit var adapter: ItemsInMyBoxRecyclerViewAdapter

    // UIConstant
    private val recyclerViewBottomInset = UIConstant.RecyclerViewBottomSpace.value
    /**
     * Applied by ItemOffsetDecoration only to TitleViewModel rows, above and below each section
     * title.
     */
    private val titleMarginTop = UIConstant.SectionMarginTop.value
    private val titleMarginBottom = UIConstant.SectionMarginBottom.value

    /**
     * Inflates through data binding with attachToRoot false, because the fragment manager attaches
     * the root itself. The lifecycle owner is the view's, so bound expressions stop updating once
     * the view is destroyed, even while the fragment instance lives on.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentItemsInMyBoxBinding>(
            inflater,
            R.layout.fragment_items_in_my_box,
            container,
            false).apply { lifecycleOwner = viewLifecycleOwner }
        return binding.root
    }

    /**
     * Hides the add button while the fragment is not in front. onResume brings it back only when
     * the list is neither loading nor in select mode.
     */
    override fun onPause() {
        super.onPause()
        showAddButton(false)
    }

    /**
     * Runs on every return to the screen. It registers the back-key handler again and, once after
     * an item was just added, may show the selection tip.
     */
    override fun onResume() {
        super.onResume()
        // listen key event
        requireView().isFocusableInTouchMode = true
        // The root view has to be focusable and hold focus, or the key listener below never
        // receives the back key.
        requireView().requestFocus()
        requireView().setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        // While selecting, back only leaves select mode and consumes the event. In
                        // normal mode it falls through so the usual back handling pops the screen.
                        if (viewModel.isSelectMode.value == true) {
                            viewModel.changeSelectMode(false)
                            return@setOnKeyListener true
                        }
                    }
                }
            }
            // Key-up events and every other key are left to the default handling.
            return@setOnKeyListener false
        }

        // Both checks compare a nullable value to false. A null in either isSelectMode or
        // isLoading therefore keeps the add button hidden, just as true would.
        if (viewModel.isSelectMode.value == false) {
            if (viewModel.isLoading.value == false) {
                showAddButton(true)
            }
        }

        // The flag is cleared before the tip is considered, so one add leads to at most one tip.
        // Pressing close leaves the tip unrecorded so it can come back after the next add, while
        // the other button stores it for good.
        if (AppLocalDataSource.App.isJustAddItem) {
            AppLocalDataSource.App.isJustAddItem = false
            if (!AppLocalDataSource.App.getDidShowTips(TipsType.ItemSelectTips)) {
                AlertDialog.Builder(activity).setCancelable(false)
                    .setTitle(getString(R.string.tips))
                    .setMessage(getString(R.string.tips_item_select))
                    .setNegativeButton(getString(R.string.close)) { _, _ -> }
                    .setPositiveButton(getString(R.string.no_more_tips)) { _, _ ->
                        AppLocalDataSource.App.setDidShowTips(TipsType.ItemSelectTips, true)
                    }
                    .create()
                    .show()
            }
        }
    }

    /**
     * Wires every view once per view creation. It does not load data itself; the first load starts
     * in startActionOnActivityCreated.
     */
    override fun setupUI() {
        // The adapter reads the same view model the fragment holds at this moment, which is the
        // one passed to newInstance, because setupRx has not yet swapped it.
        adapter = ItemsInMyBoxRecyclerViewAdapter(viewLifecycleOwner, viewModel)

        binding.apply {
            // These are the normal-mode toolbar settings. updateViewsWhenSelectedModeChanged swaps
            // them for a close icon and a count title, and later restores them.
            toolBar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
            toolBar.setNavigationOnClickListener { getStackFragment()?.pop() }
            // The qualified receiver is needed because inside binding.apply a bare viewModel would
            // resolve to the binding's own viewModel property.
            toolBar.title = this@ItemsInMyBoxFragment.viewModel.title

            moreButton.setOnSafeClickListener { showMenu() }

            viewModeButton.setOnSafeClickListener { showViewMode() }
            sortButton.setOnSafeClickListener { showSortMode() }
            groupButton.setOnSafeClickListener { showGroupMode() }

            // The search bar shows only when its setting is on; each change of its text filters
            // the list, keeping the items selected so far
            searchInput.visibility = if (BoxSettings.isShowSearchBarInBox) View.VISIBLE else View.GONE
            // Fires on each text edit, including deletions that leave an empty keyword.
            searchInput.doAfterTextChanged { text ->
                this@ItemsInMyBoxFragment.viewModel.keyword = text.toString()
                this@ItemsInMyBoxFragment.viewModel.searchItems(adapter.selectedItems.map { it.itemId })
            }
            // A touched index entry scrolls its group's title row to the top
            sideBar.setOnSelectIndexItemListener { titledItem ->
                val position = this@ItemsInMyBoxFragment.viewModel.viewModels.indexOf(titledItem.item)
                (recyclerView.layoutManager as GridLayoutManager).scrollToPositionWithOffset(position, 0)
            }

            // select actions
            moveButton.setOnSafeClickListener {
                // Move and copy pass whole Item objects to the view model, while delete passes
                // only their itemId values.
                val items = adapter.selectedItems.map { it.item }
                if (items.isEmpty()) {
                    MessageUtil.showInfoMessage(getString(R.string.unselect_item))
                } else {
                    showChooseBoxDialog(items, true)
                }
            }
            shareButton.setOnSafeClickListener {
                // When a permission is missing, the check requests it and this tap ends.
                // onRequestPermissionsResult has no branch for the share request code, so sharing
                // starts only on a later tap.
                if (!checkSharePermission()) return@setOnSafeClickListener
                val items = adapter.selectedItems.map { it.item }
                if (items.isEmpty()) {
                    MessageUtil.showInfoMessage(getString(R.string.unselect_item))
                } else {
                    // Once the share tip has been stored, sharing starts at once. Otherwise both
                    // dialog buttons go on to share, and only the no-more-tips button records the
                    // tip.
                    if (AppLocalDataSource.App.getDidShowTips(TipsType.ShareTips)) {
                        this@ItemsInMyBoxFragment.viewModel.createShareItems(items)
                    } else {
                        AlertDialog.Builder(activity).setCancelable(false)
                            .setTitle(getString(R.string.tips))
                            .setMessage(getString(R.string.tips_share))
                            .setNegativeButton(getString(R.string.close)) { _, _ -> this@ItemsInMyBoxFragment.viewModel.createShareItems(items) }
                            .setPositiveButton(getString(R.string.no_more_tips)) { _, _ ->
                                AppLocalDataSource.App.setDidShowTips(TipsType.ShareTips, true)
                                this@ItemsInMyBoxFragment.viewModel.createShareItems(items)
                            }
                            .create()
                            .show()
                    }
                }
            }
            copyButton.setOnSafeClickListener {
                val items = adapter.selectedItems.map { it.item }
                if (items.isEmpty()) {
                    MessageUtil.showInfoMessage(getString(R.string.unselect_item))
                } else {
                    // For example, 11 selected items show the limit message with the number 11 and
                    // open no dialog, while 10 items go straight to the box chooser.
                    if (items.size > 10) { // Limit of copy count
                        MessageUtil.showInfoMessage(getString(R.string.copy_item_limit_with, items.size))
                    } else {
                        showChooseBoxDialog(items, false)
                    }
                }
            }
            deleteButton.setOnSafeClickListener {
                // Deletion works on ids only; showDeleteItemsAlert shows their count in its title
                // before anything is removed.
                val items = adapter.selectedItems.map { it.itemId }
                if (items.isEmpty()) {
                    MessageUtil.showInfoMessage(getString(R.string.unselect_item))
                } else {
                    showDeleteItemsAlert(items)
                }
            }
            // Opens the add-item screen with the default empty image list.
            createItemButton.setOnSafeClickListener { pushAddItem() }

            // add button
            addButton.setOnSafeClickListener {
                // Gives haptic feedback before opening the sheet of add options.
                DeviceUtil.vibrate()
                showBottomAddItemDialog()
            }

            // Sets the layout manager for the stored view mode before the adapter is attached. The
            // span lookup thus exists before the first layout pass.
            updateWhenViewModeChanged(this@ItemsInMyBoxFragment.viewModel.viewMode)

            // Added only once. Later view-mode switches replace just the layout manager, and the
            // decoration reads viewModel.viewMode again on every layout pass.
            recyclerView.addItemDecoration(ItemOffsetDecoration())
            recyclerView.adapter = adapter
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // In select mode scrolling leaves the button alone; showAddButton would hide
                    // it anyway while inSelect is true.
                    if (this@ItemsInMyBoxFragment.viewModel.isSelectMode.value == true) {
                        return
                    }
                    // Scrolling up shows the button and scrolling down hides it. RecyclerView also
                    // calls onScrolled with dy of 0 when a relayout changes the visible range
                    // without a scroll, and that case shows the button too.
                    if (dy <= 0) { // scroll up
                        showAddButton(true)
                    } else { // scroll down
                        showAddButton(false)
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Whenever a drag or fling comes to rest outside select mode, the button
                    // appears again, even if the last movement was downward.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (this@ItemsInMyBoxFragment.viewModel.isSelectMode.value == true) {
                            return
                        }
                        showAddButton(true)
                    }
                }
            })
        }
    }

    /**
     * Every subscription goes into compositeDisposable, so the base class decides when they are
     * released. Several streams trigger getItems again, which re-emits onGetItemsSuccess and
     * redraws the list.
     */
    override fun setupRx() {
        val factory = viewModelFactory(viewModel)
        // The provider keeps one view model per fragment scope. It uses the factory only when none
        // is stored yet; otherwise it returns the stored instance, not the one from newInstance.
        viewModel = ViewModelProvider(this, factory).get(ItemsInMyBoxViewModel::class.java)
        // Assigned after the swap so layout expressions bind to the same instance the
        // subscriptions below listen to.
        binding.viewModel = viewModel

        // distinctUntilChanged keeps a repeated loading state from toggling the views again. The
        // add button follows the opposite of the loading state, still subject to the select-mode
        // rule in showAddButton.
        compositeDisposable.add(viewModel.isLoading.distinctUntilChanged()
            .subscribe { showLoadingView ->
                binding.layoutLoading.loadingLayout.visibility = if (showLoadingView) View.VISIBLE else View.GONE
                showAddButton(!showLoadingView)
            })

        compositeDisposable.add(viewModel.isNullData.distinctUntilChanged()
            .subscribe { isShowNullDataLayout ->
                binding.nullDataLayout.visibility = if (isShowNullDataLayout) View.VISIBLE else View.GONE
            })

        // The stream carries only a path; shareUrl puts the configured share base URL in front of
        // it.
        compositeDisposable.add(viewModel.onShareSuccess.subscribe { url ->
            shareUrl(url)
        })

        // On every successful load the title is read again, the adapter redraws, and the side
        // bar's index is rebuilt from viewModel.groups. toList hands the side bar a separate list.
        compositeDisposable.add(viewModel.onGetItemsSuccess.subscribe {
            binding.toolBar.title = viewModel.title
            adapter.update()
            // The group side bar shows only while the list is grouped and its setting is on
            binding.sideBar.visibility = if (viewModel.groupMode != ItemGroupMode.None && BoxSettings.isShowGroupNavigationBar) View.VISIBLE else View.GONE
            binding.sideBar.setIndexItems(viewModel.groups.toList())
        })

        compositeDisposable.add(viewModel.onCopyItemsSuccess.subscribe {
            MessageUtil.showSuccessMessage(getString(R.string.copy_success))
        })

        compositeDisposable.add(viewModel.onMoveItemsSuccess.subscribe {
            MessageUtil.showSuccessMessage(getString(R.string.move_success))
        })

        compositeDisposable.add(viewModel.onDeleteItemsSuccess.subscribe {
            MessageUtil.showSuccessMessage(getString(R.string.delete_succ))
        })

        compositeDisposable.add(viewModel.onError.subscribe {
            MessageUtil.showError(it)
        })

        // Deleting the box finishes the whole hosting activity rather than popping this fragment
        // from the stack.
        compositeDisposable.add(viewModel.onDeleteBoxSuccess.subscribe {
            MessageUtil.showSuccessMessage(getString(R.string.delete_succ))
            activity?.finish()
        })

        compositeDisposable.add(viewModel.onChangeSelectedMode.subscribe { isSelecting ->
            updateViewsWhenSelectedModeChanged(isSelecting)
        })

        // A normal tap opens the detail pager. pushItemDetail passes the full current list so the
        // pager can page through neighbours.
        compositeDisposable.add(adapter.onItemClick.subscribe { itemViewModel ->
            pushItemDetail(itemViewModel)
        })

        // A long press enters select mode first and then marks the pressed item, so the first
        // selected item is the one under the finger.
        compositeDisposable.add(adapter.onItemLongClick.subscribe { itemViewModel ->
            DeviceUtil.vibrate()
            viewModel.changeSelectMode(true)
            adapter.addSelectedItem(itemViewModel)
        })

        // A false value leaves the layout as it is. On success the grid gets a new layout manager
        // for the mode, and adapter.update rebinds every cell in the new layout.
        compositeDisposable.add(viewModel.onViewModeChanged.subscribe { succ ->
            if (succ) {
                updateWhenViewModeChanged(viewModel.viewMode)
                adapter.update()
            }
        })

        // Lets the view model show or hide the button directly. distinctUntilChanged skips repeats
        // of the same value.
        compositeDisposable.add(viewModel.showAddButton.distinctUntilChanged().subscribe { shouldShowAddButton ->
            showAddButton(shouldShowAddButton)
        })

        // Each count change rewrites the toolbar title, overriding the "0" that entering select
        // mode sets.
        compositeDisposable.add(adapter.onSelectedItemCount.subscribe(::updateTitleWhenSelectedItemCountChanged))

        // Changes made on other screens reach this list through these shared streams. Item data,
        // sort settings and box settings reload through getItems, while a custom-order change uses
        // refreshWhenCustomSortChanged.
        compositeDisposable.add(ItemLocalDataSource.onStuffChanged.subscribe { viewModel.getItems() })
        compositeDisposable.add(ItemLocalDataSource.onItemSortChanged.subscribe { viewModel.getItems() })
        compositeDisposable.add(ItemLocalDataSource.onItemCustomSortChanged.subscribe { viewModel.refreshWhenCustomSortChanged() })
        compositeDisposable.add(BoxSettings.onStuffSettingChanged.subscribe { viewModel.getItems() })
    }

    /**
     * First data request. Its result arrives through onGetItemsSuccess, which setupRx has already
     * subscribed to.
     */
    override fun startActionOnActivityCreated() {
        viewModel.getItems()
    }

    /**
     * Builds the grid again because spanCountByViewMode reads
     * BoxApplication.shared.defaultSpanCount on every call, so a changed value takes effect in the
     * new layout manager.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateWhenViewModeChanged(viewModel.viewMode)
        adapter.update()
    }

    /**
     * Switches the toolbar between the two modes. In select mode the navigation icon closes
     * selection instead of popping the screen, and the mode buttons are hidden. On leaving, the
     * list outside boxes shows only the view-mode button.
     */
    private fun updateViewsWhenSelectedModeChanged(isSelectedMode: Boolean) {
        binding.apply {
            if (isSelectedMode) {
                toolBar.navigationIcon = resources.getDrawable(R.mipmap.icon_close, null)
                toolBar.setNavigationOnClickListener {
                    this@ItemsInMyBoxFragment.viewModel.changeSelectMode(false)
                }
                // The count goes into the format string as text, matching
                // updateTitleWhenSelectedItemCountChanged, and starts at zero until the adapter
                // reports a count.
                toolBar.title = getString(R.string.item_seleted_sum, "0")
                sortButton.visibility = View.GONE
                groupButton.visibility = View.GONE
                viewModeButton.visibility = View.GONE
                moreButton.visibility = View.GONE
            } else {
                toolBar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
                toolBar.setNavigationOnClickListener { getStackFragment()?.pop() }
                toolBar.title = this@ItemsInMyBoxFragment.viewModel.title
                if (this@ItemsInMyBoxFragment.viewModel.isUnbox) { // outside boxes
                    sortButton.visibility = View.GONE
                    groupButton.visibility = View.GONE
                    viewModeButton.visibility = View.VISIBLE
                    moreButton.visibility = View.GONE
                } else {
                    groupButton.visibility = View.VISIBLE
                    sortButton.visibility = View.VISIBLE
                    viewModeButton.visibility = View.VISIBLE
                    moreButton.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Called with each value from adapter.onSelectedItemCount and formats it into the same string
     * resource used when select mode starts.
     */
    private fun updateTitleWhenSelectedItemCountChanged(itemCount: Int) {
        binding.toolBar.title = getString(R.string.item_seleted_sum, itemCount.toString())
    }

    /**
     * A fresh GridLayoutManager is built instead of changing spanCount, because the lookup lambda
     * captures spanCount. For example, with a default span count of 2, ImageOnly gives 3 spans, so
     * item cells take 1 span and title rows take all 3.
     */
    private fun updateWhenViewModeChanged(viewMode: ItemViewMode) {
        val spanCount = spanCountByViewMode(viewMode)
        binding.recyclerView.layoutManager = GridLayoutManager(context, spanCount).apply {
            spanSizeLookup = SpanSize { calcSpanSize(it, spanCount) }
            orientation = GridLayoutManager.VERTICAL
        }
    }

    /**
     * The title states how many ids will go; ids reach deleteItems only when the user confirms.
     * Cancel, or tapping outside the cancelable dialog, deletes nothing.
     */
    private fun showDeleteItemsAlert(items: List<Long>) {
        AlertDialog.Builder(activity).setCancelable(true)
            .setTitle(getString(R.string.tips_sure_to_delete_items_num, items.size.toString()))
            .setNegativeButton(getString(R.string.cancel)) { _, _ -> }
            .setPositiveButton(getString(R.string.sure)) { _, _ -> viewModel.deleteItems(items) }
            .create()
            .show()
    }

    /**
     * Reuses one box chooser for move and copy. When moving, the unbox entry appears only if the
     * current list is not already the unbox list; copy always offers it. The last callback lets
     * the user create a new box from inside the chooser.
     */
    private fun showChooseBoxDialog(items: List<Item>, isMove: Boolean) {
        val buttonText = getString(if (isMove) R.string.move else R.string.copy)
        // The current boxId is passed so the chooser knows which box the items come from, and the
        // button text doubles as the chooser title.
        val chooseBoxViewModel = ChooseBoxViewModel(
            boxId = viewModel.boxId,
            showUnbox = isMove.let { if (it) !viewModel.isUnbox else true },
            title = buttonText
        )
        val chooseBoxDialog = ChooseBoxDialog(this,
            chooseBoxViewModel,
            { boxViewModel: BoxViewModel ->
                // The unbox row carries boxId -1, which stands for no box.
                val toBoxId = boxViewModel.boxId.takeIf { it != -1L }
                // The same item list goes to either call. A null target id means the items end up
                // outside any box.
                if (isMove) viewModel.moveItems(items, toBoxId) else viewModel.copyItems(items, toBoxId)
            },
            null,
            { pushAddBox() })
        // With skipCollapsed set, the sheet opens fully expanded and a downward drag hides it
        // rather than stopping at the collapsed height.
        chooseBoxDialog.behavior.skipCollapsed = true
        chooseBoxDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        chooseBoxDialog.show()
    }

    /**
     * The four callbacks, in order, add one item, add several items, scan a book code and scan a
     * goods code. Each one checks or requests what it needs before starting.
     */
    private fun showBottomAddItemDialog() {
        val dialog = BottomAddItemDialog(requireActivity(),
            { pushAddItem() },
            { didClickAddMutiItems() },
            { pushBookScan() },
            { pushGoodScan() }
        )
        dialog.show()
    }

    /**
     * The menu resource comes from viewModel.menu, so which entries exist depends on the view
     * model. The popup is shown through MenuPopupHelper so icons are forced on and it aligns to
     * the end; popupMenu.show is never called.
     */
    private fun showMenu() {
        requireContext().let {
            val menu = viewModel.menu
            val popupMenu = PopupMenu(it, binding.moreButton)
            popupMenu.menuInflater.inflate(menu, popupMenu.menu)
            popupMenu.setOnMenuItemClickListener { menuItem: MenuItem ->
                when (menuItem.itemId) {
                    R.id.items_menu_select -> { viewModel.changeSelectMode(true) }
                    R.id.items_menu_display_setting -> { pushListDisplaySetting() }
                    R.id.items_menu_edit_box -> { pushEditBox() }
                    R.id.items_menu_delete_box -> { showDeleteAlert() }
                    R.id.items_menu_share_box -> {
                        // Returning true consumes the tap even when permissions were only
                        // requested, so the user has to pick share again after granting.
                        if (!checkSharePermission()) return@setOnMenuItemClickListener true
                        if (AppLocalDataSource.App.getDidShowTips(TipsType.ShareTips)) {
                            // Both dialog buttons below end in createShareBox, as here; only the
                            // no-more-tips button also stores the tip.
                            viewModel.createShareBox()
                        } else {
                            AlertDialog.Builder(activity).setCancelable(false)
                                .setTitle(getString(R.string.tips))
                                .setMessage(getString(R.string.tips_share))
                                .setNegativeButton(getString(R.string.close))
                                { _, _ -> viewModel.createShareBox() }
                                .setPositiveButton(getString(R.string.no_more_tips)) { _, _ ->
                                    AppLocalDataSource.App.setDidShowTips(TipsType.ShareTips, true)
                                    viewModel.createShareBox()
                                }
                                .create()
                                .show()
                        }
                    }
                }
                return@setOnMenuItemClickListener true
            }
            val menuPopupHelper = MenuPopupHelper(it, popupMenu.menu as MenuBuilder, binding.moreButton)
            menuPopupHelper.setForceShowIcon(true)
            menuPopupHelper.gravity = Gravity.END
            menuPopupHelper.show()
        }
    }

    /**
     * Each id maps to one ItemViewMode. The check icon goes on the entry at viewMode.indexInMenu,
     * so that index has to match the entry order in viewModeMenu, or getItem marks the wrong entry
     * or fails.
     */
    private fun showViewMode() {
        requireContext().let {
            val memu = viewModel.viewModeMenu
            val popupMenu = PopupMenu(it, binding.viewModeButton)
            popupMenu.menuInflater.inflate(memu, popupMenu.menu)
            popupMenu.setOnMenuItemClickListener { menuItem: MenuItem ->
                when (menuItem.itemId) {
                    R.id.view_model_card -> { viewModel.changeViewMode(ItemViewMode.Card) }
                    R.id.view_model_image_only -> { viewModel.changeViewMode(ItemViewMode.ImageOnly) }
                    R.id.view_model_image_text_big -> { viewModel.changeViewMode(ItemViewMode.ImageTextBig) }
                    R.id.view_model_image_text_subtitle_big -> { viewModel.changeViewMode(ItemViewMode.ImageTextSubtitleBig) }
                    R.id.view_model_image_text_subtitle_small -> { viewModel.changeViewMode(ItemViewMode.ImageTextSubtitleSmall) }
                    R.id.view_model_image_text_subtitle_single_line -> { viewModel.changeViewMode(ItemViewMode.ImageTextSubtitleSingleLine) }
                    R.id.view_model_text_only -> { viewModel.changeViewMode(ItemViewMode.TextOnly) }
                }
                return@setOnMenuItemClickListener true
            }
            insertMenuItemIcon(it, popupMenu.menu.getItem(viewModel.viewMode.indexInMenu), getDrawable(R.mipmap.icon_check_light))
            val menuPopupHelper = MenuPopupHelper(it, popupMenu.menu as MenuBuilder, binding.viewModeButton)
            menuPopupHelper.setForceShowIcon(true)
            menuPopupHelper.gravity = Gravity.END
            menuPopupHelper.show()
        }
    }

    /**
     * Sets the sort mode from the chosen id. Custom order then opens the sort screen, and the
     * payment-status order may first show its tip. After that, titles are rewritten by position
     * and the current mode is marked.
     */
    private fun showSortMode() {
        requireContext().let {
            val memu = viewModel.sortModeMenu
            val popupMenu = PopupMenu(it, binding.sortButton)
            popupMenu.menuInflater.inflate(memu, popupMenu.menu)
            popupMenu.setOnMenuItemClickListener { menuItem: MenuItem ->
                when (menuItem.itemId) {
                    R.id.sort_no -> { viewModel.changeSortMode(ItemSortMode.No) }
                    // The mode is stored before the custom-sort screen opens. Leaving that screen
                    // without changes still keeps Custom as the chosen mode.
                    R.id.sort_custom -> {
                        viewModel.changeSortMode(ItemSortMode.Custom)
                        prePushItemSort()
                    }
                    R.id.sort_date_up -> { viewModel.changeSortMode(ItemSortMode.CreateDateUp ) }
                    R.id.sort_date_down -> { viewModel.changeSortMode(ItemSortMode.CreateDateDown ) }
                    R.id.sort_buy_date_up -> { viewModel.changeSortMode(ItemSortMode.BuyDateUp ) }
                    R.id.sort_buy_date_down -> { viewModel.changeSortMode(ItemSortMode.BuyDateDown ) }
                    R.id.sort_buy_price_up -> { viewModel.changeSortMode(ItemSortMode.PriceUp ) }
                    R.id.sort_buy_price_down -> { viewModel.changeSortMode(ItemSortMode.PriceDown ) }
                    // The tip appears only until the user chooses no-more-tips. The mode change
                    // happens before the dialog and does not depend on its answer.
                    R.id.sort_pay_status -> {
                        viewModel.changeSortMode(ItemSortMode.PayStatus )
                        if (!AppLocalDataSource.App.getDidShowTips(TipsType.PayStatusTip)) {
                            AlertDialog.Builder(activity).setCancelable(false)
                                .setTitle(getString(R.string.tips))
                                .setMessage(getString(R.string.tips_pay_status_introduce))
                                .setNegativeButton(getString(R.string.close))
                                { _, _ -> }
                                .setPositiveButton(getString(R.string.no_more_tips)) { _, _ ->
                                    AppLocalDataSource.App.setDidShowTips(TipsType.PayStatusTip, true)
                                }
                                .create()
                                .show()
                        }
                    }
                    R.id.sort_manufacturer -> { viewModel.changeSortMode(ItemSortMode.Manufacturer ) }
                    R.id.sort_author -> { viewModel.changeSortMode(ItemSortMode.Author ) }
                    R.id.sort_brand -> { viewModel.changeSortMode(ItemSortMode.Brand ) }
                    R.id.sort_purchased_from -> { viewModel.changeSortMode(ItemSortMode.PurchasedFrom ) }
                    R.id.sort_location -> { viewModel.changeSortMode(ItemSortMode.Location ) }
                    R.id.sort_color -> { viewModel.changeSortMode(ItemSortMode.Color ) }
                    R.id.sort_size -> { viewModel.changeSortMode(ItemSortMode.Size ) }
                    R.id.sort_tag -> { viewModel.changeSortMode(ItemSortMode.Tag ) }
                    R.id.sort_backup1 -> { viewModel.changeSortMode(ItemSortMode.Backup1 ) }
                    R.id.sort_backup2 -> { viewModel.changeSortMode(ItemSortMode.Backup2 ) }
                    R.id.sort_backup3 -> { viewModel.changeSortMode(ItemSortMode.Backup3 ) }
                    R.id.sort_backup4 -> { viewModel.changeSortMode(ItemSortMode.Backup4 ) }
                    R.id.sort_backup5 -> { viewModel.changeSortMode(ItemSortMode.Backup5 ) }
                }
                return@setOnMenuItemClickListener true
            }
            // update titles
            popupMenu.menu.apply {
                // The entry at position i takes ItemSortMode.titles[i], so the order of that list
                // has to match the menu resource. The list needs at least as many titles as the
                // menu has entries.
                for (i in 0 until this.size()) {
                    val menuItem = this.getItem(i)
                    menuItem.setTitle(ItemSortMode.titles[i])
                }
            }
            // mark the current mode
            insertMenuItemIcon(it, popupMenu.menu.getItem(viewModel.sortMode.indexInMenu), getDrawable(R.mipmap.icon_check_light))
            // The check icon at sortMode.indexInMenu depends on the same position order as the
            // title loop above.
            val menuPopupHelper = MenuPopupHelper(it, popupMenu.menu as MenuBuilder, binding.sortButton)
            menuPopupHelper.setForceShowIcon(true)
            menuPopupHelper.gravity = Gravity.END
            menuPopupHelper.show()
        }
    }

    /**
     * Mirrors showSortMode for grouping, with the same payment-status tip. Titles come from
     * ItemGroupMode.getTitles() by position, and the mark uses getIndexInMenu(). Picking None also
     * hides the side bar on the next load.
     */
    private fun showGroupMode() {
        requireContext().let {
            val memu = viewModel.groupModeMenu
            val popupMenu = PopupMenu(it, binding.groupButton)
            popupMenu.menuInflater.inflate(memu, popupMenu.menu)
            popupMenu.setOnMenuItemClickListener { menuItem: MenuItem ->
                when (menuItem.itemId) {
                    R.id.group_none -> { viewModel.changeGroupMode(ItemGroupMode.None) }
                    R.id.group_pay_status -> {
                        viewModel.changeGroupMode(ItemGroupMode.PayStatus )
                        if (!AppLocalDataSource.App.getDidShowTips(TipsType.PayStatusTip)) {
                            AlertDialog.Builder(activity).setCancelable(false)
                                .setTitle(getString(R.string.tips))
                                .setMessage(getString(R.string.tips_pay_status_introduce))
                                .setNegativeButton(getString(R.string.close))
                                { _, _ -> }
                                .setPositiveButton(getString(R.string.no_more_tips)) { _, _ ->
                                    AppLocalDataSource.App.setDidShowTips(TipsType.PayStatusTip, true)
                                }
                                .create()
                                .show()
                        }
                    }
                    R.id.group_manufacturer -> { viewModel.changeGroupMode(ItemGroupMode.Manufacturer ) }
                    R.id.group_author -> { viewModel.changeGroupMode(ItemGroupMode.Author ) }
                    R.id.group_brand -> { viewModel.changeGroupMode(ItemGroupMode.Brand ) }
                    R.id.group_purchased_from -> { viewModel.changeGroupMode(ItemGroupMode.PurchasedFrom ) }
                    R.id.group_location -> { viewModel.changeGroupMode(ItemGroupMode.Location ) }
                    R.id.group_color -> { viewModel.changeGroupMode(ItemGroupMode.Color ) }
                    R.id.group_size -> { viewModel.changeGroupMode(ItemGroupMode.Size ) }
                    R.id.group_tag -> { viewModel.changeGroupMode(ItemGroupMode.Tag ) }
                    R.id.group_backup1 -> { viewModel.changeGroupMode(ItemGroupMode.Backup1 ) }
                    R.id.group_backup2 -> { viewModel.changeGroupMode(ItemGroupMode.Backup2 ) }
                    R.id.group_backup3 -> { viewModel.changeGroupMode(ItemGroupMode.Backup3 ) }
                    R.id.group_backup4 -> { viewModel.changeGroupMode(ItemGroupMode.Backup4 ) }
                    R.id.group_backup5 -> { viewModel.changeGroupMode(ItemGroupMode.Backup5 ) }
                    R.id.group_buy_date -> { viewModel.changeGroupMode(ItemGroupMode.BuyDate) }
                    R.id.group_reminder_date -> { viewModel.changeGroupMode(ItemGroupMode.ReminderDate) }
                    R.id.group_expire_date -> { viewModel.changeGroupMode(ItemGroupMode.ExpireDate) }
                }
                return@setOnMenuItemClickListener true
            }
            // update titles
            popupMenu.menu.apply {
                // Position i takes ItemGroupMode.getTitles()[i]. getTitles() is called once per
                // entry, so a list built anew on each call is built once per entry.
                for (i in 0 until this.size()) {
                    val menuItem = this.getItem(i)
                    menuItem.setTitle(ItemGroupMode.getTitles()[i])
                }
            }
            // mark the current mode
            insertMenuItemIcon(it, popupMenu.menu.getItem(viewModel.groupMode.getIndexInMenu()), getDrawable(R.mipmap.icon_check_light))
            // Shown through the helper so icons are forced on, as in the other mode menus.
            val menuPopupHelper = MenuPopupHelper(it, popupMenu.menu as MenuBuilder, binding.groupButton)
            menuPopupHelper.setForceShowIcon(true)
            menuPopupHelper.gravity = Gravity.END
            menuPopupHelper.show()
        }
    }

    /**
     * The flag is reset to false because the checkbox always starts unchecked. Otherwise a choice
     * from an earlier, dismissed dialog would carry over. Each tick or untick updates the flag
     * before the user confirms.
     */
    private fun showDeleteAlert() {
        viewModel.alsoDeleteItem = false
        AlertDialog.Builder(activity).setCancelable(true)
            .setTitle(getString(R.string.tips_sure_to_delete_box))
            .setMultiChoiceItems(arrayOf(getString(R.string.tips_sure_to_delete_items_as_well)), booleanArrayOf(false)) { _, _, isChecked -> viewModel.alsoDeleteItem = isChecked }
            .setNegativeButton(getString(R.string.cancel)) { _, _ -> }
            .setPositiveButton(getString(R.string.sure)) { _, _ -> viewModel.deleteBox() }
            .setOnDismissListener { }
            .create()
            .show()
    }

    /**
     * Ignores calls before the view exists, for example a stream emitting early. In select mode
     * the button is always hidden, whatever was asked.
     */
    private fun showAddButton(shown: Boolean) {
        if (!isViewInited) return
        if (viewModel.inSelect) {
            FabAnimation.hide(binding.addButton)
            return
        }
        if (shown) {
            FabAnimation.show(binding.addButton)
        } else {
            FabAnimation.hide(binding.addButton)
        }
    }

    /**
     * The cast picks the Serializable overload of putExtra, which takes a null boxId for the list
     * outside boxes. The false flag marks this as a per-box setting rather than a union one.
     */
    private fun pushListDisplaySetting() {
        val intent = Intent(activity, ItemListSettingActivity::class.java)
        intent.putExtra(ExtraKey.BoxId.value, viewModel.boxId as Serializable?)
        intent.putExtra(ExtraKey.IsUnionSetting.value, false)
        startActivity(intent)
    }

    /**
     * Passes the box id the same way as the display-settings screen, with the same nullable cast.
     */
    private fun pushEditBox() {
        val intent = Intent(activity, EditBoxActivity::class.java)
        intent.putExtra(ExtraKey.BoxId.value, viewModel.boxId as Serializable?)
        startActivity(intent)
    }

    /**
     * Internal with an empty default so callers can open the add screen with or without images
     * that were already picked.
     */
    internal fun pushAddItem(images: ArrayList<Uri> = arrayListOf()) {
        val intent = Intent(activity, AddItemActivity::class.java)
        intent.putParcelableArrayListExtra(ExtraKey.Images.value, images)
        intent.putExtra(ExtraKey.BoxId.value, viewModel.boxId as Serializable?)
        startActivity(intent)
    }

    /**
     * A box setting decides whether adding several items starts on the union-item screen or goes
     * straight to the image picker.
     */
    fun didClickAddMutiItems() {
        if (BoxSettings.isSetUnionItemInfoBeforeAddMutiItems) {
            pushAddUnionItem()
        } else {
            pushAddMutiItems()
        }
    }

    private fun pushAddUnionItem() {
        val intent = Intent(activity, AddUnionItemActivity::class.java)
        intent.putExtra(ExtraKey.BoxId.value, viewModel.boxId as Serializable?)
        startActivity(intent)
    }

    /**
     * Shows the tip once unless the user chose no-more-tips. Either button continues to the
     * picker, so the tip never blocks adding.
     */
    private fun pushAddMutiItems() {
        if (!AppLocalDataSource.App.getDidShowTips(TipsType.AddMutiItemsTips)) {
            AlertDialog.Builder(activity).setCancelable(false)
                .setTitle(getString(R.string.tips))
                .setMessage(getString(R.string.tips_add_muti_items))
                .setNegativeButton(getString(R.string.close))
                { _, _ -> pushImagePicker() }
                .setPositiveButton(getString(R.string.no_more_tips)) { _, _ ->
                    AppLocalDataSource.App.setDidShowTips(TipsType.AddMutiItemsTips, true)
                    pushImagePicker()
                }
                .create()
                .show()
        } else {
            pushImagePicker()
        }
    }

    /**
     * When permissions are missing, the request goes out and nothing opens. The scan request's
     * result branch starts nothing, so the user taps again after granting.
     */
    fun pushBookScan() {
        if (!checkScanPermission()) return
        val intent = Intent(activity, BarcodeScanActivity::class.java)
        intent.putExtra(ExtraKey.BoxId.value, viewModel.boxId as Serializable?)
        intent.putExtra(ExtraKey.ScanType.value, ScanType.Isbn.value)
        startActivity(intent)
    }

    /**
     * The same as pushBookScan except for the scan type, which tells the scanner to read goods
     * codes rather than ISBNs.
     */
    fun pushGoodScan() {
        if (!checkScanPermission()) return
        val intent = Intent(activity, BarcodeScanActivity::class.java)
        intent.putExtra(ExtraKey.BoxId.value, viewModel.boxId as Serializable?)
        intent.putExtra(ExtraKey.ScanType.value, ScanType.Good.value)
        startActivity(intent)
    }

    /**
     * On missing permissions the check has already sent the request, and the error message appears
     * at once. Once every permission is granted, onRequestPermissionsResult calls this method
     * again. The picker's result comes back in onActivityResult under RequestCode.ImagePicker.
     */
    private fun pushImagePicker() {
        if (!checkImagePickerPermission()) {
            MessageUtil.showErrorMessage(getString(R.string.need_permission))
            return
        }
        Matisse.from(this)
            .choose(MimeType.ofImage(), false)
            .countable(true)
            .capture(true)
            .crop(true)
            .captureStrategy(CaptureStrategy(true,"com.belralio.box.provider")) // 确定为你在 manifest 中定义的 authorities
            .maxSelectable(BoxApplication.shared.config.addMutiItemMaxCount)
            .gridExpectedSize(140.getDp())
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .showSingleMediaType(true)
            .autoHideToolbarOnSingleTap(false)
            .forResult(RequestCode.ImagePicker.value)
    }

    /**
     * Shows the custom-sort tip unless it was stored, and either button continues to the sort
     * screen.
     */
    private fun prePushItemSort() {
        if (!AppLocalDataSource.App.getDidShowTips(TipsType.ItemSortOnlyNoGroupTip)) {
            AlertDialog.Builder(activity).setCancelable(false)
                .setTitle(getString(R.string.tips))
                .setMessage(getString(R.string.tips_item_custom_sort_only_group))
                .setNegativeButton(getString(R.string.close)) { _, _ -> pushItemSort() }
                .setPositiveButton(getString(R.string.no_more_tips)) { _, _ ->
                    AppLocalDataSource.App.setDidShowTips(TipsType.ItemSortOnlyNoGroupTip, true)
                    pushItemSort()
                }
                .create()
                .show()
        } else {
            pushItemSort()
        }
    }

    /**
     * Uses the stack fragment for navigation; when none is found, nothing is pushed.
     */
    private fun pushItemSort() {
        val fragment = ScreenFactory.createItemsSortFragment(viewModel.boxId)
        getStackFragment()?.next(fragment)
    }

    /**
     * Sends every current item view model along with the tapped one's position. If the tapped one
     * is not in the list, indexOf gives -1 and the pager opens at position 0.
     */
    private fun pushItemDetail(itemViewModel: ItemViewModel) {
        val allItems = viewModel.getItemViewModels()
        val index = allItems.indexOf(itemViewModel)
        val fragment = ScreenFactory.createItemDetailPagerFragment(allItems, if (index == -1) 0 else index)
        getStackFragment()?.next(fragment)
    }

    /**
     * After creating a box the user comes back to the still-open chooser.
     */
    private fun pushAddBox() {
        startActivity(Intent(activity, AddBoxActivity::class.java))
    }

    /**
     * The share link is the configured base URL plus the path from onShareSuccess. The link is
     * encoded into a QR image, saved to the media store, and that image's URI is offered to other
     * apps.
     */
    private fun shareUrl(path: String) {
        val url = BoxApplication.shared.config.shareBaseUrl + path
        // If no QR bitmap is produced, or the media store takes none, only the copied-link message
        // is shown and no share sheet opens.
        QrCodeUtil.createQRCode(url)?.let { bitmap ->
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                // Other apps receive the saved QR image as a JPEG stream, not the link as text.
                type = "image/jpeg"
                putExtra(
                    Intent.EXTRA_STREAM,
                    Uri.parse(
                        MediaStore.Images.Media.insertImage(
                            activity?.contentResolver,
                            bitmap,
                            getString(R.string.share_items_to),
                            null
                        ) ?: run { MessageUtil.showSuccessMessage(getString(R.string.tips_share_url_copied)); return }
                    )
                )
            }
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share_items_to)))
        } ?: MessageUtil.showSuccessMessage(getString(R.string.tips_share_url_copied))
    }

    /**
     * A thin adapter that lets a lambda act as the lookup. The lambda reads the view model's
     * current list on every call, so the lookup stays right after reloads without being replaced.
     */
    private class SpanSize(private val calcSpanSize: (position: Int) -> Int) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return calcSpanSize(position)
        }
    }

    /**
     * An ItemViewModel fills one span and any other row, such as a title, fills the whole row.
     * With 3 spans, a title takes 3 and each item takes 1. A position with no model gives 0.
     */
    private fun calcSpanSize(position: Int, spanCount: Int): Int {
        val uiModel = viewModel.getItemIn(position) ?: return 0
        return when (uiModel) {
            is ItemViewModel -> {
                1
            }
            else -> {
                spanCount
            }
        }
    }

    /**
     * Integer arithmetic on the default span count. With 2: ImageOnly and Card give 2*3/2 = 3, the
     * big image-text modes keep 2, and single-line and text-only give 1. With 3, ImageOnly gives
     * 9/2 = 4.
     */
    private fun spanCountByViewMode(viewMode: ItemViewMode): Int {
        val spanCount = BoxApplication.shared.defaultSpanCount
        return when (viewMode) {
            ItemViewMode.ImageOnly -> { spanCount * 3 / 2 }
            ItemViewMode.ImageTextBig, ItemViewMode.ImageTextSubtitleBig, ItemViewMode.ImageTextSubtitleSmall -> { spanCount / 1 }
            ItemViewMode.ImageTextSubtitleSingleLine, ItemViewMode.TextOnly -> { 1 }
            ItemViewMode.Card -> { spanCount * 3 / 2 }
        }
    }

    /**
     * Asks only for external write access, and only below Android 11, so on Android 11 and later
     * this always returns true. A false result means a request is now showing.
     */
    private fun checkSharePermission(): Boolean {
        val arePermissionValid = context?.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        val permissions = mutableListOf<String>()
        if (!arePermissionValid && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (permissions.isNotEmpty()) {
            requestPermissions(permissions.toTypedArray(), RequestCode.PermissionShare.value)
            return false
        } else {
            return true
        }
    }

    /**
     * Collects every missing permission into one request: camera, then image reading, then write
     * below Android 11. Image reading uses READ_EXTERNAL_STORAGE below Android 13 and
     * READ_MEDIA_IMAGES from 13 on. On Android 13 with nothing granted, the request holds CAMERA
     * and READ_MEDIA_IMAGES.
     */
    private fun checkImagePickerPermission(): Boolean {
        val isWritePermissionGranted = context?.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        val permissions = mutableListOf<String>()
        // With a null context the safe call yields null, which differs from GRANTED, so the
        // permission is still added to the request.
        if (context?.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.CAMERA)
        }
        if (!(context?.checkSelfPermission(
                if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_EXTERNAL_STORAGE else Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED)) {
            permissions.add(if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_EXTERNAL_STORAGE else Manifest.permission.READ_MEDIA_IMAGES)
        }
        if (!isWritePermissionGranted && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (permissions.isNotEmpty()) {
            requestPermissions(permissions.toTypedArray(), RequestCode.PermissionCamera.value)
            return false
        } else {
            return true
        }
    }

    /**
     * Builds the same permission set as the image picker check but sends it under the scan request
     * code, so its result is not routed to the picker.
     */
    private fun checkScanPermission(): Boolean {
        val isWritePermissionGranted = context?.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

        val permissions = mutableListOf<String>()
        if (context?.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.CAMERA)
        }
        if (!(context?.checkSelfPermission(if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_EXTERNAL_STORAGE else Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                    )) {
            permissions.add(if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_EXTERNAL_STORAGE else Manifest.permission.READ_MEDIA_IMAGES)
        }
        if (!isWritePermissionGranted && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        if (permissions.isNotEmpty()) {
            requestPermissions(permissions.toTypedArray(), RequestCode.PermissionScanQrcode.value)
            return false
        } else {
            return true
        }
    }

    /**
     * After the camera request, the picker opens again only if every entry was granted. An empty
     * result array passes the loop, and pushImagePicker then checks everything again.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            RequestCode.PermissionCamera.value -> {
                for (grantResult in grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) return
                }
                pushImagePicker()
            }
            RequestCode.PermissionScanQrcode.value -> {
                for (grantResult in grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) return
                }
            }
        }
    }

    /**
     * Reacts only to the picker's request code with RESULT_OK. Matisse returns file paths, and a
     * null list uploads nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((requestCode == RequestCode.ImagePicker.value) && (resultCode == Activity.RESULT_OK)) {
            val images = Matisse.obtainPathResult(data)
            if (images != null) {
                viewModel.uploadImages(images)
            }
        }
    }

    /**
     * Sets the gaps around each cell. Item cells get margins that depend on the view mode, and
     * title rows get the section margins. The row at the last adapter position gets extra bottom
     * space.
     */
    inner class ItemOffsetDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            val spanCount = spanCountByViewMode(viewModel.viewMode)
            val uiModel = viewModel.getItemIn(position)
            when (uiModel) {
                is ItemViewModel -> {
                    // These start at zero and only the current view mode's branch sets them. In
                    // the image-text and text modes the top stays 0.
                    var topMarge: Int = 0
                    var leftAndRightMarge: Int = 0
                    var bottomMarge: Int = 0
                    when (viewModel.viewMode) {
                        ItemViewMode.ImageOnly -> {leftAndRightMarge = 2.getDp(); bottomMarge = 2.getDp()}
                        ItemViewMode.ImageTextBig, ItemViewMode.ImageTextSubtitleBig, ItemViewMode.ImageTextSubtitleSmall, ItemViewMode.ImageTextSubtitleSingleLine, ItemViewMode.TextOnly
                                                    -> {leftAndRightMarge = 16.getDp(); bottomMarge = 16.getDp()}
                        ItemViewMode.Card           -> {topMarge = 2.getDp(); leftAndRightMarge = 12.getDp(); bottomMarge = 12.getDp()}
                    }

                    outRect.top = topMarge
                    outRect.bottom = bottomMarge

                    // In a single column the full margin goes on both sides; the grid split below
                    // is only for two or more columns.
                    if (spanCount == 1) {
                        outRect.left = leftAndRightMarge
                        outRect.right = leftAndRightMarge
                        return
                    }

                    // The column comes from the model's own index instead of the adapter position,
                    // which also counts title rows. With 3 columns, index 3 lands in the left
                    // column, 4 in the middle and 5 on the right.
                    val index = uiModel.index
                    val offsetPosition = index % spanCount
                    if (offsetPosition == 0) {
                        GridUtil.outRectSetupLeftAndRightMarge(outRect, Position.Left, offsetPosition, spanCount, leftAndRightMarge)
                    } else if (offsetPosition == spanCount - 1) {
                        GridUtil.outRectSetupLeftAndRightMarge(outRect, Position.Right, offsetPosition, spanCount, leftAndRightMarge)
                    } else {
                        GridUtil.outRectSetupLeftAndRightMarge(outRect, Position.Middle, offsetPosition, spanCount, leftAndRightMarge)
                    }
                }
                is TitleViewModel -> {
                    outRect.top = titleMarginTop
                    outRect.bottom = titleMarginBottom
                }

            }
            // adapter.itemCount is read on every pass, so after a reload the extra bottom space
            // moves to whichever row is now last.
            if (position == adapter.itemCount - 1) {
                outRect.bottom += recyclerViewBottomInset
            }
        }
    }
}
