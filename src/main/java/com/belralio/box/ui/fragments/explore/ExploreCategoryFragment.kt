/*
 * Shows an explore category as a single-column list inside a pull-to-refresh container, driven by
 * an ExploreCategoryViewModel handed in through newInstance. setupUI builds the adapter from that
 * view model and sets the list spacing and refresh spinner offsets. setupRx then swaps in the
 * provider-held view model, mirrors its loading and refreshing streams onto the layout, and turns
 * the adapter's click streams into Intents that open detail screens with the chosen id as an
 * extra. startActionOnActivityCreated asks for the first explore load.
 */
package com.belralio.box.ui.fragments.explore

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.constants.ExtraKey
import com.belralio.box.constants.UpdateType
import com.belralio.box.databinding.FragmentExploreCategoryBinding
import com.belralio.box.extensions.dp
import com.belralio.box.extensions.setDefaultColor
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.activities.GroupDetailActivity
import com.belralio.box.ui.activities.ItemDetailActivity
import com.belralio.box.ui.activities.MomentDetailActivity
import com.belralio.box.ui.activities.UserIndexActivity
import com.belralio.box.ui.adapters.ExploreCategoryRecyclerViewAdapter
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.ui.customviewmodels.ItemViewModel
import com.belralio.box.utils.LogUtil

class ExploreCategoryFragment : BaseFragment() {

    companion object {
        /**
         * The view model is assigned straight onto the fragment, not through arguments; setupUI
         * and viewModelFactory both start from this instance.
         */
        fun newInstance(viewModel: ExploreCategoryViewModel) = ExploreCategoryFragment().apply {
            this.viewModel = viewModel
        }
    }

    private lateinit var binding: FragmentExploreCategoryBinding
    private lateinit var viewModel: ExploreCategoryViewModel
    private lateinit var adapter: ExploreCategoryRecyclerViewAdapter

    /**
     * The view model's topInset is added to recyclerViewTopInset in both the list decoration and
     * the spinner offsets, so the first row and the spinner line up.
     */
    private val recyclerViewTopInset = 10.dp
    private val recyclerViewBottomInset = 100.dp

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_explore_category, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun setupUI() {
        // setupRx subscribes to this adapter's click streams, so setupUI must run before setupRx
        // or reading the lateinit adapter throws.
        adapter = ExploreCategoryRecyclerViewAdapter(viewModel)
        binding.recyclerView.apply {
            // A span count of 1 makes the grid a single vertical column.
            layoutManager = GridLayoutManager(this@ExploreCategoryFragment.context, 1).apply { orientation = GridLayoutManager.VERTICAL }
            addItemDecoration(ItemOffsetDecoration(recyclerViewTopInset + viewModel.topInset, recyclerViewBottomInset))
            adapter = this@ExploreCategoryFragment.adapter
        }
        binding.swipeRefresh.apply {
            // The spinner travels 80.dp past its start: if recyclerViewTopInset plus topInset came
            // to 30, it would move from 30 to 30 + 80.dp.
            setProgressViewOffset(true, recyclerViewTopInset + viewModel.topInset, recyclerViewTopInset + viewModel.topInset + 80.dp)
            setDefaultColor()
            setOnRefreshListener {
                // A pull refresh passes 1L with UpdateType.Refresh, while the first load in
                // startActionOnActivityCreated passes 1L with no update type.
                viewModel.getExplore(1L, UpdateType.Refresh)
            }
        }
    }

    override fun setupRx() {
        // The provider is scoped to this fragment and is given the current instance through
        // viewModelFactory. The result replaces the field for all later calls, but the adapter
        // keeps the instance it received in setupUI.
        viewModel = ViewModelProvider(this, viewModelFactory(this, viewModel))[ExploreCategoryViewModel::class.java]
        binding.viewModel = viewModel

        // distinctUntilChanged drops repeated values, so visibility is only touched when the
        // loading state flips.
        compositeDisposable.add(
            viewModel.isLoading
                .distinctUntilChanged()
                .subscribe { isLoading ->
                    binding.loadingLayout.visibility = if (isLoading) View.VISIBLE else View.GONE
                }
        )

        compositeDisposable.add(
            viewModel.isRefreshing
                .distinctUntilChanged()
                .subscribe { isRefreshing ->
                    binding.swipeRefresh.isRefreshing = isRefreshing
                }
        )

        // Scroll offsets are currently ignored here
        viewModel.onScrollOffSet?.subscribe {
        }?.let { compositeDisposable.add(it) }

        compositeDisposable.add(viewModel.onGetExploreSuccess.subscribe {
            LogUtil.d("get boxes success")
        })

        compositeDisposable.add(viewModel.onGetExploreError.subscribe {
            LogUtil.e("get boxes fail : " + it.localizedMessage)
        })

        // The group id and the user's userId are opened through the Long push helpers; items go
        // through pushItem.
        compositeDisposable.add(adapter.onGroupClick.subscribe {
            it.groupId.pushGroup()
        })

        compositeDisposable.add(adapter.onUserClick.subscribe {
            it.user.userId.pushUser()
        })

        compositeDisposable.add(adapter.onItemClick.subscribe {
            it.pushItem()
        })

        compositeDisposable.add(adapter.onBoxClick.subscribe {
            pushBox(it.boxId)
        })

        compositeDisposable.add(adapter.onMomentClick.subscribe {
            it.momentId.pushMoment()
        })
    }

    override fun startActionOnActivityCreated() {
        viewModel.getExplore(1L)
    }

    // Adds extra space above the first row and below the last row
    inner class ItemOffsetDecoration(private val topInset: Int, private val bottomInset: Int) : RecyclerView.ItemDecoration() {

        /**
         * Position 0 gets topInset and the last adapter position gets bottomInset, so a one-item
         * list gets both. Left and right stay zero because the Rect starts empty.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            outRect.set(Rect().apply {
                if (position == 0)
                    top += topInset
                if (position == adapter.itemCount - 1)
                    bottom += bottomInset
            })
        }
    }

    /**
     * Each push helper builds an explicit Intent for its target activity, stores the id under the
     * matching ExtraKey, and starts it from this fragment.
     */
    private fun Long.pushGroup() =
        Intent(activity, GroupDetailActivity::class.java).apply { putExtra(ExtraKey.GroupId.value, this@pushGroup) }.run {
            startActivity(this@run)
        }

    private fun Long.pushMoment() =
        Intent(activity, MomentDetailActivity::class.java).apply { putExtra(ExtraKey.MomentId.value, this@pushMoment) }.run {
            startActivity(this@run)
        }

    /**
     * Only itemId is put in the extra, not the view model itself.
     */
    private fun ItemViewModel.pushItem() =
        Intent(activity, ItemDetailActivity::class.java).apply { putExtra(ExtraKey.ItemId.value, this@pushItem.itemId) }.run {
            startActivity(this@run)
        }

    private fun Long.pushUser() =
        Intent(activity, UserIndexActivity::class.java).apply { putExtra(ExtraKey.UserId.value, this@pushUser) }.run {
            startActivity(this@run)
        }

    private fun pushBox(boxId: Long) = Unit

}
