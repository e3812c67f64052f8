/*
 * Orders items ascending by original price, with a null or zero price mapped to Int.MAX_VALUE so
 * those items follow priced ones.
 */
package com.belralio.box.datasources.local

import app.model2.Item

class ItemOriPriceComparator : Comparator<Item> {
    override fun compare(p0: Item, p1: Item): Int =
        compareValues(
            if ((p0.oriPrice ?: 0) == 0) Int.MAX_VALUE else p0.oriPrice,
            if ((p1.oriPrice ?: 0) == 0) Int.MAX_VALUE else p1.oriPrice
        )
}
