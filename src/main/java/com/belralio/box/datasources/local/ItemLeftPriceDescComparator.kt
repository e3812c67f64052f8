/*
 * Orders items by left price, highest first, with a null price counted as zero.
 */
package com.belralio.box.datasources.local

import app.model2.Item

class ItemLeftPriceDescComparator : Comparator<Item> {
    override fun compare(p0: Item, p1: Item) =
        compareValues(p1.leftPrice ?: 0, p0.leftPrice ?: 0)
}
