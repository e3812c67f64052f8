/*
 * Orders items by buy date, highest string first, with a null date treated as empty so it sorts
 * last.
 */
package com.belralio.box.datasources.local

import app.model2.Item

class ItemBuyDateDescComparator : Comparator<Item> {
    override fun compare(p0: Item, p1: Item) =
        compareValues(p1.buyDate ?: "", p0.buyDate ?: "")
}
