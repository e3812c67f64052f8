package com.belralio.box.datasources.local

import app.model2.Item

// Finds the moved item matching the given one and sets its boxId
internal class MovedItemFinder(
    private val movedItems: List<Item>,
    private val toBoxId: Long?
) : (Item) -> Boolean {

    /**
     * Side effect on a match: the first moved item with the same itemId gets toBoxId, which may be
     * null. Returns false on no match.
     */
    override fun invoke(item: Item): Boolean {
        val moved = movedItems.find { it.itemId == item.itemId }
        moved?.boxId = toBoxId
        return moved != null
    }
}
