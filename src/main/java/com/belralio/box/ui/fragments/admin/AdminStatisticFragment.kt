/*
 * Shows admin statistics as a tabbed pager driven by an AdminStatisticViewModel handed in through
 * newInstance. The fragment starts the load through the view model, then reacts to its relays: the
 * loading flag toggles an overlay, each success rebuilds the pager and the custom tab views from
 * the view model's index-aligned fragments and titles, and errors are shown as a message.
 */
package com.belralio.box.ui.fragments.admin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.belralio.box.R
import com.belralio.box.databinding.FragmentAdminStatisticInfoBinding
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.adapters.AdminStatisticPagerAdapter
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.utils.MessageUtil
import io.reactivex.rxkotlin.addTo

class AdminStatisticFragment : BaseFragment() {

    /**
     * Set only by newInstance; setupRx reads it to build the factory, so a fragment created any
     * other way throws on that first access.
     */
    private lateinit var viewModel: AdminStatisticViewModel
    private lateinit var binding : FragmentAdminStatisticInfoBinding
    private lateinit var adapter: AdminStatisticPagerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_admin_statistic_info, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun setupRx() {
        viewModel = ViewModelProvider(this, viewModelFactory(this, viewModel)).get(AdminStatisticViewModel::class.java)
        binding.viewModel = viewModel

        //region rx bindings
        viewModel.isLoading
            .distinctUntilChanged()
            .subscribe{
                // BehaviorRelay hands over its current value on subscribe; distinctUntilChanged
                // skips repeats so the overlay only changes on real transitions.
                binding.layoutLoading.loadingLayout.isVisible = it
            }.addTo(compositeDisposable)

        // Each success rebuilds the adapter and the tabs from the refilled lists.
        viewModel.onSuccess
            .subscribe {
                setupPager()
                // Must run after setupPager, because the tabs it customizes are created by
                // setupWithViewPager.
                setupTabBar()
            }.addTo(compositeDisposable)

        // onSuccess and onError are PublishRelays, which do not replay, so any result emitted
        // before these subscriptions exist is lost.
        viewModel.onError
            .subscribe {
                MessageUtil.showError(it)
            }.addTo(compositeDisposable)
        //endregion
    }

    override fun startActionOnActivityCreated() {
        viewModel.getStatisticInfo()
    }

    private fun setupPager(){
        adapter = AdminStatisticPagerAdapter(childFragmentManager, viewModel)
        binding.viewPager.adapter = adapter
        // A limit equal to the fragment count keeps every page alive once created, e.g. 3
        // fragments stay alive while swiping.
        binding.viewPager.offscreenPageLimit = viewModel.fragments.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    private fun setupTabBar() {
        // Title i goes to tab i, e.g. ["A","B"] labels tab 0 "A" and tab 1 "B"; a missing tab or
        // text view is skipped by the safe calls.
        viewModel.titles.forEachIndexed { index, s ->
            val currentTab = binding.tabLayout.getTabAt(index)
            // Inflated without a parent, so the layout root's params are not applied before the
            // tab hosts it.
            val view = LayoutInflater.from(context).inflate(R.layout.item_sub_category_item, null)
            val tabBarTitle = view.findViewById<TextView>(R.id.text_title)
                tabBarTitle?.text = s
            currentTab?.customView = view
        }
    }

    companion object {
        fun newInstance(viewModel: AdminStatisticViewModel): AdminStatisticFragment {
            val fragment = AdminStatisticFragment()
            fragment.viewModel = viewModel
            return fragment
        }
    }
}
