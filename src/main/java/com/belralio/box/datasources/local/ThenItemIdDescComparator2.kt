/*
 * Applies prev first, and when prev reports a tie, orders by item id descending.
 */
package com.belralio.box.datasources.local

import app.model2.Item

class ThenItemIdDescComparator2(private val prev: Comparator<Item>) : Comparator<Item> {
    override fun compare(p0: Item, p1: Item): Int {
        val cmp = prev.compare(p0, p1)
        // A non-zero result from prev is returned unchanged.
        return if (cmp != 0) cmp else compareValues(p1.itemId, p0.itemId)
    }
}
