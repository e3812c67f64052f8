/*
 * Lists review items in a three-column grid with pull-to-refresh, a more button and a reset
 * button. onInitData gets ReviewViewModel, binds it to the layout and subscribes ten streams:
 * items, state, refresh, load-more, empty, scroll, menu, message, error and reset. Each
 * subscription is added to the fragment's disposables. onPreInit wires the buttons, grid, adapter,
 * scroll listener and refresh offsets. onPostInit asks the view model for its first load, whose
 * output reaches the screen through those streams. showPopupMenu separately shows the category
 * menu anchored to a given view.
 */
package app.admin.ui

import android.os.Bundle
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
import app.adapters.MultiTypeAdapter
import app.ui.fragments.BaseFragment
import app.binding.ListBinding
import accountmanager.CallbackAdapter
import com.belralio.box.R
import com.belralio.box.datasources.local.RxHelpers
import app.feed.SpacingDecoration
import model.HeaderSize
import app.model.LoadAction
import recycler.RecyclerViewHelpers
import scroll.ScrollCallback
import ui.settings.SettingsCallbacks
import viewmodel.ViewModelFactories

class ReviewItemsFragment : BaseFragment() {

    lateinit var viewModel: ReviewViewModel
    lateinit var binding: ListBinding
    lateinit var adapter: MultiTypeAdapter
    /**
     * Sum of the title bar, tab bar and feed margin heights. For example, sizes of 48, 40 and 8
     * give 96. onPreInit then passes 96, and 96 plus RefreshOffset, to the swipe-refresh layout.
     */
    val topInset: Int =
        HeaderSize.TitleBarHeight.value + HeaderSize.TabBarHeight.value + HeaderSize.FeedMargin.value
    override fun onInitData() {
        val factory = ViewModelFactories.create(this, viewModel)
        viewModel = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)
            .get(ReviewViewModel::class)
        // Gives the layout's binding expressions access to the view model.
        binding.setViewModel(viewModel)

        val itemsRelay = viewModel.itemsRelay
        val itemsObserver = g9.c_2(CallbackAdapter(ReviewUiAction(this, 0), 7))
        // Relay-backed streams are observed through AndroidSchedulers.mainThread(), the same scheduler every event
        // uses, so UI callbacks run on a single thread.
        RxHelpers.asObservable(itemsRelay, itemsRelay).x(z8.b_2.a()).E(itemsObserver)
        disposables.a(itemsObserver)

        val stateRelay = viewModel.stateRelay
        val stateObserver = g9.c_2(CallbackAdapter(ReviewUiAction(this, 1), 8))
        RxHelpers.asObservable(stateRelay, stateRelay).x(z8.b_2.a()).E(stateObserver)
        disposables.a(stateObserver)

        // The refresh, load-more, empty, scroll, menu and reset events each use a separate
        // ReviewUiAction index: 2, 3, 4, 5, 8 and 9. Indices 6 and 7 belong to the buttons in
        // onPreInit.
        val refreshObserver = g9.c_2(CallbackAdapter(ReviewUiAction(this, 2), 9))
        viewModel.refreshEvent.x(z8.b_2.a()).E(refreshObserver)
        disposables.a(refreshObserver)

        val loadMoreObserver = g9.c_2(CallbackAdapter(ReviewUiAction(this, 3), 10))
        viewModel.loadMoreEvent.x(z8.b_2.a()).E(loadMoreObserver)
        disposables.a(loadMoreObserver)

        val emptyObserver = g9.c_2(CallbackAdapter(ReviewUiAction(this, 4), 11))
        viewModel.emptyEvent.x(z8.b_2.a()).E(emptyObserver)
        disposables.a(emptyObserver)

        val scrollObserver = g9.c_2(CallbackAdapter(ReviewUiAction(this, 5), 12))
        viewModel.scrollEvent.x(z8.b_2.a()).E(scrollObserver)
        disposables.a(scrollObserver)

        val menuObserver = g9.c_2(CallbackAdapter(ReviewUiAction(this, 8), 13))
        viewModel.menuEvent.x(z8.b_2.a()).E(menuObserver)
        disposables.a(menuObserver)

        // Message and error events go to SettingsCallbacks rather than to a handler bound to this
        // fragment.
        val messageObserver = g9.c_2(CallbackAdapter(SettingsCallbacks(9), 14))
        viewModel.messageEvent.x(z8.b_2.a()).E(messageObserver)
        disposables.a(messageObserver)

        val errorObserver = g9.c_2(CallbackAdapter(SettingsCallbacks(10), 15))
        viewModel.errorEvent.x(z8.b_2.a()).E(errorObserver)
        disposables.a(errorObserver)

        val resetObserver = g9.c_2(CallbackAdapter(ReviewUiAction(this, 9), 6))
        viewModel.resetEvent.x(z8.b_2.a()).E(resetObserver)
        disposables.a(resetObserver)
    }

    override fun onPreInit() {
        // The more and reset buttons use ReviewUiAction indices 6 and 7.
        com.bumptech.glide.d_2.u(binding.moreButton, ReviewUiAction(this, 6))
        com.bumptech.glide.d_2.u(binding.resetButton, ReviewUiAction(this, 7))
        // Three spans with orientation 1 (RecyclerView.VERTICAL) give a three-column vertical
        // grid, spaced by SpacingDecoration(5).
        val manager: LinearLayoutManager = GridLayoutManager(context, 3)
        manager.orientation = 1
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.addItemDecoration(SpacingDecoration(5))
        // Built with viewLifecycleOwner, so onPreInit must run after onCreateView has created the
        // view. Called earlier, getViewLifecycleOwner throws IllegalStateException.
        adapter = MultiTypeAdapter(viewLifecycleOwner, viewModel)
        binding.recyclerView.adapter = adapter
        RecyclerViewHelpers.addScrollListener(binding.recyclerView, ScrollCallback(this))
        // The second argument is always the first plus RefreshOffset.
        binding.swipeRefresh.g(topInset, HeaderSize.RefreshOffset.value + topInset)
        com.bumptech.glide.c_2.x(binding.swipeRefresh)
    }

    override fun onPostInit() {
        // Requests the first load with LoadAction.Initialize. Its results reach the adapter only
        // through the relays and events subscribed in onInitData.
        viewModel.load(LoadAction.Initialize)
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?,): View {
        binding = DataBindingUtil.inflate<ListBinding>(
            layoutInflater,
            R.layout.fragment_review_items,
            viewGroup,
            false
        )
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    /**
     * force goes only into the item click listener, together with this fragment. It does not
     * change how the menu is shown.
     */
    fun showPopupMenu(view: View, force: Boolean) {
        val popupMenu = PopupMenu(requireContext(), view)
        popupMenu.menuInflater.inflate(R.menu.category_menu, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener(org.apache.poi.xslf.usermodel.j_2(force, this))
        // MenuPopupHelper displays the same menu object that popupMenu inflated into, with icons
        // forced on and the given gravity. popupMenu.show() is never called.
        val y = MenuPopupHelper(requireContext(), popupMenu.menu as MenuBuilder, view)
        y.setForceShowIcon(true)
        y.setGravity(8388613)
        y.show()
    }
}
