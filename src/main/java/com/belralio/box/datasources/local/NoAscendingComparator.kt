/*
 * Sorts items by no ascending; a null number becomes Int.MAX_VALUE, so those items come last.
 */
package com.belralio.box.datasources.local

import app.model2.Item
import java.util.Comparator

class NoAscendingComparator : Comparator<Item> {
    override fun compare(a1: Item, a2: Item): Int {
        return compareValues(a1.no ?: Int.MAX_VALUE, a2.no ?: Int.MAX_VALUE)
    }
}
