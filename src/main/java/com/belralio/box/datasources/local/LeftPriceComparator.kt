/*
 * Sorts items by leftPrice, largest first, because the arguments are swapped; null counts as 0.
 */
package com.belralio.box.datasources.local

import app.model2.Item
import java.util.Comparator

class LeftPriceComparator : Comparator<Item> {
    override fun compare(a1: Item, a2: Item): Int {
        return compareValues(a2.leftPrice ?: 0, a1.leftPrice ?: 0)
    }
}
