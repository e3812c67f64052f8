/*
 * Orders items by usedLeft ascending through compareValues; an item whose usedLeft is null comes
 * before all others.
 */
package com.belralio.box.datasources.local

import app.model2.Item

import java.util.Comparator

import kotlin.comparisons.compareValues

class ItemUsedLeftComparator<T> : Comparator<Item> {
    override fun compare(item: Item, item2: Item) = compareValues(item.usedLeft, item2.usedLeft)
}
