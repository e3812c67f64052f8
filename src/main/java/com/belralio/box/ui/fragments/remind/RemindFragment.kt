/*
 * Shows reminders as a tabbed pager with one child page per reminder category, driven by a
 * RemindViewModel handed in through newInstance. onCreateView inflates the data-bound layout.
 * setupUI wires the toolbar back button to pop the fragment stack, opens a settings screen from
 * the settings button and builds the tabs. setupRx swaps in the provider-held view model and binds
 * it to the layout. The tab setup only reads viewModel, which newInstance has already set, so it
 * works whichever of the two setup methods runs first.
 */
package com.belralio.box.ui.fragments.remind

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.belralio.box.R
import com.belralio.box.databinding.FragmentRemindBinding
import com.belralio.box.extensions.getStackFragment
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.ScreenFactory
import com.belralio.box.ui.adapters.TabPagerAdapter
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.extensions.setOnSafeClickListener
import app.remind.RemindSettingFragment
import app.remind.RemindSettingsViewModel

class RemindFragment : BaseFragment() {

    private lateinit var binding: FragmentRemindBinding
    private lateinit var viewModel: RemindViewModel
    private lateinit var adapter: TabPagerAdapter
    private lateinit var fragments: List<Fragment>

    companion object {
        // The view model is stored in the lateinit field before any lifecycle call, so a fragment
        // built with the bare constructor would throw once setupUI or setupRx reads it.
        fun newInstance(viewModel: RemindViewModel): RemindFragment {
            val fragment = RemindFragment()
            fragment.viewModel = viewModel
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_remind,
            container,
            false
        )
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun setupUI() {
        binding.toolBar.navigationIcon =
            resources.getDrawable(R.mipmap.icon_back, null);
        binding.toolBar.setNavigationOnClickListener {
            getStackFragment()?.pop()
        }
        // Each click pushes a new settings fragment with its own new RemindSettingsViewModel, not
        // the one shown here.
        binding.settingButton.setOnSafeClickListener { getStackFragment()?.next(RemindSettingFragment().apply { viewModel = RemindSettingsViewModel() }) }

        setupTabLayout()
    }

    override fun setupRx() {
        // The factory is built from the instance passed to newInstance, and the provider then
        // returns whichever RemindViewModel it keeps for this fragment.
        viewModel = ViewModelProvider(this,
            viewModelFactory(viewModel)).get(RemindViewModel::class.java)
        binding.viewModel = viewModel
    }


    private fun setupTabLayout() {
        val titles = viewModel.titles
        for (i in titles.indices) {
            binding.tabLayout.addTab(binding.tabLayout.newTab())
        }

        val onScrollOffset = viewModel.onScrollOffset
        // Pages come from categories in the same order as titles, so page i matches title i, and
        // they all share the one onScrollOffset relay.
        fragments = ScreenFactory.createRemindCategoryFragments(viewModel.categories, onScrollOffset)
        adapter = TabPagerAdapter(childFragmentManager, fragments)
        binding.viewPager.adapter = adapter
        // With the four categories of RemindViewModel, a limit of 4 keeps every other page loaded
        // while any one is shown.
        binding.viewPager.offscreenPageLimit = 4

        binding.tabLayout.setupWithViewPager(binding.viewPager)
        val tabCount = titles.size;
        // Once setupWithViewPager has run, the tabs follow the adapter pages, so index 1 gets the
        // second category's title; getTabAt gives null past the last page, hence the safe call.
        for (index in 0 until tabCount) {
            val tab = binding.tabLayout.getTabAt(index)
            val customView: View =
                LayoutInflater.from(context).inflate(R.layout.item_tablayout_main, null)
            val title =
                customView.findViewById<TextView>(R.id.text_title)!!
            title.text = titles.get(index)
            tab?.customView = customView
        }


    }
}
