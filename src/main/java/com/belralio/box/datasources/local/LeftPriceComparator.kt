package com.belralio.box.datasources.local

import com.bumptech.glide.c_2
import model.ItemData
import java.util.Comparator

class LeftPriceComparator : Comparator<ItemData> {
    override fun compare(a1: ItemData, a2: ItemData): Int {
        // The arguments are passed a2 first, and a null leftPrice counts as 0, so it ties with a
        // real 0.
        return c_2.g(a2.leftPrice ?: 0, a1.leftPrice ?: 0)
    }
}
