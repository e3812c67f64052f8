/*
 * Shows items awaiting admin review in a three-column grid and lets the admin assign a category to
 * the selected items, or reset the category of the last items, from a popup menu. setupUI wires
 * the buttons, grid, paging callbacks and refresh indicator, and creates the adapter. setupRx
 * binds the view model's streams to the loading, refresh, empty-state and progress views and to
 * adapter updates. startActionOnActivityCreated requests the first page. The adapter's
 * selectedItems set is shared state: the menu reads it, a pull-to-refresh clears it, and a removal
 * event drops those items.
 */
package com.belralio.box.ui.fragments.admin

import android.annotation.SuppressLint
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
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.constants.FeedSubCategoryType
import com.belralio.box.constants.UIConstant
import com.belralio.box.constants.UpdateType
import com.belralio.box.databinding.FragmentReviewItemsBinding
import com.belralio.box.extensions.getDp
import com.belralio.box.extensions.setDefaultColor
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.extensions.setRefreshListener
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.adapters.ReviewItemsRecyclerViewAdapter
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.utils.MessageUtil
import com.belralio.box.extensions.RecyclerListener
import io.reactivex.android.schedulers.AndroidSchedulers

class AdminReviewItemsFragment : BaseFragment() {

    /**
     * Used as the start of the swipe-refresh indicator's travel, so the spinner appears below the
     * title and tab bars.
     */
    private val recyclerViewTopInset = UIConstant.TitleBarHeight.value + UIConstant.TabBarHeight.value + UIConstant.FeedMargin.value // recyclerview padding

    private lateinit var viewModel: AdminReviewItemsViewModel
    private lateinit var adapter: ReviewItemsRecyclerViewAdapter
    private lateinit var binding: FragmentReviewItemsBinding

    companion object {
        /**
         * The view model passed in is kept in the field, and setupRx later hands it to
         * viewModelFactory to get the instance held by ViewModelProvider.
         */
        fun newInstance(viewModel: AdminReviewItemsViewModel): AdminReviewItemsFragment {
            val fragment = AdminReviewItemsFragment()
            fragment.viewModel = viewModel
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_review_items, container, false)
        // Binds the layout's observers to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    // Public methods
    override fun setupUI() {

        binding.moreButton.apply {
            setOnSafeClickListener { view ->
                if (adapter.selectedItems.isEmpty()) return@setOnSafeClickListener
                showMenu(view)
            }
        }

        binding.resetButton.apply {
            // Unlike the more button, reset needs no selection and opens the same menu in reset
            // mode.
            setOnSafeClickListener { view ->
                showMenu(view, true)
            }
        }

        binding.recyclerView.apply {

            layoutManager = GridLayoutManager(this@AdminReviewItemsFragment.context, 3).apply {
                orientation = GridLayoutManager.VERTICAL
            }
            addItemDecoration(ItemOffsetDecoration())

            // Inside apply, adapter means the RecyclerView's property, so also stores the same
            // instance in the fragment's field for later use.
            adapter = ReviewItemsRecyclerViewAdapter(viewLifecycleOwner, viewModel).also {
                this@AdminReviewItemsFragment.adapter = it
            }

            setRefreshListener(object : RecyclerListener {
                override fun refresh() {
                    // Clears the selection before reloading, so a later category change can't act
                    // on items from the list being replaced.
                    this@AdminReviewItemsFragment.adapter.selectedItems.clear()
                    viewModel.getReviewItems(UpdateType.Refresh)
                }

                override fun loadMore() {
                    viewModel.getReviewItems(UpdateType.More)
                }
            })
        }

        binding.swipeRefresh.apply {
            // The indicator moves from recyclerViewTopInset to that value plus RefreshOffset, so
            // its end stays RefreshOffset below its start.
            setProgressViewOffset(true, recyclerViewTopInset, recyclerViewTopInset + UIConstant.RefreshOffset.value)
            setDefaultColor()
        }
    }

    override fun setupRx() {
        // The binding gets the view model that ViewModelProvider returns, so layout expressions
        // and the subscriptions below use the same instance.
        viewModel = ViewModelProvider(this, this.viewModelFactory(viewModel)).get(AdminReviewItemsViewModel::class.java).apply {
            binding.viewModel = this
        }

        // Status related
        compositeDisposable.add(viewModel.isLoading.distinctUntilChanged().subscribe { show ->
            binding.layoutLoading.loadingLayout.visibility = if (show) View.VISIBLE else View.GONE
        })

        compositeDisposable.add(viewModel.isRefreshing.distinctUntilChanged().subscribe { needRefresh ->
            binding.swipeRefresh.apply { isRefreshing = needRefresh }
        })

        // After the progress row is added, the list scrolls to the last view-model index, for
        // example position 9 when viewModels holds 10 entries.
        compositeDisposable.add(viewModel.addProgressHolder.subscribeOn(AndroidSchedulers.mainThread()).subscribe {
            adapter.addProgress()
            binding.recyclerView.scrollToPosition(viewModel.viewModels.size - 1)
        })

        compositeDisposable.add(viewModel.removeProgressHolder.subscribeOn(AndroidSchedulers.mainThread()).subscribe {
            adapter.removeProgress()
        })

        // Refresh/ LoadMore/ Error related
        compositeDisposable.add(viewModel.onLoadMoreFinished.subscribe {
            // beforeCount and addCount tell the adapter where the new page starts and how many
            // rows it adds.
            adapter.updateWhenLoadMoreFinished(it.beforeCount, it.addCount)
        })

        compositeDisposable.add(viewModel.onRefreshFinished.subscribe {
            // Refresh results carry the same counts, so the adapter can replace the old rows with
            // the new ones.
            adapter.updateWhenRefreshFinished(it.beforeCount, it.addCount)
        })

        compositeDisposable.add(viewModel.onItemRemoved.subscribe {
            // Runs once the view model reports a removal and drops the rows that were selected.
            adapter.removeSelectedItems()
        })

        compositeDisposable.add(viewModel.onError.subscribe { e -> MessageUtil.showError(e) })

        compositeDisposable.add(viewModel.onResetSucc.subscribe { MessageUtil.showInfoMessage("Reset successfully") })

        // Shows the empty-state layout only while the view model reports no data.
        compositeDisposable.add(viewModel.isNullData.subscribe { show ->
            binding.nullDataLayout.visibility = if (show) View.VISIBLE else View.GONE
        })
    }

    override fun startActionOnActivityCreated() {
        // The first load uses Initialize, unlike the Refresh and More requests made from the list
        // callbacks.
        viewModel.getReviewItems(UpdateType.Initialize)
    }

    // Private methods
    @SuppressLint("RestrictedApi")
    private fun showMenu(view: View, isRest: Boolean = false) {
        // Inflates the category menu over the tapped view, and on a click maps the chosen item to
        // a FeedSubCategoryType.
        PopupMenu(requireContext(), view).apply {

            menuInflater.inflate( R.menu.category_menu, menu)
            setOnMenuItemClickListener { menuItem ->
                val feedSubCategory = when (menuItem.itemId) {
                    // Any id not listed falls back to Doll.
                    R.id.category_menu_accessory -> FeedSubCategoryType.Accessory
                    R.id.category_menu_bag -> FeedSubCategoryType.Bag
                    R.id.category_menu_book -> FeedSubCategoryType.Book
                    R.id.category_menu_doll -> FeedSubCategoryType.Doll
                    R.id.category_menu_facemaker -> FeedSubCategoryType.FaceMaker
                    R.id.category_menu_figure -> FeedSubCategoryType.Figure
                    R.id.category_menu_lolita -> FeedSubCategoryType.Lolita
                    R.id.category_menu_necessary -> FeedSubCategoryType.Necessary
                    R.id.category_menu_other -> FeedSubCategoryType.Others
                    R.id.category_menu_peripherals -> FeedSubCategoryType.Peripherals
                    R.id.category_menu_sketch -> FeedSubCategoryType.Sketch
                    R.id.category_menu_stitch -> FeedSubCategoryType.Stitch
                    R.id.category_menu_violation -> FeedSubCategoryType.Violation
                    R.id.category_menu_watch -> FeedSubCategoryType.Watch
                    R.id.category_menu_wine -> FeedSubCategoryType.Wine
                    R.id.category_menu_clothing -> FeedSubCategoryType.Clothing
                    R.id.category_menu_antique -> FeedSubCategoryType.Antique
                    R.id.category_menu_food -> FeedSubCategoryType.Food
                    R.id.category_menu_punch -> FeedSubCategoryType.Punch
                    R.id.category_menu_shoes -> FeedSubCategoryType.Shoes
                    R.id.category_menu_beauty -> FeedSubCategoryType.Beauty
                    else -> FeedSubCategoryType.Doll
                }
                // Reset mode sends only the category value; otherwise the selected items and the
                // value go to setItemCategory. Returning true marks the click as handled.
                if (isRest) viewModel.resetLastItemsCategory(feedSubCategory.value)
                else viewModel.setItemCategory(adapter.selectedItems, feedSubCategory.value)
                true
            }

            // MenuPopupHelper, a restricted API and hence the SuppressLint, shows the PopupMenu's
            // own menu with icons forced on and aligned to the end, so the click listener set
            // above stays attached to that menu.
            MenuPopupHelper(requireContext(), menu as MenuBuilder, view).apply {
                setForceShowIcon(true)
                setGravity(Gravity.END)
                show()
            }
        }
    }

    /**
     * Gives every grid item 8dp on the left and 16dp on top, with the dp values converted by getDp
     * on each call.
     */
    inner class ItemOffsetDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect,
                                    view: View,
                                    parent: RecyclerView,
                                    state: RecyclerView.State) {
            outRect.left = 8.getDp()
            outRect.left = 8.getDp()
            outRect.top = 16.getDp()
        }
    }
}
