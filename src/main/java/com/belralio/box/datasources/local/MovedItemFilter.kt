package com.belralio.box.datasources.local

import com.belralio.box.models.Item

internal class MovedItemFilter(
    val movedItems: List<Item>,
    val toBoxId: Long?
) : (Item) -> Boolean {
    override fun invoke(it: Item): Boolean {
        // Side effect: a matching moved item gets toBoxId as its boxId, which may be null, before
        // the match is reported.
        return movedItems.find { movedItem -> movedItem.itemId == it.itemId }?.also { finditem ->
            finditem.boxId = toBoxId
        } != null
    }
}
