/*
 * Runs the feed detail screen: it inflates a data-bound layout, sets up a back button, a
 * single-column list and pull-to-refresh, then binds a FeedDetailViewModel and reacts to its
 * relays. The view model passed to newInstance is wrapped in a factory and swapped for the
 * instance that ViewModelProvider keeps for this fragment. Loading and refreshing flags drive the
 * loading overlay and the refresh spinner. Every subscription is added to compositeDisposable.
 */
package com.belralio.box.ui.fragments.feed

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
import com.belralio.box.databinding.FragmentFeedDetailBinding
import com.belralio.box.extensions.dp
import com.belralio.box.extensions.getStackFragment
import com.belralio.box.extensions.setDefaultColor
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.utils.LogUtil

class FeedDetailFragment : BaseFragment() {
    companion object {
        /**
         * This is the only place that sets viewModel before setupRx reads it, so the fragment must
         * be created through this method.
         */
        fun newInstance(viewModel: FeedDetailViewModel): FeedDetailFragment {
            val fragment = FeedDetailFragment()
            fragment.viewModel = viewModel
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feed_detail, container, false)
        // Setting the view's lifecycle owner lets binding expressions observe LiveData such as
        // items only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun setupUI() {
        binding.toolBar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
        binding.toolBar.setNavigationOnClickListener {
            // If getStackFragment returns null, tapping back does nothing.
            getStackFragment()?.pop()
        }

        // A span count of 1 in vertical orientation puts one item per row.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 1).apply {
            orientation = RecyclerView.VERTICAL
        }
        binding.recyclerView.addItemDecoration(ItemOffsetDecoration(getHeaderHeight(), recyclerViewBottomInset))

        // The spinner starts at the header height and stops RefreshOffset further down, so it
        // appears below the header.
        binding.swipeRefresh.setProgressViewOffset(true, getHeaderHeight(), getHeaderHeight() + UIConstant.RefreshOffset.value)
        binding.swipeRefresh.setDefaultColor()
        binding.swipeRefresh.setOnRefreshListener {
            // A pull passes UpdateType.Refresh, while the first load uses the default, Initialize.
            viewModel.getFeedDetail(UpdateType.Refresh)
        }
    }

    override fun setupRx() {
        // The provider returns the instance it already stores for this fragment; the factory is
        // used only when none is stored yet.
        viewModel = ViewModelProvider(this, viewModelFactory(viewModel)).get(FeedDetailViewModel::class.java)

        binding.viewModel = viewModel

        // BehaviorRelay sends its current value on subscribe, so the overlay is set at once;
        // distinctUntilChanged then skips repeated equal values.
        viewModel.isLoading.distinctUntilChanged().subscribe {
            binding.loadingLayout.visibility = if (it) View.VISIBLE else View.GONE
        }.also { compositeDisposable.add(it) }

        viewModel.isRefreshing.distinctUntilChanged().subscribe {
            binding.swipeRefresh.isRefreshing = it
        }.also { compositeDisposable.add(it) }

        viewModel.onGetFeedDetailSuccess.subscribe {
            LogUtil.d("get group detail success")
        }.also { compositeDisposable.add(it) }

        viewModel.onGetFeedDetailError.subscribe {
            LogUtil.d("get group detail fail : ${it.localizedMessage}")
        }.also { compositeDisposable.add(it) }
    }

    override fun startActionOnActivityCreated() {
        viewModel.getFeedDetail()
    }

    private fun getHeaderHeight(): Int {
        // With a top inset of 0dp this is 0 + 56 + 40 + 16 = 112dp, converted to pixels by dp.
        return (recyclerViewTopInset + 56.dp + 40.dp + 16.dp)
    }

    inner class ItemOffsetDecoration constructor(
        private val topInset: Int,
        private val bottomInset: Int): RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Views without an adapter position get -1, which skips the top offset.
            val childPosition = parent.getChildAdapterPosition(view)
            var rect = Rect(0, 0, 0, 0)
            // Only the first item gets an offset, which pushes it below the header; all others get
            // zero.
            if (childPosition == 0) {
                rect.top += topInset
            }
            outRect.set(rect)
        }
    }

    private val recyclerViewTopInset = 0.dp
    private val recyclerViewBottomInset = 100.dp

    private lateinit var binding: FragmentFeedDetailBinding
    private lateinit var viewModel: FeedDetailViewModel
}
