/*
 * Sorts items by buyDate descending by swapping the arguments to compareValues; a null date
 * becomes an empty string.
 */
package com.belralio.box.datasources.local

import app.model2.Item
import java.util.Comparator

class BuyDateDescendingComparator : Comparator<Item> {
    override fun compare(a1: Item, a2: Item): Int {
        return compareValues(a2.buyDate ?: "", a1.buyDate ?: "")
    }
}
