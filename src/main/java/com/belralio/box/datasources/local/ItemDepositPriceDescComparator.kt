/*
 * Orders items by deposit price, highest first, with a null price counted as zero.
 */
package com.belralio.box.datasources.local

import app.model2.Item

class ItemDepositPriceDescComparator : Comparator<Item> {
    override fun compare(p0: Item, p1: Item) =
        compareValues(p1.depositPrice ?: 0, p0.depositPrice ?: 0)
}
