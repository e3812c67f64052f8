/*
 * Orders items by deposit-left-and-postage price, highest first, with a null value counted as
 * zero.
 */
package com.belralio.box.datasources.local

import app.model2.Item

class ItemDepositLeftPostageDescComparator : Comparator<Item> {
    override fun compare(p0: Item, p1: Item) =
        compareValues(p1.depositLeftAndPostagePrice ?: 0, p0.depositLeftAndPostagePrice ?: 0)
}
