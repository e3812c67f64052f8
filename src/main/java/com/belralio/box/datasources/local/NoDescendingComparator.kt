package com.belralio.box.datasources.local

import com.bumptech.glide.c_2
import model.ItemData
import java.util.Comparator

class NoDescendingComparator : Comparator<ItemData> {
    override fun compare(a1: ItemData, a2: ItemData): Int {
        // The arguments are passed a2 first, and a null no becomes Int.MIN_VALUE, the smallest
        // Int.
        return c_2.g(a2.no ?: Int.MIN_VALUE, a1.no ?: Int.MIN_VALUE)
    }
}
