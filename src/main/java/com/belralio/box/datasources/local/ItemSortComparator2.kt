/*
 * Orders items ascending by sort, matching the ordering of ItemSortComparator.
 */
package com.belralio.box.datasources.local

import app.model2.Item

class ItemSortComparator2 : Comparator<Item> {
    override fun compare(i1: Item, i2: Item): Int =
        compareValues(i1.sort, i2.sort)
}
