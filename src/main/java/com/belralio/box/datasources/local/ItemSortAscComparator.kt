package com.belralio.box.datasources.local

import model.ItemData

/**
 * Sorts by sort ascending; compareValues puts a null sort before any value.
 */
class ItemSortAscComparator : Comparator<ItemData>{
    override  fun compare(o1: ItemData, o2: ItemData): Int {
        return compareValues(o1.sort, o2.sort)
    }
}
