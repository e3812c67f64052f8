/*
 * Orders items ascending by payStatusCompare, passing both values directly to compareValues.
 */
package com.belralio.box.datasources.local

import app.model2.Item

class ItemPayStatusComparator : Comparator<Item> {
    override fun compare(p0: Item, p1: Item): Int =
        compareValues(p0.payStatusCompare, p1.payStatusCompare)
}
