/*
 * Orders items ascending by buy price, with a null or zero price treated as Int.MAX_VALUE so
 * unpriced items follow priced ones, e.g. 50 before 0.
 */
package com.belralio.box.datasources.local

import app.model2.Item

class ItemBuyPriceComparator : Comparator<Item> {
    override fun compare(p0: Item, p1: Item): Int =
        compareValues(
            if ((p0.buyPrice ?: 0) == 0) Int.MAX_VALUE else p0.buyPrice,
            if ((p1.buyPrice ?: 0) == 0) Int.MAX_VALUE else p1.buyPrice
        )
}
