/*
 * Serves the view model's fragments list as pager pages, reading the page count and each page live
 * from that list; an out-of-range position throws AppError with code Other.
 */
package com.belralio.box.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.belralio.box.constants.AppError
import com.belralio.box.ui.fragments.feed.FeedsSubCategoryMainViewModel

class FeedSubCategoryPagerAdapter(fm: FragmentManager, val viewModel: FeedsSubCategoryMainViewModel) : FragmentPagerAdapter(fm) {

    private fun getFragmentsCount(): Int = viewModel.fragments.count()

    override fun getItem(position: Int): Fragment {
        if (position < 0 || position >= getFragmentsCount()) throw AppError(AppError.Code.Other)
        return viewModel.fragments[position] as Fragment
    }

    override fun getCount(): Int = getFragmentsCount()
}
