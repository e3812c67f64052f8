/*
 * Builds the app's bottom-navigation root screen: a pager of child pages chosen once at
 * construction, with a bottom menu that switches between them. The page list is fixed in the
 * initializer, and its size (four or five) later picks which menu to inflate. Menu taps go through
 * selectTab, which moves the pager, sets each page's visibility flag, toggles the add buttons and
 * detects quick repeat taps on the current tab. currentFragment reads the pager's position, so it
 * and the resume and pause hooks depend on binding having been set in onCreateView.
 */
package app.model3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belralio.box.R
import com.belralio.box.datasources.local.AppLocalDataSource.AppSettings
import app.binding.BottomNavBinding
import app.binding.MainNavigationBinding
import app.itemgroup.ItemGroupListViewModel
import app.itemgroup.ItemGroupsFragment
import app.adapters.FragmentListAdapter
import app.ui.fragments.BaseFragment
import app.model.PhoneBrand
import history.CategoryGridViewModel
import history.ItemHistoryFragment
import java.time.LocalDate
import java.util.Date
import androidx.fragment.app.Fragment
import com.belralio.box.ui.ScreenFactory
import com.belralio.box.ui.fragments.mystuff.MyStuffFragment

class RootFragment : BaseFragment() {
    private lateinit var binding: BottomNavBinding
    /**
     * Pages in tab order; index 0 is always the stuff list and the last entry is always the mine
     * page, which the menu handler relies on.
     */
    private val fragments: List<Fragment>
    /**
     * Time of the previous selectTab call, used to tell a quick second tap on the same tab from a
     * normal one; null until the first call.
     */
    private var lastSwitchTime: Date? = null
    /**
     * Window in milliseconds for a repeat tap: tapping the current tab at 0 ms and again at 500 ms
     * counts as a repeat, while 800 ms does not.
     */
    val switchDelayMillis = 700

    init {
        // For one phone brand before a fixed cutoff date, and in simple mode, the list has four
        // pages with no feed page; otherwise a feed page is inserted at index 3, giving five.
        fragments =
            if (PhoneBrand.current == PhoneBrand.Xiaomi && java.time.LocalDate.now() < LocalDate.of(
                    2026,
                    3,
                    1
                )
            ) {
                // 小米在2026/3/1以前不显示订阅功能
                val itemsFragment = ScreenFactory.createMyStuffFragment()

                val itemsCategoryViewModel = ItemGroupListViewModel()
                val itemsCategoryFragment =
                    ItemGroupsFragment().apply { viewModel = itemsCategoryViewModel }

                val categoryIndexViewModel = CategoryGridViewModel()
                val categoryFragment =
                    ItemHistoryFragment().apply { viewModel = categoryIndexViewModel }


                val mineFragment = ScreenFactory.createMineFragment()

                listOf(
                    itemsFragment,
                    itemsCategoryFragment,
                    categoryFragment,
                    mineFragment
                )
            } else {
                // Same four pages as the branch above; only the condition differs.
                if (AppSettings.isSimpleMode) {
                    // 简单模式：不显示订阅功能
                    val itemsFragment = ScreenFactory.createMyStuffFragment()

                    val itemsCategoryViewModel = ItemGroupListViewModel()
                    val itemsCategoryFragment =
                        ItemGroupsFragment().apply { viewModel = itemsCategoryViewModel }

                    val categoryIndexViewModel = CategoryGridViewModel()
                    val categoryFragment =
                        ItemHistoryFragment().apply { viewModel = categoryIndexViewModel }

                    val mineFragment = ScreenFactory.createMineFragment()

                    listOf(
                        itemsFragment,
                        itemsCategoryFragment,
                        categoryFragment,
                        mineFragment
                    )
                } else {
                    // 专业模式：显示订阅功能
                    val itemsFragment = ScreenFactory.createMyStuffFragment()

                    val itemsCategoryViewModel = ItemGroupListViewModel()
                    val itemsCategoryFragment =
                        ItemGroupsFragment().apply { viewModel = itemsCategoryViewModel }

                    val categoryIndexViewModel = CategoryGridViewModel()
                    val categoryFragment =
                        ItemHistoryFragment().apply { viewModel = categoryIndexViewModel }

                    // The only page that exists solely in the five-page list, so a list size of 4
                    // means this page is absent.
                    val feedFragment = ScreenFactory.createFeedsMainFragment()

                    val mineFragment = ScreenFactory.createMineFragment()

                    listOf(
                        itemsFragment,
                        itemsCategoryFragment,
                        categoryFragment,
                        feedFragment,
                        mineFragment
                    )
                }
            }
    }

    override fun onPreInit() {
        // The menu is chosen by page count rather than by re-reading the settings, so it always
        // matches the list built in the initializer.
        if (fragments.size == 4) {
            // 简单模式：不显示订阅功能
            binding.bottomNavigation.inflateMenu(R.menu.root_tab_menu_simple)
        } else {
            // 专业模式：显示订阅功能
            binding.bottomNavigation.inflateMenu(R.menu.root_tab_menu)
        }

        binding.viewPager.adapter = FragmentListAdapter(childFragmentManager, viewLifecycleOwner.lifecycle).apply { items = fragments }
        // A limit equal to the page count keeps every page alive once created, so switching tabs
        // does not recreate them.
        binding.viewPager.offscreenPageLimit = fragments.size
        // Swiping is turned off, so the bottom menu is the only way to change pages.
        binding.viewPager.isUserInputEnabled = false

        // The pager starts on page 0, so page 0 is marked visible before any tap.
        markVisiblePage(0)
        // Clearing the tint lets menu icons show their own drawable colors.
        binding.bottomNavigation.itemIconTintList = null
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            selectTab(when (item.itemId) {
                R.id.navigation_box_list -> 0
                R.id.navigation_item_list -> 1
                R.id.navigation_history -> 2
                R.id.navigation_feeds -> 3
                // Mine is resolved from the list size, so it maps to 3 with four pages and to 4
                // with five.
                R.id.navigation_mine -> fragments.size - 1
                else -> 0
            })
            // Returning true lets the navigation view mark the tapped item as selected.
            true
        }
        // One who has chosen feed sub-categories (FeedSubCategorySettingFragment) starts on the feeds.
        if (AppSettings.isFocusFeed && !AppSettings.isSimpleMode) binding.bottomNavigation.selectedItemId = R.id.navigation_feeds
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binding is assigned here, so onPreInit and selectTab can only run after the view exists.
        binding = MainNavigationBinding(inflater.inflate(R.layout.fragment_root, container, false))
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Hides the add button of the page being shown while this screen is paused; onResume shows it
     * again.
     */
    override fun onPause() {
        super.onPause()
        (currentFragment() as? MyStuffFragment)?.showAddButton(false)
        (currentFragment() as? ItemGroupsFragment)?.animateAddButton(false)
    }

    override fun onResume() {
        super.onResume()
        (currentFragment() as? MyStuffFragment)?.showAddButton(true)
        (currentFragment() as? ItemGroupsFragment)?.animateAddButton(true)
        // The flag is set before the activity starts, so the version screen opens once even if
        // this screen resumes again quickly.
        if (!AppSettings.didShowWhatIsNew) {
            AppSettings.didShowWhatIsNew = true
            startActivity(android.content.Intent(activity, com.belralio.box.ui.activities.VersionActivity::class.java))
        }
    }

    /**
     * Switches pages without animation, or handles a repeat tap when position is already current.
     */
    fun selectTab(position: Int) {
        // On the first call the timestamp is set to now, so a first tap on the already-shown tab
        // gives a near-zero gap and counts as a repeat.
        if(lastSwitchTime == null) lastSwitchTime = Date()
        if (binding.viewPager.currentItem != position) {
            binding.viewPager.setCurrentItem(position, false)
            markVisiblePage(position)
            binding.bottomNavigation.menu.getItem(position).isChecked = true
            // Only the first two pages get their add button shown; on any other tab it is hidden.
            val showAdd = position == 0 || position == 1
            (currentFragment() as? MyStuffFragment)?.showAddButton(showAdd)
            (currentFragment() as? ItemGroupsFragment)?.animateAddButton(showAdd)
        }else {
            // A repeat tap within the window asks the current page to reload via onReady, and
            // pages of the other base class also run their re-select action.
            if (Date().time - lastSwitchTime!!.time < switchDelayMillis) {
                //短时间内重复点击当前tab
                (currentFragment() as? BaseFragment)?.onReady()
                (currentFragment() as? com.belralio.box.ui.base.BaseFragment)?.startActionOnTabSelectAgain()
            }
        }
        // Updated after every call, so the window is always measured from the previous tap,
        // whichever tab it was on.
        lastSwitchTime = Date()
    }

    /**
     * The com.belralio.box pages (BaseLazyFragment) start loading when told they are the page
     * shown, which ViewPager2 does not tell them.
     */
    @Suppress("DEPRECATION")
    private fun markVisiblePage(position: Int) = fragments.forEachIndexed { index, page ->
        if (page is com.belralio.box.ui.base.BaseFragment) page.userVisibleHint = index == position
    }

    /**
     * Maps the pager position straight into the list, so the list order must match the pager
     * adapter's items.
     */
    fun currentFragment() = fragments[binding.viewPager.currentItem]


}
