/*
 * Orders items ascending by deposit-left-and-postage price, with a null or zero value treated as
 * Int.MAX_VALUE, so the values 0, 30 and 10 sort as 10, 30, 0.
 */
package com.belralio.box.datasources.local

import app.model2.Item

class ItemDepositLeftPostageComparator : Comparator<Item> {
    override fun compare(p0: Item, p1: Item): Int =
        compareValues(
            if ((p0.depositLeftAndPostagePrice ?: 0) == 0) Int.MAX_VALUE else p0.depositLeftAndPostagePrice,
            if ((p1.depositLeftAndPostagePrice ?: 0) == 0) Int.MAX_VALUE else p1.depositLeftAndPostagePrice
        )
}
