/*
 * Orders items by expireDate ascending through compareValues, which places a null date before any
 * non-null date.
 */
package com.belralio.box.datasources.local

import app.model2.Item

import java.util.Comparator

import kotlin.comparisons.compareValues

class ItemExpireDateComparator<T> : Comparator<Item> {
    override fun compare(item: Item, item2: Item) = compareValues(item.expireDate, item2.expireDate)
}
