package com.belralio.box.datasources.local

import com.bumptech.glide.c_2
import model.ItemData
import java.util.Comparator

class BuyDateDescendingComparator : Comparator<ItemData> {
    override fun compare(a1: ItemData, a2: ItemData): Int {
        // The arguments are passed a2 before a1, and a null buyDate becomes the empty string.
        return c_2.g(a2.buyDate ?: "", a1.buyDate ?: "")
    }
}
