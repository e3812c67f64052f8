package com.belralio.box.datasources.local

import com.bumptech.glide.c_2
import model.ItemData
import java.util.Comparator

class ExpireDateComparator : Comparator<ItemData> {
    override fun compare(a1: ItemData, a2: ItemData): Int {
        // expireDate is passed with no null default, unlike most comparators here.
        return c_2.g(a1.expireDate, a2.expireDate)
    }
}
