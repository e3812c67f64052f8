/*
 * Predicate that is true when the item's id matches an entry in movedItems.
 */
package com.belralio.box.datasources.local

import app.model2.Item

internal class MovedItemFilter(
    val movedItems: List<Item>,
    val toBoxId: Long?
) : (Item) -> Boolean {
    override fun invoke(it: Item): Boolean {
        // Only the first match is updated: its boxId is set to toBoxId, possibly null.
        return movedItems.find { movedItem -> movedItem.itemId == it.itemId }?.also { finditem ->
            finditem.boxId = toBoxId
        } != null
    }
}
