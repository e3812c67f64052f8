/*
 * Orders items by buy price, highest first, with a null price counted as zero.
 */
package com.belralio.box.datasources.local

import app.model2.Item

class ItemBuyPriceDescComparator : Comparator<Item> {
    override fun compare(p0: Item, p1: Item) =
        compareValues(p1.buyPrice ?: 0, p0.buyPrice ?: 0)
}
