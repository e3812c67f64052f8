/*
 * Orders items by itemId alone, so two items with equal ids compare as 0.
 */
package com.belralio.box.datasources.local

import app.model2.Item

/**
 * Sorts by itemId ascending; compareValues puts a null itemId before any value.
 */
class ItemIdAscComparator : Comparator<Item>{
    override  fun compare(o1: Item, o2: Item): Int {
        return compareValues(o1.itemId, o2.itemId)
    }
}
