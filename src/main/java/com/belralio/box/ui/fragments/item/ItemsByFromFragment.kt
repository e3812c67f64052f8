/*
 * Shows a grid of items from one source (its from value), taken from an ItemsByFromViewModel that
 * newInstance supplies. setupUI builds the toolbar, the grid with its span and offset rules, and
 * pull-to-refresh; setupRx swaps in a provider-held view model and routes its streams and the
 * adapter's click streams to UI updates and activity launches. Loading starts in
 * startActionOnActivityCreated, and each load result toggles whether pull-to-refresh is enabled.
 * An EventBus subscription, registered in onCreate and released in onDestroy, reloads the list
 * when a favorite changes while showing the user's own favorites.
 */
package com.belralio.box.ui.fragments.item

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.constants.Events
import com.belralio.box.constants.ExtraKey
import com.belralio.box.constants.ItemsFrom
import com.belralio.box.constants.ReportType
import com.belralio.box.constants.UIConstant
import com.belralio.box.constants.UpdateType
import com.belralio.box.databinding.FragmentItemsByFromBinding
import com.belralio.box.datasources.local.BlackCache
import com.belralio.box.extensions.dp
import com.belralio.box.extensions.stackFragment
import com.belralio.box.extensions.setDefaultColor
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.activities.ItemDetailActivity
import com.belralio.box.ui.activities.ReportActivity
import com.belralio.box.ui.activities.UserIndexActivity
import com.belralio.box.ui.adapters.ItemsByFromRecyclerViewAdapter
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.ui.customviewmodels.ItemViewModel
import com.belralio.box.utils.MessageUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ItemsByFromFragment : BaseFragment() {

    /**
     * Only rows that hold an ItemViewModel get offsets; every other row is left flush. Each side
     * gets half the margin, so two neighbouring items end up one full margin apart: with a margin
     * of 8, each side gets 4 and the gap is 8.
     */
    inner class ItemOffsetDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            val item = viewModel.getItemIn(position)
            if (item is ItemViewModel) {
                outRect.top = top
                outRect.left = margin / 2
                outRect.right = margin / 2
            }
        }
    }

    /**
     * Wraps a lambda so the span rule can live in the fragment's calcSpanSize, which needs both
     * the view model and the current span count.
     */
    private class SpanSize(private val calcSpanSize: (Int) -> Int) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return calcSpanSize(position)
        }
    }

    companion object {
        /**
         * The view model is set directly on the new instance; the lateinit field must be filled
         * this way before setupUI or setupRx read it.
         */
        fun newInstance(viewModel: ItemsByFromViewModel): ItemsByFromFragment {
            val fragment = ItemsByFromFragment()
            fragment.viewModel = viewModel
            return fragment
        }
    }

    private val margin = UIConstant.ItemMargin.value
    private val top = UIConstant.ItemMargin.value
    private lateinit var binding: FragmentItemsByFromBinding
    private lateinit var viewModel: ItemsByFromViewModel
    private lateinit var adapter: ItemsByFromRecyclerViewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the fragment's whole life rather than its view's, so favorite events
        // still arrive while the view is rebuilt; onDestroy's unregister is the matching release.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =
            DataBindingUtil.inflate<FragmentItemsByFromBinding>(inflater, R.layout.fragment_items_by_from, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
            }
        return binding.root
    }

    override fun setupUI() {
        // The adapter is lateinit and setupRx subscribes to its click streams, so this must run
        // before setupRx does.
        adapter = ItemsByFromRecyclerViewAdapter(viewLifecycleOwner, viewModel)

        binding.toolBar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
        binding.toolBar.setNavigationOnClickListener { stackFragment?.pop() }
        binding.moreButton.setOnSafeClickListener {
            viewModel.onMoreClick()
        }

        // The grid is built with the application's span count; the lookup lets items share a row
        // while other rows take the full width.
        with(BoxApplication.shared.defaultSpanCount) {
            val gridLayout = GridLayoutManager(context, this)
            gridLayout.spanSizeLookup = SpanSize { calcSpanSize(it, this) }
            gridLayout.orientation = RecyclerView.VERTICAL
            binding.recyclerView.layoutManager = gridLayout
        }
        binding.recyclerView.addItemDecoration(ItemOffsetDecoration())
        binding.recyclerView.adapter = adapter

        binding.swipeRefresh.setProgressViewOffset(true, 0, UIConstant.RefreshOffset.value)
        binding.swipeRefresh.setDefaultColor()
        // A pull reloads with the Refresh update type; the swipe layout stays in its refreshing
        // state until isRefreshing emits false.
        binding.swipeRefresh.setOnRefreshListener { viewModel.getItemsByFrom(UpdateType.Refresh) }

        // Favorite lists show a fixed title at once; every other source starts untitled and shows
        // the box title only after scrolling.
        when (viewModel.from) {
            ItemsFrom.MyFavoriteItem, ItemsFrom.UserFavoriteItem -> binding.toolBar.title = viewModel.title
            else ->
                binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        val computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset()
                        when {
                            // Past the title bar height the box title appears, and it is cleared
                            // only at the very top. Offsets in between leave the title as it was,
                            // so it does not flicker while scrolling near the threshold.
                            computeVerticalScrollOffset >= UIConstant.TitleBarHeight.value ->
                                binding.toolBar.title = viewModel.box?.title
                            computeVerticalScrollOffset <= 0.dp -> binding.toolBar.title = ""
                        }
                    }
                })
        }
    }

    override fun setupRx() {
        // The instance passed to newInstance is handed to the factory, and the provider's instance
        // replaces the field. The block's receiver is that view model, so the stream names below
        // refer to it.
        viewModel = ViewModelProvider(this, viewModelFactory(viewModel)).get(ItemsByFromViewModel::class.java).apply {
            binding.viewModel = this

            // distinctUntilChanged skips repeated values, so visibility only changes when the
            // state flips. Each subscription is kept in compositeDisposable.
            isLoading.distinctUntilChanged().subscribe { binding.layoutLoading?.loadingLayout?.visibility = if (it) View.VISIBLE else View.GONE }.apply {
                compositeDisposable.add(this)
            }

            isNullData.distinctUntilChanged().subscribe { binding.nullDataLayout.visibility = if (it) View.VISIBLE else View.GONE }.apply {
                compositeDisposable.add(this)
            }

            isRefreshing.distinctUntilChanged().subscribe { binding.swipeRefresh.isRefreshing = it }.apply {
                compositeDisposable.add(this)
            }

            // After a successful load the list is redrawn and pull-to-refresh is turned off.
            onGetItemsByFromSuccess.subscribe {
                adapter.update()
                removeRefreshListener()
            }.apply {
                compositeDisposable.add(this)
            }

            // An error turns pull-to-refresh back on so the user can try again by pulling.
            onGetItemsByFromError.subscribe {
                MessageUtil.showError(it)
                resetRefreshListener()
            }.apply {
                compositeDisposable.add(this)
            }

            onMoreClick.subscribe {
                showMenu()
            }.apply { compositeDisposable.add(this) }

            adapter.onItemClick.subscribe {
                pushItemDetail(it)
            }.apply {
                compositeDisposable.add(this)
            }

            onFavoriteBoxSuccess.subscribe {
                MessageUtil.showSuccessMessage(if (it) "Add favorite box succ" else "Remove favorite box succ")
            }.apply {
                compositeDisposable.add(this)
            }

            onFavoriteBoxError.subscribe {
                MessageUtil.showError(it)
            }.apply {
                compositeDisposable.add(this)
            }

            // Both favorite streams call the same view model method, and the flag picks adding
            // (true) or removing (false); onFavoriteBoxSuccess echoes that flag to choose its
            // message.
            adapter.onFavoriteClick.subscribe {
                favoriteBox(it, true)
            }.apply {
                compositeDisposable.add(this)
            }

            adapter.onUnFavoriteClick.subscribe {
                favoriteBox(it, false)
            }.apply {
                compositeDisposable.add(this)
            }

            adapter.onUserClick.subscribe {
                pushUserIndex()
            }.apply {
                compositeDisposable.add(this)
            }

            // Any change to the blocked users closes the whole host activity, not just this
            // fragment.
            BlackCache.onBlackUserChanged.subscribe {
                activity?.finish()
            }.apply {
                compositeDisposable.add(this)
            }
        }
    }

    override fun startActionOnActivityCreated() {
        viewModel.getItemsByFrom()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // The span count is read again after the change, so the new configuration can use a
        // different column count. The whole layout manager is replaced, and update redraws the
        // rows.
        with(BoxApplication.shared.defaultSpanCount) {
            val gridLayout = GridLayoutManager(context, this)
            gridLayout.spanSizeLookup = SpanSize { calcSpanSize(it, this) }
            gridLayout.orientation = RecyclerView.VERTICAL
            binding.recyclerView.layoutManager = gridLayout
        }
        adapter.update()
    }

    private fun showMenu() {
        PopupMenu(requireContext(), binding.moreButton).apply {
            // The menu resource comes from the view model, so which entries appear depends on it.
            this.menuInflater.inflate(viewModel.Menu, this.menu)
            setOnMenuItemClickListener { item: MenuItem ->
                when (item.itemId) {
                    R.id.items_menu_black_user -> viewModel.shieldUser()
                    R.id.menu_report -> pushReport()
                }
                // Returning true marks every click as handled, including ids matched by neither
                // branch.
                true
            }
            // MenuPopupHelper is used instead of PopupMenu.show so the menu icons can be forced
            // visible and the popup aligned to the end edge.
            with(MenuPopupHelper(requireContext(), this.menu as MenuBuilder, binding.moreButton)) {
                setForceShowIcon(true)
                setGravity(Gravity.END)
                show()
            }
        }
    }

    private fun pushReport() {
        val intent = Intent(activity, ReportActivity::class.java).apply {
            // With no box loaded, -1 is sent as the id.
            putExtra(ExtraKey.Id.value, viewModel.box?.boxId ?: -1L)
            putExtra(ExtraKey.ReportType.value, ReportType.Box.value)
        }
        startActivity(intent)
    }

    private fun pushUserIndex() {
        val intent = Intent(activity, UserIndexActivity::class.java).apply {
            putExtra(ExtraKey.UserId.value, viewModel.box?.userId ?: -1L)
        }
        startActivity(intent)
    }

    private fun pushItemDetail(item: ItemViewModel) {
        val intent = Intent(activity, ItemDetailActivity::class.java).apply {
            putExtra(ExtraKey.ItemId.value, item.itemId)
            putExtra(ExtraKey.ItemsFrom.value, viewModel.from.value)
        }
        startActivity(intent)
    }

    // Items take a single column; any other row spans the full width.
    private fun calcSpanSize(position: Int, spanCount: Int): Int {
        // With a span count of 3, an item takes 1 span so three share a row, while any other row
        // takes 3; a null lookup yields 0.
        val item = viewModel.getItemIn(position)
        return when (item) {
            is ItemViewModel -> 1
            null -> 0
            else -> spanCount
        }
    }

    private fun removeRefreshListener() {
        // Disabling the layout stops further pull gestures; the refresh listener itself stays
        // attached.
        binding.swipeRefresh.isEnabled = false
    }

    private fun resetRefreshListener() {
        binding.swipeRefresh.isEnabled = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavoriteItemEvent(event: Events.FavoriteItemEvent) {
        // Only the user's own favorites list can change when an item is favorited, so only that
        // source reloads; other sources ignore the event.
        when (viewModel.from) {
            ItemsFrom.MyFavoriteItem -> viewModel.getItemsByFrom(UpdateType.Refresh)
            else -> {}
        }
    }

}
