/*
 * Runs a search screen: each edit of the search bar goes to the view model's onSearchKeyChanged,
 * and each onSearchSuccess signal makes the adapter refresh. Results appear in a vertical grid
 * where items and boxes take one column each and every other entry fills a whole row, with spacing
 * set by ItemOffsetDecoration. Changes to stored items, their sort orders or the box total-price
 * setting each ask the view model to update. Tapping a result opens another activity. setupRx
 * subscribes to the adapter built in setupUI, so setupUI has to run first.
 */
package com.belralio.box.ui.fragments.search

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.BoxApplication
import com.belralio.box.constants.ExtraKey
import com.belralio.box.constants.UIConstant
import com.belralio.box.databinding.FragmentSearchBinding
import com.belralio.box.datasources.local.ItemLocalDataSource
import com.belralio.box.datasources.local.BoxSettings
import com.belralio.box.extensions.getStackFragment
import com.belralio.box.extensions.hideSoftKeyboard
import com.belralio.box.extensions.viewModelFactory
import app.model2.Box
import com.belralio.box.ui.activities.ItemOfMineActivity
import com.belralio.box.ui.activities.ItemsInMyBoxActivity
import com.belralio.box.ui.adapters.SearchMyItemsRecyclerViewAdapter
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.ui.customviewmodels.BoxViewModel
import com.belralio.box.ui.customviewmodels.ItemViewModel
import com.belralio.box.ui.customviewmodels.SectionViewModel
import com.belralio.box.utils.GridUtil
import com.belralio.box.utils.Position
import java.io.Serializable

class SearchFragment : BaseFragment() {

    companion object {
        /**
         * Sets the lateinit viewModel directly, so a fragment needs this factory: setupUI reads
         * viewModel, and an instance made any other way would throw
         * UninitializedPropertyAccessException there.
         */
        fun newInstance(viewModel: SearchViewModel): SearchFragment {
            val fragment =
                SearchFragment()
            fragment.viewModel = viewModel
            return fragment
        }
    }

    /**
     * Used as the bottom gap of each grid cell and the top gap of each full-width row, and passed
     * to GridUtil for the side gaps.
     */
    private val margin = UIConstant.ItemMargin.value

    private lateinit var binding: FragmentSearchBinding
    private lateinit var viewModel: SearchViewModel

    private lateinit var adapter: SearchMyItemsRecyclerViewAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_search,
            container,
            false
        )
        // Lets LiveData bound in the layout update the views while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun setupUI() {
        adapter = SearchMyItemsRecyclerViewAdapter(
            viewLifecycleOwner,
            viewModel
        )

        // searchView
        binding.toolBar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
        binding.toolBar.setNavigationOnClickListener {
            // If no stack fragment is found, the safe call makes the back button do nothing.
            getStackFragment(this)?.pop()
        }

        binding.searchBar.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(text: Editable?) {
                viewModel.onSearchKeyChanged(text.toString())
            }

        })
        // Opens the keyboard on the search bar as soon as the screen is set up, so typing can
        // start at once.
        showSoftKeyboard(binding.searchBar)

        // recyclerView
        val defaultSpanCount = BoxApplication.shared.defaultSpanCount
        val manager = GridLayoutManager(context, defaultSpanCount)
         // Example with 3 spans and entries [other, item, item, item, item]: the first entry fills
         // a row, three items share the next row and the last item starts a third row.
         manager.spanSizeLookup =
            SpanSize {
                calcSpanSize(
                    it,
                    defaultSpanCount
                )
            }
        manager.orientation = GridLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.addItemDecoration(
            ItemOffsetDecoration()
        )
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    // scroll
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        // Any drag on the result list hides the keyboard, and the other scroll
                        // states are ignored.
                        this@SearchFragment.hideSoftKeyboard()
                    }
                }
            }
        })
    }

    override fun setupRx() {
        val factory = viewModelFactory(this, viewModel)
        // Binding and all later calls use the instance the provider returns, while the adapter
        // keeps the reference it was given in setupUI.
        viewModel = ViewModelProvider(this, factory).get(SearchViewModel::class.java)
        binding.viewModel = viewModel

        compositeDisposable.add(
            viewModel.onSearchSuccess.subscribe {
                adapter.update()
            }
        )

        // These four sources only ask the view model to update, and the grid refreshes through the
        // onSearchSuccess subscription above.
        compositeDisposable.add(
            ItemLocalDataSource.onStuffChanged.subscribe {
                viewModel.update()
            }
        )

        compositeDisposable.add(
            ItemLocalDataSource.onItemSortChanged.subscribe {
                viewModel.update()
            }
        )

        compositeDisposable.add(
            ItemLocalDataSource.onItemCustomSortChanged.subscribe {
                viewModel.update()
            }
        )

        compositeDisposable.add(
            BoxSettings.onBoxShowTotalPriceChanged.subscribe {
                viewModel.update()
            }
        )

        compositeDisposable.add(
            adapter.onItemClick.subscribe {
                pushItemDetail(it)
            }
        )

        compositeDisposable.add(
            adapter.onBoxClick.subscribe {
                // Only the box carried by the click event is used, and it is opened by id.
                pushBox(it.box)
            }
        )
    }

    // grid margins
    inner class ItemOffsetDecoration() : RecyclerView.ItemDecoration() {
        /**
         * Looks up the entry at the child's adapter position and sets its gaps by type. A null
         * entry leaves outRect as the framework passed it. This also covers NO_POSITION (-1),
         * which getChildAdapterPosition returns for a view it cannot place.
         */
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val defaultSpanCount = BoxApplication.shared.defaultSpanCount
            val position = parent.getChildAdapterPosition(view)
            when (val vm = viewModel.getItemIn(position)) {
                null -> {
                    // do nothing
                }
                is ItemViewModel -> {
                    outRect.bottom = margin
                    // The column comes from the entry's own index and not the adapter position, so
                    // full-width rows between results do not shift it. With 3 spans, index 0 gives
                    // Left, 1 gives Middle, 2 gives Right and 3 gives Left again. With 1 span the
                    // remainder is always 0, so only Left is used.
                    val remain = vm.index.rem(defaultSpanCount)
                    if (remain == 0) {
                        GridUtil.outRectSetupLeftAndRightMarge(
                            outRect,
                            Position.Left,
                            remain,
                            defaultSpanCount,
                            margin
                        )
                    } else {
                        if (remain == defaultSpanCount-1) {
                            GridUtil.outRectSetupLeftAndRightMarge(
                                outRect,
                                Position.Right,
                                remain,
                                defaultSpanCount,
                                margin
                            )
                        } else {
                            GridUtil.outRectSetupLeftAndRightMarge(
                                outRect,
                                Position.Middle,
                                remain,
                                defaultSpanCount,
                                margin
                            )
                        }
                    }
                }
                is BoxViewModel -> {
                    outRect.bottom = margin
                    // Same column rule as for items: index mod span count picks Left for 0, Right
                    // for the last column and Middle otherwise.
                    val remain = vm.index.rem(defaultSpanCount)
                    if (remain == 0) {
                        GridUtil.outRectSetupLeftAndRightMarge(
                            outRect,
                            Position.Left,
                            remain,
                            defaultSpanCount,
                            margin
                        )
                    } else {
                        if (remain == defaultSpanCount-1) {
                            GridUtil.outRectSetupLeftAndRightMarge(
                                outRect,
                                Position.Right,
                                remain,
                                defaultSpanCount,
                                margin
                            )
                        } else {
                            GridUtil.outRectSetupLeftAndRightMarge(
                                outRect,
                                Position.Middle,
                                remain,
                                defaultSpanCount,
                                margin
                            )
                        }
                    }
                }
                is SectionViewModel -> {
                    // A full-width row gets space only above it, so it is set apart from the grid
                    // cells of the row before.
                    outRect.top = margin
                    outRect.left = 0
                    outRect.right = 0
                    outRect.bottom = 0
                }
            }
        }
    }

    /**
     * Adapts a lambda to GridLayoutManager's span lookup, so the lookup can read the fragment's
     * view model through calcSpanSize.
     */
    private class SpanSize(private val calcSpanSize: (Int) -> Int) :
        GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return calcSpanSize(position)
        }
    }

    private fun calcSpanSize(position: Int, spanCount: Int): Int {
        // Items and boxes take one column each, and any other non-null entry spans all spanCount
        // columns.
        val item = viewModel.getItemIn(position)
        return when (item) {
            null -> {
                // A position with no entry gets a span of 0.
                0 // nil
            }
            is ItemViewModel -> {
                1
            }
            is BoxViewModel -> {
                1
            }
            else -> {
                spanCount
            }
        }
    }

    /**
     * Builds a new layout manager with defaultSpanCount read again after the configuration change.
     * ItemOffsetDecoration reads the span count on every call, so it and the adapter stay in
     * place.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // landscape, portrait
        val defaultSpanCount = BoxApplication.shared.defaultSpanCount
        val manager = GridLayoutManager(context, defaultSpanCount)
         manager.spanSizeLookup =
            SpanSize {
                calcSpanSize(
                    it,
                    defaultSpanCount
                )
            }
        manager.orientation = GridLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = manager
    }

    // push next
    private fun pushItemDetail(viewModel: ItemViewModel) {
        val intent = Intent(activity, ItemOfMineActivity::class.java)
        // The cast throws ClassCastException unless the item implements Serializable, which it
        // must to be put into the Intent this way.
        intent.putExtra(ExtraKey.Item.value, viewModel.item as Serializable)
        startActivity(intent)
    }

    private fun pushBox(box: Box) {
        val intent = Intent(activity, ItemsInMyBoxActivity::class.java)
        // Only the box id goes into the Intent, not the Box object itself.
        intent.putExtra(ExtraKey.BoxId.value, box.boxId)
        startActivity(intent)
    }

}
