/*
 * Sorts items by expireDate ascending, leaving null handling to compareValues.
 */
package com.belralio.box.datasources.local

import app.model2.Item
import java.util.Comparator

class ExpireDateComparator : Comparator<Item> {
    override fun compare(a1: Item, a2: Item): Int {
        return compareValues(a1.expireDate, a2.expireDate)
    }
}
