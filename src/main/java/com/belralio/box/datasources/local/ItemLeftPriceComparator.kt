/*
 * Orders items ascending by left price, with a null or zero left price treated as Int.MAX_VALUE so
 * it sorts after smaller prices.
 */
package com.belralio.box.datasources.local

import app.model2.Item

class ItemLeftPriceComparator : Comparator<Item> {
    override fun compare(p0: Item, p1: Item): Int =
        compareValues(
            if ((p0.leftPrice ?: 0) == 0) Int.MAX_VALUE else p0.leftPrice,
            if ((p1.leftPrice ?: 0) == 0) Int.MAX_VALUE else p1.leftPrice
        )
}
