/*
 * Orders items by single price, highest first, with a null price counted as zero.
 */
package com.belralio.box.datasources.local

import app.model2.Item

class ItemSinglePriceDescComparator : Comparator<Item> {
    override fun compare(p0: Item, p1: Item) =
        compareValues(p1.singlePrice ?: 0, p0.singlePrice ?: 0)
}
