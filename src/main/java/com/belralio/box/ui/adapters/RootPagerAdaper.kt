package com.belralio.box.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The root page's tabs, one page per fragment in list order. The pager tells each page when it
 * becomes the visible one (setUserVisibleHint), which is what starts the lazy pages' first load.
 */
@Suppress("DEPRECATION")
class RootPagerAdaper(private val fragments: List<Fragment>, fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager) {

    override fun getCount(): Int = fragments.size

    /**
     * Returns the existing instance. The pager asks only for pages it has not added yet.
     */
    override fun getItem(position: Int): Fragment = fragments[position]
}
