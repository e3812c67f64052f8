package com.belralio.box.datasources.local

import com.bumptech.glide.c_2
import model.ItemData
import java.util.Comparator

class PayStatusCompareComparator : Comparator<ItemData> {
    override fun compare(a1: ItemData, a2: ItemData): Int {
        // payStatusCompare is passed in a1, a2 order with no null default, the same order as
        // ExpireDateComparator.
        return c_2.g(a1.payStatusCompare, a2.payStatusCompare)
    }
}
