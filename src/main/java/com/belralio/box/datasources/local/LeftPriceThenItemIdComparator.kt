package com.belralio.box.datasources.local

import model.ItemData

/**
 * Uses base first; only when base reports a tie, breaks it by itemId descending.
 */
class LeftPriceThenItemIdComparator(private val base: Comparator<ItemData>): Comparator<ItemData>{
    override  fun compare(o1: ItemData, o2: ItemData): Int {
        base.compare(o1,o2).also{
            if( it != 0 ) return it
        }
        return compareValues(o2.itemId, o1.itemId)
    }
}
