/*
 * Sorts items by updateDateTime descending, because a2 is compared against a1 through
 * compareValues.
 */
package com.belralio.box.datasources.local

import app.model2.Item
import java.util.Comparator

class UpdateDateTimeComparator : Comparator<Item> {
    override fun compare(a1: Item, a2: Item): Int {
        return compareValues(a2.updateDateTime, a1.updateDateTime)
    }
}
