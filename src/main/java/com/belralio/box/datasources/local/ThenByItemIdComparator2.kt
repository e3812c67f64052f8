/*
 * Wraps a primary Item comparator; only when it reports a tie does compareItemId decide, using
 * foo1 and foo2's itemId.
 */
package com.belralio.box.datasources.local

import app.model2.Item
import java.util.Comparator

class ThenByItemIdComparator2(private val thenByDescending: Comparator<Item>) : Comparator<Item> {
    override fun compare(foo1: Item, foo2: Item): Int {
        val result = thenByDescending.compare(foo1, foo2)
        result.takeUnless { it == 0 }?.let { return it }
        val itemId2 = foo2.itemId
        return compareItemId(foo1, itemId2)
    }
}
