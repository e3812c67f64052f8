/*
 * Hosts the explore screen: a collapsing app bar, a search button, and a tab bar linked to a pager
 * with one page per category view model. The pages are built by ScreenFactory and share the main
 * view model's onScrollOffset relay, which the app bar listener feeds with its vertical offset.
 * The view model arrives through newInstance, and setupRx replaces it with the ViewModelProvider
 * instance built from it, so setupUI works with whichever instance is set when BaseFragment calls
 * it.
 */
package com.belralio.box.ui.fragments.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.appbar.AppBarLayout
import com.belralio.box.R
import com.belralio.box.databinding.FragmentExploreMainBinding
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.ScreenFactory
import com.belralio.box.ui.adapters.TabPagerAdapter
import com.belralio.box.ui.base.BaseFragment

class ExploreMainFragment : BaseFragment() {
    private lateinit var fragments: List<Fragment>
    private lateinit var adapter: TabPagerAdapter
    private lateinit var binding: FragmentExploreMainBinding
    private lateinit var viewModel: ExploreMainViewModel

    companion object {
        /**
         * Must be used instead of the bare constructor, because setupUI and setupRx both read
         * viewModel and nothing else assigns it first.
         */
        fun newInstance(
            viewModel: ExploreMainViewModel
        ): ExploreMainFragment {
            val fragment = ExploreMainFragment()
            fragment.viewModel = viewModel
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_explore_main, container, false)
        // Ties LiveData-backed bindings to the view's lifecycle rather than the fragment's, so
        // updates stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun setupUI() {
        setupTabLayout()

        binding.appBar.addOnOffsetChangedListener(object: AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // Goes into the same relay handed to the category pages, so every page subscribed
                // to it receives each offset.
                viewModel.onScrollOffset.accept(verticalOffset)
            }
        })

        binding.searchButton.setOnSafeClickListener {
            viewModel.onSearchClick()
        }
    }

    private fun setupTabLayout() {
        val categoryViewModels = viewModel.categoryViewModels
        // Each category's title LiveData must already hold a String; a null value makes this cast
        // throw.
        val titles = categoryViewModels.map { it.title.value as String }
        titles.forEach { title ->
            binding.tabLayout.newTab().let { tab ->
                binding.tabLayout.addTab(tab)
            }
        }

        fragments = ScreenFactory.createExploreCategoryFragments(categoryViewModels, viewModel.onScrollOffset)
        adapter = TabPagerAdapter(childFragmentManager, fragments)
        binding.viewPager.adapter = adapter
        // Keeps three pages on each side of the current one alive, so moving between nearby
        // categories does not recreate their fragments.
        binding.viewPager.offscreenPageLimit = 3
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // Runs after setupWithViewPager so the custom views land on the tabs it produced. getTabAt
        // returns null for an index past the tab count, and that index is then skipped.
        titles.indices.forEach { index ->
            val tab = binding.tabLayout.getTabAt(index)

            val layout = LayoutInflater.from(context).inflate(R.layout.item_tablayout_main_round, null)
            val title = layout.findViewById<View>(R.id.text_title) as TextView
            title.text = titles[index]

            tab?.customView = layout
        }
    }

    override fun setupRx() {
        val factory = viewModelFactory(viewModel)
        // Swaps the instance from newInstance for the one the provider returns for this fragment,
        // using a factory built from it, and binds that instance to the layout.
        viewModel = ViewModelProvider(this, factory).get(ExploreMainViewModel::class.java)
        binding.viewModel = viewModel
    }
}
