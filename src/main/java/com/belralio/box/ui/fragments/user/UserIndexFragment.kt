/*
 * Shows one user's profile page as a vertical grid: boxes fill single columns, and every other row
 * spans the full width. The fragment owns its binding, a UserIndexViewModel and a
 * UserIndexRecyclerViewAdapter. setupUI must run before setupRx, because setupRx subscribes to the
 * adapter that setupUI creates. Data flows from the view model's Rx streams into the loading,
 * refresh and toolbar views, while adapter click streams call back into the view model or open
 * other screens. Both the span lookup and the item decoration ask viewModel.getItemIn for each
 * position, so column layout depends on the view model's current item list.
 */
package com.belralio.box.ui.fragments.user

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.stfalcon.frescoimageviewer.ImageViewer
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.constants.ExtraKey
import com.belralio.box.constants.FavoriteType
import com.belralio.box.constants.ImageType
import com.belralio.box.constants.ItemsFrom
import com.belralio.box.constants.ReportType
import com.belralio.box.constants.UIConstant
import com.belralio.box.databinding.FragmentUserIndexBinding
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.datasources.local.BlackCache
import com.belralio.box.datasources.local.FavoriteCache
import com.belralio.box.extensions.dp
import com.belralio.box.extensions.setDefaultColor
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.extensions.stackFragment
import com.belralio.box.extensions.viewModelFactory
import app.model2.Box
import com.belralio.box.ui.activities.ItemsByFromActivity
import com.belralio.box.ui.activities.ReportActivity
import com.belralio.box.ui.adapters.ItemImageAdapter
import com.belralio.box.ui.adapters.UserIndexRecyclerViewAdapter
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.ui.customviewmodels.BoxViewModel
import com.belralio.box.ui.customviewmodels.ImageViewModel
import com.belralio.box.utils.GridUtil
import com.belralio.box.utils.MessageUtil
import com.belralio.box.utils.Position

class UserIndexFragment : BaseFragment() {

    /**
     * Assigned in onCreateView and read by every later method, so no view work can happen before
     * inflation.
     */
    private lateinit var binding: FragmentUserIndexBinding
    /**
     * Set by newInstance and then replaced in setupRx by the provider-held instance; it must be
     * set before setupUI, which hands it to the adapter.
     */
    private lateinit var viewModel: UserIndexViewModel
    private lateinit var adapter: UserIndexRecyclerViewAdapter

    private val recyclerViewBottomInset = UIConstant.RecyclerViewBottomSpace.value
    private val margin = UIConstant.ItemMargin.value
    /**
     * The top gap uses the same value as the horizontal item margin, so boxes have equal spacing
     * on both axes.
     */
    private val top = UIConstant.ItemMargin.value

    companion object {
        fun newInstance(viewModel: UserIndexViewModel): UserIndexFragment {
            return UserIndexFragment().apply {
                this.viewModel = viewModel
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_user_index,
            container,
            false
        )

        // Binds layout observers to the view's lifecycle rather than the fragment's, so they stop
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun setupUI() {
        adapter = UserIndexRecyclerViewAdapter(lifecycleOwner = viewLifecycleOwner, viewModel = viewModel)

        binding.toolBar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
        binding.toolBar.setNavigationOnClickListener {
            stackFragment?.pop()
        }

        binding.moreButton.setOnSafeClickListener {
            viewModel.onMoreClick()
        }

        // On the signed-in user's own page the menu is hidden, since report and block make no
        // sense for oneself; INVISIBLE keeps the button's space in the toolbar layout.
        if (viewModel.userId == AppLocalDataSource.userId) {
            binding.moreButton.visibility = View.INVISIBLE
        }

        val spanCount = BoxApplication.shared.defaultSpanCount
        val manager = GridLayoutManager(context, spanCount).apply {
            // Span sizes are resolved per position through calcSpanSize, capturing this spanCount.
            spanSizeLookup = SpanSize { calcSpanSize(it, spanCount) }
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.addItemDecoration(ItemOffsetDecoration())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Title shows the nickname once the scroll offset passes the title bar height and
                // clears it back at the top; between those points the last title stays.
                val height = recyclerView.computeVerticalScrollOffset()
                if (height >= UIConstant.TitleBarHeight.value) {
                    binding.toolBar.title = viewModel.user?.nickname

                } else if (height <= 0.dp) {
                    binding.toolBar.title = ""
                }
            }
        })

        binding.swipeRefresh.setProgressViewOffset(true, 0, UIConstant.RefreshOffset.value )
        binding.swipeRefresh.setDefaultColor()
    }

    override fun setupRx() {
        // The passed-in instance is only a seed for the factory; the provider returns the copy it
        // holds for this fragment, and the binding and all subscriptions use that copy.
        viewModel = ViewModelProvider(this, viewModelFactory(viewModel))
            .get(UserIndexViewModel::class.java)

        binding.viewModel = viewModel

        // distinctUntilChanged skips repeated equal values, so visibility and the refresh spinner
        // are only set on real changes.
        compositeDisposable.add(viewModel.isLoading.distinctUntilChanged().subscribe {
            binding.layoutLoading.loadingLayout.visibility = if (it) View.VISIBLE else View.GONE
        })

        compositeDisposable.add(viewModel.isRefreshing.distinctUntilChanged().subscribe {
            binding.swipeRefresh.isRefreshing = it

        })

        compositeDisposable.add(viewModel.onGetUserInfoSuccess.subscribe {
            // After a successful load, pull-to-refresh is turned off; only a load error turns it
            // back on so the user can retry.
            removeRefreshListener()
        })

        compositeDisposable.add(viewModel.onGetUserInfoError.subscribe {
            MessageUtil.showError(it)
            resetRefreshListener()
        })

        compositeDisposable.add(viewModel.onFavoriteUserError.subscribe {
            MessageUtil.showError(it)
        })

        compositeDisposable.add(viewModel.onMoreClick.subscribe {
            showMenu()
        })

        compositeDisposable.add(adapter.onItemClick.subscribe {
            pushBox(it.box)
        })

        compositeDisposable.add(adapter.onFollowClick.subscribe {
            viewModel.favoriteUser(it, true)
        })

        compositeDisposable.add(adapter.onUnFollowClick.subscribe {
            viewModel.favoriteUser(it, false)
        })

        // A single avatar path is wrapped into a one-image list opened at index 0, in original
        // size.
        compositeDisposable.add(adapter.onAvatarClick.subscribe { picture ->
            listOf(picture)
                .map { ImageViewModel(path = it, type = ImageType.Original) }
                .let { ItemImageAdapter.ImageSelect(selectedIndex = 0, list = it) }
                .also { pushImageViewer(it) }
        })

        compositeDisposable.add(BlackCache.onBlackUserChanged.subscribe {
            // Any change to the blocked-users cache closes the hosting activity, including the
            // block issued from this page's menu.
            activity?.finish()
        })
    }

    override fun startActionOnActivityCreated() {
        viewModel.getUserInfo()
    }

    /**
     * The span count may differ after rotation, so a new layout manager is built and the adapter
     * is given the current items again, or an empty list when there are none yet.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val spanCount = BoxApplication.shared.defaultSpanCount

        val manager = GridLayoutManager(context, spanCount).apply {
            spanSizeLookup = SpanSize { calcSpanSize(it, spanCount) }
            orientation = LinearLayoutManager.VERTICAL
        }

        binding.recyclerView.layoutManager = manager
        adapter.update(viewModel.items.value ?: emptyList())
    }

    private fun pushImageViewer(imageSelect: ItemImageAdapter.ImageSelect) {
        // Images in the viewer show a placeholder while loading and a failure image on error.
        val hierarchy = GenericDraweeHierarchyBuilder
            .newInstance(resources)
            .setFailureImage(R.mipmap.image_fail)
            .setPlaceholderImage(R.mipmap.image_placeholder)

        ImageViewer
            .Builder(requireContext(), imageSelect.list)
            .setStartPosition(imageSelect.selectedIndex)
            .setCustomDraweeHierarchyBuilder(hierarchy)
            .hideStatusBar(false)
            .show()
    }

    private fun showMenu() {
        val popupMenu = PopupMenu(requireContext(), binding.moreButton)
        popupMenu.menuInflater.inflate(R.menu.user_index_menu, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.items_menu_report -> pushReport()
                R.id.items_menu_black_user -> viewModel.shieldUser()
            }
            // Every click is reported as handled, including ids not matched above.
            true
        }

        // MenuPopupHelper wraps the menu built by PopupMenu so icons can be forced visible and the
        // popup anchored to the end of the button.
        val popupHelper = MenuPopupHelper(
            requireContext(),
            popupMenu.menu as MenuBuilder,
            binding.moreButton
        )

        popupHelper.setForceShowIcon(true)
        popupHelper.setGravity(Gravity.END)
        popupHelper.show()
    }

    private fun pushBox(box: Box) {
        // The favorite flag is refreshed from the local cache before the box is handed to the next
        // screen, so it reflects any change made since loading.
        box.favorited = FavoriteCache.isFavorited(FavoriteType.Box, box.boxId)
        val intent = Intent(activity, ItemsByFromActivity::class.java)
        intent.putExtra(ExtraKey.Box.value, box)
        intent.putExtra(ExtraKey.ItemsFrom.value, ItemsFrom.UserIndexBox.value)
        startActivity(intent)
    }

    private fun pushReport() {
        val intent = Intent(activity, ReportActivity::class.java)
        // The report screen gets the viewed user's id and the User report type.
        intent.putExtra(ExtraKey.Id.value, viewModel.userId)
        intent.putExtra(ExtraKey.ReportType.value, ReportType.User.value)
        startActivity(intent)
    }

    // Boxes take one column, other rows span the full width; missing items take none
    private fun calcSpanSize(position: Int, spanCount: Int) : Int {
        // Example: with spanCount 3, a box takes 1 of 3 columns so three boxes share a row, while
        // any other item takes all 3 and sits on its own line.
        return when (viewModel.getItemIn(position)) {
            null -> 0
            is BoxViewModel -> 1
            else -> spanCount
        }
    }

    /**
     * Disabling the layout blocks the pull gesture.
     */
    private fun removeRefreshListener() {
        binding.swipeRefresh.isEnabled = false
    }

    private fun resetRefreshListener() {
        binding.swipeRefresh.isEnabled = true
    }


    /**
     * Adds spacing to box cells by column and adds extra bottom space after the last row.
     */
    inner class ItemOffsetDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Read on each call, so offsets follow the current span count after a configuration
            // change.
            val spanCount = BoxApplication.shared.defaultSpanCount
            val position = parent.getChildAdapterPosition(view)
            when (val item = viewModel.getItemIn(position)) {
                is BoxViewModel -> {
                    outRect.top = top
                    // Column comes from the box's own index, not the adapter position, so
                    // full-width rows above do not shift it; index 4 with spanCount 3 gives column
                    // 1, the middle.
                    val boxSpanIndex = item.index % spanCount
                    // With spanCount 1, spanCount - 1 is also 0, and the first branch wins, so the
                    // single column is treated as Left.
                    when(boxSpanIndex) {
                        0 -> GridUtil.outRectSetupLeftAndRightMarge(outRect, Position.Left, boxSpanIndex, spanCount, margin)
                        spanCount - 1 -> GridUtil.outRectSetupLeftAndRightMarge(outRect, Position.Right, boxSpanIndex, spanCount, margin)
                        else -> GridUtil.outRectSetupLeftAndRightMarge(outRect, Position.Middle, boxSpanIndex, spanCount, margin)
                    }
                }
            }

            if (position == adapter.itemCount - 1) {
                // Added to whatever bottom offset is already set, so the last item can scroll
                // clear of bottom overlays.
                outRect.bottom += recyclerViewBottomInset
            }

        }
    }

    /**
     * Adapts a plain position-to-span function to GridLayoutManager's lookup type.
     */
    private class SpanSize(private val calcSpanSize: (Int)->Int) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return calcSpanSize(position)
        }
    }

}
