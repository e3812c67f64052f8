package com.belralio.box.datasources.local

import com.bumptech.glide.c_2
import model.ItemData
import java.util.Comparator

class UsedLeftComparator : Comparator<ItemData> {
    override fun compare(a1: ItemData, a2: ItemData): Int {
        // usedLeft is passed in a1, a2 order with no null default.
        return c_2.g(a1.usedLeft, a2.usedLeft)
    }
}
