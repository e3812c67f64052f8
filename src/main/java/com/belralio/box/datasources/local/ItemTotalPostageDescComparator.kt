/*
 * Orders items by item-total-and-postage price, highest first, with a null total counted as zero.
 */
package com.belralio.box.datasources.local

import app.model2.Item

class ItemTotalPostageDescComparator : Comparator<Item> {
    override fun compare(p0: Item, p1: Item) =
        compareValues(p1.itemTotalAndPostagePrice ?: 0, p0.itemTotalAndPostagePrice ?: 0)
}
