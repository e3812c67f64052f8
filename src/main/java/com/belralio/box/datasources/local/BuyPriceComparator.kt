/*
 * Sorts items by buyPrice, highest first; a null price counts as 0 and ties with a real zero.
 */
package com.belralio.box.datasources.local

import app.model2.Item
import java.util.Comparator

class BuyPriceComparator : Comparator<Item> {
    override fun compare(a1: Item, a2: Item): Int {
        return compareValues(a2.buyPrice ?: 0, a1.buyPrice ?: 0)
    }
}
