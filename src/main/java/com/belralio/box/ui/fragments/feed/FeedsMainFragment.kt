/*
 * Builds the top-level feed screen, a tab strip over a three-page pager, once the view exists and
 * the fragment is visible. uiSetup reads the tab titles from the ViewModel given to newInstance,
 * then rxSetup swaps in the provider-held ViewModel and binds it to the layout.
 */
package com.belralio.box.ui.fragments.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.belralio.box.R
import com.belralio.box.constants.FeedCategoryType
import com.belralio.box.databinding.FragmentFeedsMainBinding
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.ScreenFactory
import com.belralio.box.ui.adapters.TabPagerAdapter
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.ui.base.BaseLazyFragment

class FeedsMainFragment : BaseLazyFragment() {

    private lateinit var binding: FragmentFeedsMainBinding
    private lateinit var viewModel: FeedsMainViewModel
    private lateinit var fragments: List<BaseFragment>
    private lateinit var adapter: TabPagerAdapter

    private var isPrepared: Boolean = false

    companion object {
        /**
         * Use this to create the fragment: viewModel is lateinit and uiSetup reads it before
         * rxSetup, so a bare constructor call throws on first load.
         */
        fun newInstance(viewModel: FeedsMainViewModel): FeedsMainFragment {
            val fragment = FeedsMainFragment()
            fragment.viewModel = viewModel
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feeds_main, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Marks the binding ready before lazyLoad, whose guard also needs visible to be true.
        isPrepared = true
        lazyLoad()
        return binding.root
    }

    override fun lazyLoad() {
        if (!isPrepared || !visible) return
        loaded = true

        uiSetup()
        rxSetup()
    }

    private fun uiSetup() {
        viewModel.titles.forEach { _ ->
            binding.tabLayout.addTab(binding.tabLayout.newTab())
        }

        // Order must match viewModel.titles (Recommend, Following, Mine), since tab i is labelled
        // with titles[i].
        fragments = listOf(
            ScreenFactory.createFeedsSubCategoryMainFragment(),
            ScreenFactory.createFeedCategoryFragment(FeedCategoryType.Following),
            ScreenFactory.createFeedCategoryFragment(FeedCategoryType.Mine)
        )

        adapter = TabPagerAdapter(childFragmentManager, fragments)
        binding.viewPager.adapter = adapter
        // With three pages, a limit of three keeps every page alive while tabs switch.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        //setupTitles
        val titles = viewModel.titles
        titles.forEachIndexed { index, _ ->
            val tab = binding.tabLayout.getTabAt(index)
            val view = LayoutInflater.from(context).inflate(R.layout.item_tablayout_main, null)

            val textView = view.findViewById<TextView>(R.id.text_title)
            textView?.text = titles[index]

            // getTabAt returns null past the last tab, so a title without a tab gets no view.
            tab?.customView = view
        }
    }

    override fun startActionOnTabSelectAgain() {
        // Forwards a repeated tap to the page on screen; fragments exists only after lazyLoad has
        // run.
        fragments[binding.viewPager.currentItem].startActionOnTabSelectAgain()
    }

    private fun rxSetup() {
        // Replaces the injected instance with the one the provider keeps for this fragment.
        viewModel = ViewModelProvider(this, viewModelFactory(this, viewModel)).get(
            FeedsMainViewModel::class.java
        )
        binding.viewModel = viewModel
    }

}
