/*
 * Hosts three feed pages in a ViewPager2 with a tab strip: a sub-category page, a Following feed
 * and a Mine feed, each given its own view model before paging starts. onFirstVisible builds the
 * pages and tabs once, and onReady forwards readiness to whichever page is current. The Following
 * tab's title comes from a FeedTabTitles stream, while the other two tabs use string resources.
 */
package app.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.model.FeedTab
import app.adapters.FragmentListAdapter
import app.binding.TabPagerBinding
import app.ui.fragments.BaseFragment
import app.ui.fragments.LazyLoadFragment
import app.utils.createViewModelFactory
import com.google.android.material.tabs.TabLayoutMediator
import com.belralio.box.R

class FeedsMainFragment : LazyLoadFragment() {
    lateinit var binding: TabPagerBinding
    /**
     * Must be assigned by the creator before onFirstVisible, because the tab-title callback and
     * the view-model factory both read it before it is replaced by the provider's instance.
     */
    lateinit var viewModel: FeedTabTitles
    lateinit var fragments: MutableList<BaseFragment>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feeds_main, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onReady() {
        // Pager indices follow the order of the fragments list, so currentItem 1 notifies the
        // Following page.
        fragments[binding.viewPager.currentItem].onReady()
    }

    override fun onFirstVisible() {
        val subCategoryViewModel = CategoryViewModel2()
        val subCategoryFragment = FeedsSubCategoryFragment()
        subCategoryFragment.viewModel = subCategoryViewModel

        val followingViewModel = FeedViewModel(FeedTab.Following, null)
        val followingFragment = FeedsCategoryFragment()
        followingFragment.viewModel = followingViewModel

        val mineViewModel = FeedViewModel(FeedTab.Mine, null)
        val mineFragment = FeedsCategoryFragment()
        mineFragment.viewModel = mineViewModel

        // This order sets the tab positions: 0 is the category page, 1 is Following and 2 is Mine.
        fragments = arrayOf<BaseFragment>(subCategoryFragment, followingFragment, mineFragment).toMutableList()
        binding.viewPager.adapter = FragmentListAdapter(fragments, childFragmentManager, viewLifecycleOwner.lifecycle)
        // The limit equals the page count of 3, so every page stays alive once created and keeps
        // its list state.
        binding.viewPager.offscreenPageLimit = fragments.size
        // Swiping is turned off, so pages change only through the tabs.
        binding.viewPager.isUserInputEnabled = false
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            if (position == 1) {
                // Position 1 is the Following tab, and its text is reset each time the title
                // stream emits.
                viewModel.getFollowingTabTitle().mainSubscribe { tab.text = it }
            } else {
                tab.text = when (position) {
                    0 -> getString(R.string.category)
                    else -> getString(R.string.mine)
                }
            }
        }.attach()

        // This runs after attach, whose tab callback has already read the externally set instance.
        viewModel = ViewModelProvider(this, createViewModelFactory(this, viewModel))[FeedTabTitles::class.java]
    }
}
