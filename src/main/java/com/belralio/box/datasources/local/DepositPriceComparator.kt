/*
 * Sorts items by depositPrice, highest first, because a2 is compared against a1; null counts as 0.
 */
package com.belralio.box.datasources.local

import app.model2.Item
import java.util.Comparator

class DepositPriceComparator : Comparator<Item> {
    override fun compare(a1: Item, a2: Item): Int {
        return compareValues(a2.depositPrice ?: 0, a1.depositPrice ?: 0)
    }
}
