/*
 * Orders items by leftPrice ascending, sending any item whose itemTotalAndPostagePrice is null or
 * 0 to the end.
 */
package com.belralio.box.datasources.local

import app.model2.Item
import java.util.Comparator

// 总价为0的排在最后，其余按剩余价格升序
class ItemTotalPostageComparator : Comparator<Item> {
    override fun compare(a1: Item, a2: Item): Int {
        // A null or 0 total maps to Int.MAX_VALUE, so an item with leftPrice 50 sorts before it.
        val i1 = if ((a1.itemTotalAndPostagePrice ?: 0) == 0) Int.MAX_VALUE else a1.leftPrice
        val i2 = if ((a2.itemTotalAndPostagePrice ?: 0) == 0) Int.MAX_VALUE else a2.leftPrice
        return compareValues(i1, i2)
    }
}
