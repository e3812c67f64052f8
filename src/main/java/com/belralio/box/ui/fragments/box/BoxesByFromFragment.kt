/*
 * Shows one source's boxes in a grid, loads them through BoxesByFromViewModel, and opens
 * ItemsByFromActivity with the tapped box. setupUI builds the adapter, layout and refresh control.
 * setupRx needs that adapter to exist already, and it wires view model streams into visibility,
 * refresh state and errors. Box cells take one grid span and any other row takes the full width.
 * The span lookup and the offset decoration both follow that rule. A successful load turns
 * pull-to-refresh off, and an error turns it back on.
 */
package com.belralio.box.ui.fragments.box

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.constants.BoxesFrom
import com.belralio.box.constants.Events
import com.belralio.box.constants.ExtraKey
import com.belralio.box.constants.ItemsFrom
import com.belralio.box.constants.UIConstant
import com.belralio.box.constants.UpdateType
import com.belralio.box.databinding.FragmentBoxesByFromBinding
import com.belralio.box.extensions.getStackFragment
import com.belralio.box.extensions.setDefaultColor
import com.belralio.box.extensions.viewModelFactory
import app.model2.Box
import com.belralio.box.ui.activities.ItemsByFromActivity
import com.belralio.box.ui.adapters.BoxesFromRecyclerViewAdapter
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.ui.customviewmodels.BoxViewModel
import com.belralio.box.utils.MessageUtil
import androidx.lifecycle.ViewModelProvider
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BoxesByFromFragment : BaseFragment() {

    companion object {
        /**
         * The view model is only stored in a field, not in the arguments Bundle; setupRx later
         * hands it to the factory.
         */
        fun newInstance(viewModel: BoxesByFromViewModel): BoxesByFromFragment {
            return BoxesByFromFragment().apply {
                this.viewModel = viewModel
            }
        }
    }

    /**
     * Given only to non-box rows as bottom space.
     */
    private val recyclerViewBottomInset = UIConstant.RecyclerViewBottomSpace.value

    /**
     * Split in half on each side of a box cell. With a margin of 16, each cell gets 8 per side, so
     * two neighbours end up 16 apart.
     */
    private val margin = UIConstant.ItemMargin.value

    private val top = UIConstant.ItemMargin.value

    private lateinit var binding: FragmentBoxesByFromBinding


    private lateinit var adapter: BoxesFromRecyclerViewAdapter

    private lateinit var viewModel: BoxesByFromViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered from onCreate to onDestroy, so favorite events arrive even while the view is
        // torn down.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_boxes_by_from, container, false)
        // Ties data-bound values in the layout to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun setupUI() {
        adapter = BoxesFromRecyclerViewAdapter(lifecycleOwner = viewLifecycleOwner, viewModel = viewModel)
        binding.toolBar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
        binding.toolBar.setNavigationOnClickListener { getStackFragment(fragment = this)?.pop() }
        binding.toolBar.title = viewModel.title

        val defaultSpanCount = BoxApplication.shared.defaultSpanCount
        val layoutManager = GridLayoutManager(context, defaultSpanCount)
        // Span widths are asked of the view model per position, so the grid follows whatever items
        // it currently holds.
        layoutManager.spanSizeLookup = SpanSize { position -> calcSpanSize(position, defaultSpanCount) }
        layoutManager.orientation = GridLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(ItemOffsetDecoration())
        binding.recyclerView.adapter = adapter

        binding.swipeRefresh.setProgressViewOffset(true, 0, UIConstant.RefreshOffset.value)
        binding.swipeRefresh.setDefaultColor()
        // A manual pull reloads with UpdateType.Refresh, so the view model can tell it apart from
        // the first load.
        binding.swipeRefresh.setOnRefreshListener { viewModel.getBoxesByFrom(UpdateType.Refresh) }
    }

    override fun setupRx() {
        // The provider keeps one view model per fragment, and the factory wraps the instance from
        // newInstance. The adapter from setupUI still holds the reference passed at construction.
        viewModel = ViewModelProvider(this, viewModelFactory(this, viewModel)).get(BoxesByFromViewModel::class.java)
        binding.viewModel = viewModel

        // distinctUntilChanged skips repeated equal values, so visibility is only set when the
        // state flips.
        compositeDisposable.add(viewModel.isLoading.distinctUntilChanged().subscribe { isLoading ->
            binding.layoutLoading.loadingLayout.visibility = if (isLoading) View.VISIBLE else View.GONE
        })

        compositeDisposable.add(viewModel.isRefreshing.distinctUntilChanged().subscribe { isRefresh ->
            binding.swipeRefresh.isRefreshing = isRefresh
        })

        compositeDisposable.add(viewModel.isNullData.distinctUntilChanged().subscribe { isNullData ->
            binding.nullDataLayout.visibility = if (isNullData) View.VISIBLE else View.GONE
        })

        // After a successful load the swipe control is disabled, so no further pulls are possible.
        compositeDisposable.add(viewModel.onGetBoxesByFromSuccess.subscribe { removeRefreshListener() })

        compositeDisposable.add(viewModel.onGetBoxesByFromError.subscribe { error ->
            MessageUtil.showError(error)
            // After a failure the swipe control is enabled again so the user can retry by pulling.
            resetRefreshListener()
        })

        // Reads adapter, so setupUI must have run before this line.
        compositeDisposable.add(adapter.onItemClick.subscribe { rowData -> pushBox(rowData.box) })
    }

    override fun startActionOnActivityCreated() {
        viewModel.getBoxesByFrom()
    }

    /**
     * defaultSpanCount is read again, and the layout manager is rebuilt with that count. The
     * adapter is refilled with the current items, or an empty list if there are none yet.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val defaultSpanCount = BoxApplication.shared.defaultSpanCount
        val layoutManager = GridLayoutManager(context, defaultSpanCount)
        layoutManager.spanSizeLookup = SpanSize { position -> calcSpanSize(position, defaultSpanCount) }
        layoutManager.orientation = GridLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        adapter.update(viewModels = viewModel.items.value ?: listOf())
    }

    private fun pushBox(box: Box) {
        val intent = Intent(activity as Context, ItemsByFromActivity::class.java)
        intent.putExtra(ExtraKey.Box.value, box)
        // Maps the box list's source to the item list's source. MyFavorite and UserFavorite both
        // map to BoxFavorited, and any unlisted source falls back to UserIndexBox.
        val from = when (viewModel.from) {
            BoxesFrom.Recommend -> ItemsFrom.Recommend.value
            BoxesFrom.UserIndex -> ItemsFrom.UserIndexBox.value
            BoxesFrom.MyFavorite -> ItemsFrom.BoxFavorited.value
            BoxesFrom.Mine -> ItemsFrom.MyBox.value
            BoxesFrom.UserFavorite -> ItemsFrom.BoxFavorited.value
            BoxesFrom.Feed -> ItemsFrom.Feed.value
            else -> ItemsFrom.UserIndexBox.value
        }
        intent.putExtra(ExtraKey.ItemsFrom.value, from)
        startActivity(intent)
    }

    private fun calcSpanSize(position: Int, spanCount: Int) : Int {
        // A position with no item gets a span of 0.
        val item = viewModel.getItemIn(position) ?: return 0
        // With a span count of 3, a box cell takes 1 span, so three fit per row. A header or
        // footer row takes all 3.
        return if (item is BoxViewModel) 1 else spanCount
    }

    private fun removeRefreshListener() {
        binding.swipeRefresh.isEnabled = false
    }

    private fun resetRefreshListener() {
        binding.swipeRefresh.isEnabled = true
    }

    inner class ItemOffsetDecoration: RecyclerView.ItemDecoration() {
        /**
         * Box cells get a top margin and half margins on both sides, while every other row gets
         * only the bottom inset.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            val item = viewModel.getItemIn(position)
            if (item is BoxViewModel) {
                outRect.top = top
                outRect.left = margin / 2
                outRect.right = margin / 2
            } else {
                outRect.bottom = recyclerViewBottomInset
            }
        }
    }

    /** Subscribe Bus **/

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavoriteBoxEvent(event: Events.FavoriteBoxEvent) {
        // Only the MyFavorite list reloads on a favorite change, since favoriting changes what it
        // contains; all other sources ignore the event.
        when (viewModel.from) {
            BoxesFrom.MyFavorite -> viewModel.getBoxesByFrom(UpdateType.Refresh)
            else -> Unit
        }
    }

    /** Class **/

    private class SpanSize(private val calcSpanSize: (position: Int) -> (Int)): GridLayoutManager.SpanSizeLookup() {
        /**
         * Delegates to the lambda, so the lookup always reads the fragment's current view model.
         */
        override fun getSpanSize(position: Int): Int {
            return calcSpanSize(position)
        }
    }
}
