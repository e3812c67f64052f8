/*
 * Serves a fixed list of fragments to a pager, one page per entry in list order. Any position
 * outside the list throws AppError with code Other.
 */
package com.belralio.box.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.belralio.box.constants.AppError

class TabPagerAdapter (
    fm: FragmentManager,
    val fragments: List<Fragment>
) : FragmentPagerAdapter(fm) {

    private val fragmentsCount: Int
        get() = fragments.size

    override fun getItem(position: Int): Fragment {
        return if (position in 0 until fragmentsCount) {
            fragments[position]
        } else {
            throw AppError(AppError.Code.Other)
        }
    }

    override fun getCount() = fragmentsCount
}
