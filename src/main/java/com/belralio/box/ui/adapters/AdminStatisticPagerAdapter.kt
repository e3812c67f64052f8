/*
 * Serves pager pages straight from AdminStatisticViewModel.fragments, with the page count equal to
 * that list's size.
 */
package com.belralio.box.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.belralio.box.constants.AppError
import com.belralio.box.ui.fragments.admin.AdminStatisticViewModel

class AdminStatisticPagerAdapter(fm: FragmentManager, val viewModel: AdminStatisticViewModel) :
    FragmentPagerAdapter(fm) {
    private fun getFragmentsCount(): Int {
        return viewModel.fragments.size
    }

    override fun getItem(position: Int): Fragment {
        // Any index outside 0 until count throws AppError with code Other instead of an index
        // error.
        if (position < 0 || position >= getFragmentsCount()) throw AppError(AppError.Code.Other)
        return viewModel.fragments[position] as Fragment
    }

    override fun getCount(): Int {
        return getFragmentsCount()
    }
}
