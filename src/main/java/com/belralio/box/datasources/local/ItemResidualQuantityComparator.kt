/*
 * Orders items by residualQuantity ascending using compareValues, so an item whose
 * residualQuantity is null sorts first.
 */
package com.belralio.box.datasources.local

import app.model2.Item

import java.util.Comparator

import kotlin.comparisons.compareValues

class ItemResidualQuantityComparator<T> : Comparator<Item> {
    override fun compare(item: Item, item2: Item) = compareValues(item.residualQuantity, item2.residualQuantity)
}
