package com.belralio.box.datasources.local

import model.ItemData
import java.util.Comparator

class ItemIdComparator : Comparator<ItemData> {
    override fun compare(a1: ItemData, a2: ItemData): Int {
        // Uses the same compareItemId call shape as the tie-break comparators, passing a1 and then
        // a2's itemId.
        return compareItemId(a1, a2.itemId)
    }
}
