package com.belralio.box.datasources.local

import com.bumptech.glide.c_2
import model.ItemData
import java.util.Comparator

class BuyDateComparator : Comparator<ItemData> {
    override fun compare(a1: ItemData, a2: ItemData): Int {
        // A null buyDate becomes "9999-99-99", which is lexically greater than any real yyyy-MM-dd
        // string.
        return c_2.g(a1.buyDate ?: "9999-99-99", a2.buyDate ?: "9999-99-99")
    }
}
