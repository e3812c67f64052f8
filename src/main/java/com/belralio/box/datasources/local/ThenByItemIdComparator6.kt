package com.belralio.box.datasources.local

import model.ItemData
import java.util.Comparator

/**
 * Wraps another comparator to break its ties. Its nonzero result wins; compareItemId is consulted
 * only when it returns 0.
 */
class ThenByItemIdComparator6(private val thenByDescending: Comparator<ItemData>) : Comparator<ItemData> {
    override fun compare(foo1: ItemData, foo2: ItemData): Int {
        val result = thenByDescending.compare(foo1, foo2)
        result.takeUnless { it == 0 }?.let { return it }
        val itemId2 = foo2.itemId
        return compareItemId(foo1, itemId2)
    }
}
