/*
 * Sorts items by payStatusCompare ascending through compareValues, so a lower value comes first.
 */
package com.belralio.box.datasources.local

import app.model2.Item
import java.util.Comparator

class PayStatusCompareComparator : Comparator<Item> {
    override fun compare(a1: Item, a2: Item): Int {
        return compareValues(a1.payStatusCompare, a2.payStatusCompare)
    }
}
