/*
 * Orders items ascending by single price, with a null or zero price treated as Int.MAX_VALUE so
 * unpriced items come after priced ones.
 */
package com.belralio.box.datasources.local

import app.model2.Item

class ItemSinglePriceComparator : Comparator<Item> {
    override fun compare(p0: Item, p1: Item): Int =
        compareValues(
            if ((p0.singlePrice ?: 0) == 0) Int.MAX_VALUE else p0.singlePrice,
            if ((p1.singlePrice ?: 0) == 0) Int.MAX_VALUE else p1.singlePrice
        )
}
