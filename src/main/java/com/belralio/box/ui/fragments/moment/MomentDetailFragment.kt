/*
 * Shows a moment's detail as a single-column vertical list below a toolbar, with pull-to-refresh.
 * The view model is handed in through newInstance, then resolved again through ViewModelProvider
 * in setupRx. From there its loading and refreshing relays drive the loading layout and the
 * refresh spinner, and its success and error events are logged. onCreateView must create the
 * binding before setupUI and setupRx touch it.
 */
package com.belralio.box.ui.fragments.moment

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
import com.belralio.box.constants.UIConstant
import com.belralio.box.constants.UpdateType
import com.belralio.box.databinding.FragmentMomentDetailBinding
import com.belralio.box.extensions.getDp
import com.belralio.box.extensions.getStackFragment
import com.belralio.box.extensions.setDefaultColor
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.utils.LogUtil

class MomentDetailFragment : BaseFragment() {

    companion object {

        /**
         * The view model must be assigned here, because setupRx reads the lateinit viewModel to
         * build its factory; a fragment created any other way would fail there.
         */
        fun newInstance(viewModel: MomentDetailViewModel): MomentDetailFragment {
            val fragment = MomentDetailFragment()
            fragment.viewModel = viewModel

            return fragment
        }
    }

    private lateinit var binding: FragmentMomentDetailBinding
    private lateinit var viewModel: MomentDetailViewModel

    // RecyclerView Top Inset

    private val recyclerViewTopInset = 0.getDp()

    // RecyclerView Bottom Inset

    private val recyclerViewBottomInset = 100.getDp()

    // Header

    private fun getHeaderHeight(): Int {
        val toolbarHeight = 56.getDp()
        val scrollBarHeight = 40.getDp()
        val scrollBarBottomOffset = 16.getDp()

        // With a 0 dp top inset this is 0 + 56 + 40 + 16 = 112 dp, the space the first item and
        // the refresh spinner start below.
        return recyclerViewTopInset + toolbarHeight + scrollBarHeight + scrollBarBottomOffset
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_moment_detail, container, false)
        // Using the view's lifecycle owner makes bound LiveData, such as the item list, stop
        // updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun setupUI() {
        binding.toolBar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)

        binding.toolBar.setNavigationOnClickListener {
            // If no enclosing stack fragment is found, the safe call skips the pop and the click
            // does nothing.
            this.getStackFragment()?.pop()
        }

        // RecyclerView

        val manager = GridLayoutManager(this.context, 1)
        // A span count of 1 makes the grid lay items out as a plain vertical list.
        manager.orientation = RecyclerView.VERTICAL

        binding.recyclerView.layoutManager = manager
        binding.recyclerView.addItemDecoration(ItemOffsetDecoration(getHeaderHeight(), recyclerViewBottomInset))

        // SwipeRefresh

        binding.swipeRefresh.setProgressViewOffset(true, getHeaderHeight(), getHeaderHeight() + UIConstant.RefreshOffset.value)
        // The spinner offsets set above start it at the header height and let it travel
        // UIConstant.RefreshOffset further, so it shows below the toolbar instead of under it.
        binding.swipeRefresh.setDefaultColor()
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.getMomentDetail(UpdateType.Refresh)
        }
    }

    override fun setupRx() {
        val factory = this.viewModelFactory(viewModel)
        // The provider returns the instance already retained for this fragment if there is one,
        // otherwise it builds one through the factory; later code uses this result.
        viewModel = ViewModelProvider(this, factory).get(MomentDetailViewModel::class.java)
        binding.viewModel = viewModel

        // BehaviorRelay replays its current value on subscribe, so the loading layout gets its
        // state at once, and distinctUntilChanged skips repeated values.
        compositeDisposable.add(
            viewModel.isLoading
                .distinctUntilChanged()
                .subscribe { isLoading: Boolean ->
                    binding.loadingLayout.visibility = if (isLoading) View.VISIBLE else View.GONE
                }
        )

        compositeDisposable.add(
            viewModel.isRefreshing
                .distinctUntilChanged()
                .subscribe { isRefreshing: Boolean ->
                    binding.swipeRefresh.isRefreshing = isRefreshing
                }
        )

        compositeDisposable.add(
            viewModel
                .onGetMomentDetailSuccess
                .subscribe {
                    // Success is only logged here; the list itself reaches the layout through the
                    // data-bound view model.
                    LogUtil.d("get group detail success")
                }
        )

        compositeDisposable.add(
            viewModel
                .onGetMomentDetailError
                .subscribe { error ->
                    LogUtil.e("get group detail fail : ${error.localizedMessage}")
                }
        )
    }

    override fun startActionOnActivityCreated() {
        // The first load passes the default UpdateType.Initialize, while a swipe passes Refresh.
        viewModel.getMomentDetail()
    }

    inner class ItemOffsetDecoration(private val topInset: Int, private val bottomInset: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // getChildAdapterPosition returns -1 for a view no longer bound to an adapter
            // position, so such a view gets no top offset.
            val position = parent.getChildAdapterPosition(view)
            val rect = Rect()

            if (position == 0) {
                rect.top += topInset
            }

            // Starting from a fresh Rect leaves all offsets zero for every item except the top of
            // the first.
            outRect.set(rect)
        }
    }
}
