package com.belralio.box.datasources.local

import model.ItemData
import java.util.Comparator

/**
 * Wraps another comparator to break its ties. A nonzero wrapped result wins; only 0 falls through
 * to compareItemId.
 */
class ThenByItemIdComparator14(private val thenByDescending: Comparator<ItemData>) : Comparator<ItemData> {
    override fun compare(foo1: ItemData, foo2: ItemData): Int {
        val result = thenByDescending.compare(foo1, foo2)
        result.takeUnless { it == 0 }?.let { return it }
        val itemId2 = foo2.itemId
        return compareItemId(foo1, itemId2)
    }
}
