/*
 * Shows a single-column list of statistic types and opens a detail screen for the types that need
 * parameters. newInstance stores the view model that is passed in, and setupRx then obtains the
 * lifecycle-held instance through a factory built from it and binds that instance to the layout.
 * Adapter item clicks lead to StatisticsTypeActivity, and the view model's update signal refreshes
 * the adapter. setupRx uses the adapter created in setupUI, so setupUI has to run first.
 */
package com.belralio.box.ui.fragments.statistics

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
import com.belralio.box.databinding.FragmentStatisticsBinding
import com.belralio.box.extensions.getStackFragment
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.activities.StatisticsTypeActivity
import com.belralio.box.ui.adapters.StatisticRecyclerViewAdapter
import com.belralio.box.ui.base.BaseFragment

class StatisticsFragment : BaseFragment() {

    companion object {

        /**
         * The given view model is kept only as the source that setupRx hands to viewModelFactory.
         */
        fun newInstance(viewModel: StatisticsViewModel): StatisticsFragment {
            val fragment =
                StatisticsFragment()
            fragment.viewModel = viewModel
            return fragment
        }
    }

    private lateinit var binding: FragmentStatisticsBinding
    private lateinit var adapter: StatisticRecyclerViewAdapter

    private lateinit var viewModel: StatisticsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_statistics, container, false)
        // Using the view's lifecycle ties binding updates to the lifetime of the view rather than
        // of the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun setupUI() {

        binding.toolBar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
        binding.toolBar.setNavigationOnClickListener {
            val stackFragment = getStackFragment()
            stackFragment?.pop()
        }

        adapter =
            StatisticRecyclerViewAdapter(
                requireContext(),
                viewModel
            )

        // A span count of 1 with vertical orientation lays the items out as a plain vertical list.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 1).apply {
            orientation = RecyclerView.VERTICAL
        }
        binding.recyclerView.adapter = adapter
    }

    override fun setupRx() {

        // This reads the viewModel field before reassigning it, so it depends on newInstance
        // having set it. ViewModelProvider returns the instance already stored for this fragment
        // if one exists. Otherwise it creates one through the factory.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory(viewModel)
        ).get(StatisticsViewModel::class.java)
            .also { binding.viewModel = it }

        // Both subscriptions are kept in compositeDisposable.
        var disposable = adapter.onItemClick.subscribe { statisticType ->
            pushStatisticType(statisticType)
        }

        compositeDisposable.add(disposable)

        disposable = viewModel.onUpdateSuccess.subscribe {
            adapter.update()
        }

        compositeDisposable.add(disposable)
    }

    private fun pushStatisticType(statisticType: StatisticType) {
        // Types without isSelectParams are ignored. The type's value travels to the activity under
        // the ExtraKey.StatisticsType key.
        if (statisticType.isSelectParams) {
            val intent = Intent(activity, StatisticsTypeActivity::class.java)
            intent.putExtra(ExtraKey.StatisticsType.value, statisticType.value)
            startActivity(intent)
        }
    }
}
