/*
 * Orders items ascending by buy date, with a null date treated as "9999-99-99" so it sorts after
 * lower date strings.
 */
package com.belralio.box.datasources.local

import app.model2.Item

class ItemBuyDateComparator : Comparator<Item> {
    override fun compare(p0: Item, p1: Item): Int =
        compareValues(p0.buyDate ?: "9999-99-99", p1.buyDate ?: "9999-99-99")
}
