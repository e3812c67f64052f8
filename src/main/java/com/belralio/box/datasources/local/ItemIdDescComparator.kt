/*
 * Orders items by item id descending, because the arguments are compared in swapped order.
 */
package com.belralio.box.datasources.local

import app.model2.Item

class ItemIdDescComparator : Comparator<Item> {
    override fun compare(p0: Item, p1: Item) = compareValues(p1.itemId, p0.itemId)
}
