/*
 * Orders items ascending by deposit price, with a null or zero price mapped to Int.MAX_VALUE so
 * those items come after every smaller price.
 */
package com.belralio.box.datasources.local

import app.model2.Item

class ItemDepositPriceComparator : Comparator<Item> {
    override fun compare(p0: Item, p1: Item): Int =
        compareValues(
            if ((p0.depositPrice ?: 0) == 0) Int.MAX_VALUE else p0.depositPrice,
            if ((p1.depositPrice ?: 0) == 0) Int.MAX_VALUE else p1.depositPrice
        )
}
