package com.belralio.box.datasources.local

import app.model2.Item
import java.util.Comparator

class ItemIdComparator : Comparator<Item> {
    override fun compare(a1: Item, a2: Item): Int {
        // Uses the same compareItemId call shape as the tie-break comparators, passing a1 and then
        // a2's itemId.
        return compareItemId(a1, a2.itemId)
    }
}

/** The tie-break of the ThenByItemId comparators: item ids descending, so the other item first when its id is larger. */
internal fun compareItemId(item: Item, otherItemId: Long): Int = compareValues(otherItemId, item.itemId)
