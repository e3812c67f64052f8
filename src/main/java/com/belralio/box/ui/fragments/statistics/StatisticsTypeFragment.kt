/*
 * Shows one statistic type as a single-column list of named groups with counts, and lets the user
 * tap a group to open its items in another activity. The view model comes in through newInstance.
 * In setupRx it is swapped for whatever ViewModelProvider returns for this fragment, and that
 * instance is bound to the layout. Its relays drive the loading and empty-state views, and its
 * update signal refreshes the adapter. Any change to stored items triggers a recount. The adapter
 * is created in setupUI, and setupRx subscribes to its clicks, so setupUI must run first or the
 * lateinit access throws.
 */
package com.belralio.box.ui.fragments.statistics

import android.app.AlertDialog
import android.content.Intent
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
import com.belralio.box.constants.StatisticType
import com.belralio.box.constants.TipsType
import com.belralio.box.databinding.FragmentStatisticsTypeBinding
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.datasources.local.ItemLocalDataSource
import com.belralio.box.extensions.getStackFragment
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.activities.ItemsByStatisticsTypeActivity
import com.belralio.box.ui.adapters.StatisticTypeRecyclerViewAdapter
import com.belralio.box.ui.base.BaseFragment

class StatisticsTypeFragment: BaseFragment() {
    companion object {
        /**
         * Sets the view model straight on the field rather than passing it through the arguments
         * bundle.
         */
        fun newInstance(viewModel: StatisticsTypeViewModel): StatisticsTypeFragment {
            val fragment = StatisticsTypeFragment()
            fragment.viewModel = viewModel
            return fragment
        }
    }

    private lateinit var binding: FragmentStatisticsTypeBinding
    private lateinit var viewModel: StatisticsTypeViewModel
    private lateinit var adapter: StatisticTypeRecyclerViewAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_statistics_type, container, false)
        // Binding to the view lifecycle lets data-bound expressions update only while the view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun setupUI() {
        binding.toolBar.setNavigationIcon(resources.getDrawable(R.mipmap.icon_back, null))
        binding.toolBar.setNavigationOnClickListener {
            getStackFragment()?.pop()
        }
        // The toolbar title comes from the statistic type itself, so it matches the type the view
        // model counts.
        binding.toolBar.title = viewModel.type.title
        adapter = StatisticTypeRecyclerViewAdapter(viewModel)
        // A span count of 1 makes the grid a plain vertical list with one item per row.
        val gridLayoutManager = GridLayoutManager(context, 1)
        gridLayoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.apply {
            layoutManager = gridLayoutManager
            // The qualified this is needed because inside apply the bare name adapter would refer
            // to RecyclerView's own property.
            adapter = this@StatisticsTypeFragment.adapter
        }
    }

    override fun setupRx() {
        val key = viewModelFactory(viewModel)
        // The field is replaced by the provider's instance, so later reads in this fragment use
        // that one.
        viewModel = ViewModelProvider(this, key).get(StatisticsTypeViewModel::class.java)
        binding.viewModel = viewModel

        // BehaviorRelay replays its current value on subscribe, so the loading view is set right
        // away, and distinctUntilChanged skips repeats of the same state.
        compositeDisposable.add(viewModel.isLoading.distinctUntilChanged().subscribe {
            binding.layoutLoading.loadingLayout.visibility = when (it) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        })

        compositeDisposable.add(viewModel.isNullData.distinctUntilChanged().subscribe {
            binding.nullDataLayout.visibility = when (it) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        })
        // Each click emits the group key that the tapped row shows.
        compositeDisposable.add(adapter.onItemClick.subscribe {
            pushStatisticTypeItems(it)
        })
        compositeDisposable.add(viewModel.onUpdateSuccess.subscribe {
            adapter.update()
        })
        // Any change to stored items reruns the grouping, and its result reaches the adapter
        // through onUpdateSuccess.
        compositeDisposable.add(ItemLocalDataSource.onStuffChanged.subscribe {
            viewModel.update()
        })
    }

    override fun startActionOnActivityCreated() {
        // The tip is only offered for the total-count view.
        if (viewModel.type == StatisticType.TotalCount) {
            if (!AppLocalDataSource.App.getDidShowTips(TipsType.ItemCreateDateTimeTip)) {
                // Not cancelable, so the user must pick a button. Close shows the tip again next
                // time, while the other button stores the flag and stops it.
                AlertDialog.Builder(activity).setCancelable(false)
                    .setTitle(getString(R.string.tips))
                    .setMessage(getString(R.string.tips_item_create_datetime_miss))
                    .setNegativeButton(getString(R.string.close)) { _, _ ->  }
                    .setPositiveButton(getString(R.string.no_more_tips)) {_, _ ->
                        AppLocalDataSource.App.setDidShowTips(TipsType.ItemCreateDateTimeTip, true)
                    }.create().show()
            }
        }
    }

    /**
     * The receiving activity gets the type's value and the tapped group key, which together
     * identify which items to list.
     */
    private fun pushStatisticTypeItems(key: String) {
        val intent = Intent(activity, ItemsByStatisticsTypeActivity::class.java)
        intent.putExtra(ExtraKey.StatisticsType.value, viewModel.type.value)
        intent.putExtra(ExtraKey.Key.value, key)
        startActivity(intent)
    }
}
