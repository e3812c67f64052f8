/*
 * Sorts items by rate, highest first, because a2 is compared against a1; null counts as 0.
 */
package com.belralio.box.datasources.local

import app.model2.Item
import java.util.Comparator

class RateComparator : Comparator<Item> {
    override fun compare(a1: Item, a2: Item): Int {
        return compareValues(a2.rate ?: 0, a1.rate ?: 0)
    }
}
