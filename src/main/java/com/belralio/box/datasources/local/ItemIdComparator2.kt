package com.belralio.box.datasources.local

import model.ItemData

/**
 * Sorts by itemId ascending; compareValues puts a null itemId before any value.
 */
class ItemIdComparator2 : Comparator<ItemData>{
    override  fun compare(o1: ItemData, o2: ItemData): Int {
        return compareValues(o1.itemId, o2.itemId)
    }
}
