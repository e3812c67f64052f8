/*
 * Orders items by ascending sort; compareValues puts a null sort before any value.
 */
package com.belralio.box.datasources.local

import app.model2.Item

class ItemSortAscComparator : Comparator<Item>{
    override  fun compare(o1: Item, o2: Item): Int {
        return compareValues(o1.sort, o2.sort)
    }
}
