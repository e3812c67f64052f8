/*
 * Orders items ascending by number, with an item lacking a number treated as Int.MAX_VALUE so it
 * sorts after numbered ones.
 */
package com.belralio.box.datasources.local

import app.model2.Item

class ItemNoComparator : Comparator<Item> {
    override fun compare(i1: Item, i2: Item): Int =
        compareValues(i1.no ?: Int.MAX_VALUE, i2.no ?: Int.MAX_VALUE)
}
