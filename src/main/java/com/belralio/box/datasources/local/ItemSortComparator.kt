/*
 * Orders items ascending by their sort field, the same ordering ItemSortComparator2 produces.
 */
package com.belralio.box.datasources.local

import app.model2.Item

// -------------------------------------------------- 排序 --------------------------------------------------
class ItemSortComparator : Comparator<Item> {
    override fun compare(p0: Item, p1: Item): Int =
        compareValues(p0.sort, p1.sort)
}
