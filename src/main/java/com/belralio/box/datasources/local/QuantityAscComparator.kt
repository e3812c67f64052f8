/*
 * Sorts items by ascending quantity; a null quantity becomes Int.MAX_VALUE and so sorts last.
 */
package com.belralio.box.datasources.local

import app.model2.Item

class QuantityAscComparator : Comparator<Item>{
    override  fun compare(o1: Item, o2: Item): Int {
        return((o1.quantity ?: Int.MAX_VALUE)).compareTo(o2.quantity ?: Int.MAX_VALUE)
    }
}
