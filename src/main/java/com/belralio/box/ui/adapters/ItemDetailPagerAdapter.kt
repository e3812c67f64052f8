/*
 * Supplies one page per entry of an item list to a ViewPager, building each page with
 * ScreenFactory from that entry's item. The page count follows the list size, and getItem rejects
 * some out-of-range positions with an AppError.
 */
package com.belralio.box.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.belralio.box.constants.AppError
import com.belralio.box.ui.ScreenFactory
import com.belralio.box.ui.customviewmodels.ItemViewModel

class ItemDetailPagerAdapter(fm: FragmentManager, val items: List<ItemViewModel>): FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        if (position !in 0..items.size) throw AppError(AppError.Code.Other)
        return ScreenFactory.createItemOfMineFragment(items[position].item)
    }

    /**
     * The list is fixed when the adapter is built, so the page count only changes with a new
     * adapter.
     */
    override fun getCount()=items.size
}
