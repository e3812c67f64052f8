/*
 * Shows a group's details as a single-column vertical list under a toolbar, with pull-to-refresh.
 * The view model must be assigned through newInstance before setupRx runs, because setupRx passes
 * it to viewModelFactory and then replaces it with the instance ViewModelProvider returns. That
 * instance is bound to the layout, and its loading and refreshing relays drive the loading layout
 * and the swipe indicator. Both the first load and each pull-to-refresh call getGroupDetail.
 */
package com.belralio.box.ui.fragments.group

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
import com.belralio.box.databinding.FragmentGroupDetailBinding
import com.belralio.box.extensions.getDp
import com.belralio.box.extensions.getStackFragment
import com.belralio.box.extensions.setDefaultColor
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.utils.LogUtil

class GroupDetailFragment : BaseFragment() {
    private lateinit var binding: FragmentGroupDetailBinding
    private lateinit var viewModel: GroupDetailViewModel

    private val recyclerViewTopInset = 0.getDp()
    private val recyclerViewBottomInset = 100.getDp()
    /**
     * Recomputed on each read as the top inset plus 56, 40 and 16 dp, so 112 dp in pixels. It sets
     * the first item's top offset and where the refresh indicator starts.
     */
    private val headerHeight: Int
        get() {
            return recyclerViewTopInset +
                56.getDp() +
                40.getDp() +
                16.getDp()
        }

    // Only the first item is pushed down by the top inset
    inner class ItemOffsetDecoration(private val topInset: Int, private val bottomInset: Int) : RecyclerView.ItemDecoration() {

        /**
         * A new zero Rect is built on every call, so offsets from an earlier layout never carry
         * over. Position 0 gets topInset on top and every other item gets none. NO_POSITION (-1)
         * also gets none.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val children = parent.getChildAdapterPosition(view)
            val padding = Rect()

            if (children == 0) padding.top += topInset

            outRect.set(padding)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_group_detail, container, false)
        // Using the view's lifecycle stops LiveData bindings when the view is destroyed, even if
        // the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun setupUI() {
        binding.toolBar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
        binding.toolBar.setNavigationOnClickListener {
            // If getStackFragment yields null, the click does nothing.
            getStackFragment()?.pop()
        }

        // A span count of 1 makes the grid behave as a plain vertical list.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 1).apply {
            orientation = GridLayoutManager.VERTICAL
        }
        binding.recyclerView.addItemDecoration(ItemOffsetDecoration(headerHeight, recyclerViewBottomInset))
        // The indicator appears at headerHeight and travels RefreshOffset further, so it shows
        // below the header instead of behind it.
        binding.swipeRefresh.setProgressViewOffset(true, headerHeight, headerHeight + UIConstant.RefreshOffset.value)
        binding.swipeRefresh.setDefaultColor()

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.getGroupDetail(UpdateType.Refresh)
        }
    }

    override fun setupRx() {
        val viewModelFactory = viewModelFactory(viewModel)
        // ViewModelProvider returns the instance already stored for this fragment if there is one;
        // otherwise it asks the factory.
        viewModel = ViewModelProvider(this, viewModelFactory)[GroupDetailViewModel::class.java]
        binding.viewModel = viewModel

        // The BehaviorRelay replays its current value on subscribe, so the initial state is
        // applied at once, and distinctUntilChanged skips repeated values.
        compositeDisposable.add(
            viewModel.isLoading.distinctUntilChanged()
                .subscribe { binding.loadingLayout.visibility = if (it) View.VISIBLE else View.GONE }
        )

        compositeDisposable.add(
            viewModel.isRefreshing.distinctUntilChanged()
                .subscribe { binding.swipeRefresh.isRefreshing = it }
        )

        compositeDisposable.add(
            viewModel.onGetGroupDetailSuccess
                .subscribe { LogUtil.d("get group detail success") }
        )

        compositeDisposable.add(
            viewModel.onGetGroupDetailError
                .subscribe { LogUtil.d("get group detail fail : ${it.localizedMessage}") }
        )
    }

    override fun startActionOnActivityCreated() {
        viewModel.getGroupDetail()
    }

    companion object {
        /**
         * This is the only place the fragment receives its view model.
         */
        fun newInstance(viewModel: GroupDetailViewModel) : GroupDetailFragment {
            return GroupDetailFragment().apply {
                this.viewModel = viewModel
            }
        }
    }

}
