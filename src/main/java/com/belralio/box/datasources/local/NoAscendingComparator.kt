package com.belralio.box.datasources.local

import com.bumptech.glide.c_2
import model.ItemData
import java.util.Comparator

class NoAscendingComparator : Comparator<ItemData> {
    override fun compare(a1: ItemData, a2: ItemData): Int {
        // A null no becomes Int.MAX_VALUE. The arguments are in a1, a2 order, the reverse of
        // NoDescendingComparator.
        return c_2.g(a1.no ?: Int.MAX_VALUE, a2.no ?: Int.MAX_VALUE)
    }
}
