/*
 * Shows a tab strip over a pager of sub-category pages, plus an edit button that opens the
 * sub-category settings screen. Once the view is inflated and the fragment visible, lazyLoad
 * resolves the ViewModel first, then builds the pager and tab labels from it.
 */
package com.belralio.box.ui.fragments.feed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.belralio.box.R
import com.belralio.box.databinding.FragmentFeedsSubCategoryMainBinding
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.activities.SubCategorySettingActivity
import com.belralio.box.ui.adapters.FeedSubCategoryPagerAdapter
import com.belralio.box.ui.base.BaseLazyFragment

class FeedsSubCategoryMainFragment : BaseLazyFragment() {

    private lateinit var binding: FragmentFeedsSubCategoryMainBinding
    private lateinit var viewModel: FeedsSubCategoryMainViewModel
    private lateinit var adapter: FeedSubCategoryPagerAdapter

    private var isPrepared: Boolean = false

    companion object {
        /**
         * Optional: without it rxSetup falls back to a plain ViewModelProvider, which builds
         * FeedsSubCategoryMainViewModel through its no-argument constructor.
         */
        fun newInstance(viewModel: FeedsSubCategoryMainViewModel): FeedsSubCategoryMainFragment {
            val fragment = FeedsSubCategoryMainFragment()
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
            inflater, R.layout.fragment_feeds_sub_category_main, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        isPrepared = true
        lazyLoad()
        return binding.root
    }

    /**
     * Building happens on the first prepared and visible call.
     */
    override fun lazyLoad() {
        if (!isPrepared || !visible) return
        loaded = true

        // rxSetup must come first: uiSetup passes viewModel to the adapter and reads its fragments
        // and titles, so it needs the resolved instance.
        rxSetup()
        uiSetup()
    }

    private fun uiSetup() {
        adapter = FeedSubCategoryPagerAdapter(childFragmentManager, viewModel)
        binding.viewPager.adapter = adapter
        // Keeps every sub-category page alive; with five pages the limit is five.
        binding.viewPager.offscreenPageLimit = viewModel.fragments.size

        binding.tabLayout.setupWithViewPager(binding.viewPager)

        setupSubCategoryTitles()

        binding.editLayout.setOnSafeClickListener {
            pushSubCategorySetting()
        }
    }

    private fun rxSetup() {
        // isInitialized is true only when newInstance supplied a ViewModel, which is then passed
        // to the factory.
        val provider = if (::viewModel.isInitialized) {
            ViewModelProvider(this, viewModelFactory(this, viewModel))
        } else {
            ViewModelProvider(this)
        }
        viewModel = provider.get(
            FeedsSubCategoryMainViewModel::class.java
        )
        binding.viewModel = viewModel
    }

    private fun setupSubCategoryTitles() {
        // Clears any existing tabs first, so a repeat call does not add a second set.
        binding.tabLayout.removeAllTabs()
        val titles = viewModel.titles
        titles.forEach { _ ->
            binding.tabLayout.addTab(binding.tabLayout.newTab())
        }
        titles.forEachIndexed { index, _ ->
            val tab = binding.tabLayout.getTabAt(index)
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_sub_category_item, null)

            val textView = view.findViewById<TextView>(R.id.text_title)
            textView?.text = titles[index]

            // getTabAt returns null for an index past the last tab, so such a title gets no custom
            // view.
            tab?.customView = view
        }
    }

    private fun pushSubCategorySetting() {
        // Uses the hosting activity as the context; reached only from the edit button's click
        // listener.
        startActivity(Intent(activity, SubCategorySettingActivity::class.java))
    }

}
