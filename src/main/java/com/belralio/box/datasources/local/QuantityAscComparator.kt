package com.belralio.box.datasources.local

import model.ItemData

/**
 * Sorts by quantity, smallest first; a null quantity counts as Int.MAX_VALUE, so it goes last.
 */
class QuantityAscComparator : Comparator<ItemData>{
    override  fun compare(o1: ItemData, o2: ItemData): Int {
        return((o1.quantity ?: Int.MAX_VALUE)).compareTo(o2.quantity ?: Int.MAX_VALUE)
    }
}
