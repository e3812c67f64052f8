/*
 * Hosts the app's main screens in a ViewPager that blocks swipes, so the bottom navigation is the
 * only way to change pages. Menu taps go through changeTab. On a new tab it moves the pager,
 * checks the menu item and toggles the MyStuffFragment add button. On a second tap of the same tab
 * within 700 ms, it asks the selected fragment to act. AppLocalDataSource settings choose the
 * menu, the starting page and whether the what's-new screen opens once on resume.
 */
package com.belralio.box.ui.fragments.root

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.databinding.FragmentRootBinding
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.ui.ScreenFactory
import com.belralio.box.ui.activities.VersionActivity
import com.belralio.box.ui.adapters.RootPagerAdaper
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.ui.fragments.mystuff.MyStuffFragment
import java.util.Date

class RootFragment : BaseFragment() {

    private var viewModel: RootViewModel? = null
    private lateinit var binding: FragmentRootBinding
    private var lastTapTime: Date? = null
    /**
     * Tab indices below are counted from the end of this list, so its order decides which page
     * each tab shows.
     */
    private val fragments: List<BaseFragment> = ScreenFactory.createAppFragments()
    private val doubleClickInterval = 700

    /**
     * This reads the pager, so binding must be inflated before selectedTabIndex or
     * selectedFragment is used.
     */
    private val selectedTabIndex get() = binding.pager.currentItem
    private val selectedFragment get() = fragments[selectedTabIndex]

    companion object {

        fun newInstance(viewModel: RootViewModel): RootFragment {
            val fragment = RootFragment()
            fragment.viewModel = viewModel

            return fragment
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_root, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun setupUI() {
        setupTabBar()
        if (!AppLocalDataSource.App.isSimpleMode) {
            // The switch to page 1 waits until the pager is about to draw, so it happens after the
            // adapter set in setupTabBar has laid out its pages.
            binding.pager.doOnPreDraw { binding.pager.currentItem = 1 }
            binding.navigation.menu.getItem(1).isChecked = true
        }
    }

    private fun setupTabBar() {
        binding.navigation.inflateMenu(if (AppLocalDataSource.App.isSimpleMode) R.menu.root_tab_menu_simple else R.menu.root_tab_menu)

        binding.navigation.itemIconTintList = null
        val adaper = RootPagerAdaper(fragments, childFragmentManager)
        binding.pager.adapter = adaper
        // A limit equal to the page count keeps every page attached, so changing tabs does not
        // recreate a page's view.
        binding.pager.offscreenPageLimit = fragments.size

        // Returning true consumes every touch, which blocks swiping.
        binding.pager.setOnTouchListener { _, _ -> true }
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                val point = Point()
                val wm = BoxApplication.shared.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                wm.defaultDisplay.getSize(point)
                // This pins scrollX to whole screen widths, so partial offsets are never shown.
                // For example, page 2 on a 1080-pixel-wide screen gives 2160.
                binding.pager.scrollX = (point.x * position)
            }
        })

        binding.navigation.setOnNavigationItemSelectedListener { item: MenuItem ->
            when (item.itemId) {
                R.id.tab_feed -> changeTab(0)
                // With four fragments, these three tabs map to pages 1, 2 and 3.
                R.id.tab_stuff -> changeTab(fragments.size - 3)
                R.id.tab_history -> changeTab(fragments.size - 2)
                R.id.tab_mine -> changeTab(fragments.size - 1)
            }

            true
        }
    }

    private fun changeTab(index: Int, needVibrate: Boolean = true) {
        // The very first tap seeds lastTapTime with the current time, so the not-null assertion
        // below holds.
        if (lastTapTime == null) {
            lastTapTime = Date()
        }

        if (selectedTabIndex != index) { // change tab
            binding.pager.setCurrentItem(index, false)
            // The pager index is also used as the menu item index.
            binding.navigation.menu.getItem(index).isChecked = true

            val willShow = index == (fragments.size - 3)
            showAddButton(willShow)
        } else { // tap tab again
            val currentTapTime = Date()
            // lastTapTime is updated after every tap. A repeat tap 500 ms after the previous tap
            // gives 500 < 700, which counts as a double tap.
            if (currentTapTime.time - lastTapTime!!.time < doubleClickInterval) { // double tap
                selectedFragment.startActionOnTabSelectAgain()
            }
        }

        lastTapTime = Date()
    }

    override fun onResume() {
        super.onResume()

        // The add button is shown only while the MyStuffFragment page is selected, and onPause
        // hides it again.
        val fragment = selectedFragment
        if (fragment is MyStuffFragment) {
            fragment.showAddButton(true)
        }

        if (!AppLocalDataSource.App.didShowWhatIsNew) {
            // The flag is stored before the activity opens, so the screen opens only once while
            // the flag stays set.
            AppLocalDataSource.App.didShowWhatIsNew = true
            showWhatIsNew()
        }
    }

    override fun onPause() {
        super.onPause()
        val fragment = selectedFragment
        if (fragment is MyStuffFragment) {
            fragment.showAddButton(false)
        }
    }

    private fun showAddButton(willShow: Boolean) {
        // Returns without doing anything when the list has no MyStuffFragment.
        val fragment = fragments.firstOrNull { it is MyStuffFragment } ?: return
        (fragment as MyStuffFragment).showAddButton(willShow)
    }

    private fun showWhatIsNew() {
        val intent = Intent(activity, VersionActivity::class.java)
        startActivity(intent)
    }

}
