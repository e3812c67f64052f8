/*
 * Sorts items by no descending; a null number becomes Int.MIN_VALUE, so those items still come
 * last.
 */
package com.belralio.box.datasources.local

import app.model2.Item
import java.util.Comparator

class NoDescendingComparator : Comparator<Item> {
    override fun compare(a1: Item, a2: Item): Int {
        return compareValues(a2.no ?: Int.MIN_VALUE, a1.no ?: Int.MIN_VALUE)
    }
}
