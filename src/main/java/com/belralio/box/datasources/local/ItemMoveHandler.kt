/*
 * Moves the item with itemId out of sourceBox and puts changedItem into targetBox, rebuilding each
 * box's list and then refreshing that box through updateBoxCoverAndItemsCount, source first, then
 * target.
 */
package com.belralio.box.datasources.local

import app.model2.Box
import app.model2.Item
import com.belralio.box.datasources.local.ItemLocalDataSource

internal class ItemMoveHandler(val itemId: Long, val changedItem: Item) : Function2<Box, Box, Unit?> {
    override fun invoke(sourceBox: Box, targetBox: Box): Unit? {
        // If sourceBox holds no item with that id, neither box changes and the result is null.
        sourceBox.items?.find { it.itemId == itemId }?.let { oldItem ->
            val finalChangedItem = changedItem

            val newSourceBoxItems = mutableListOf<Item>()
                .also { if (sourceBox.items != null) it.addAll(sourceBox.items!!) }
                .also { it.remove(oldItem) }

            sourceBox.items = newSourceBoxItems
            ItemLocalDataSource.updateBoxCoverAndItemsCount(sourceBox, newSourceBoxItems)

            val newTargetBoxItems = mutableListOf<Item>()
                .also { if (targetBox.items != null) it.addAll(targetBox.items!!) }
                .also { it.add(0, finalChangedItem) }

            targetBox.items = newTargetBoxItems
            ItemLocalDataSource.updateBoxCoverAndItemsCount(targetBox, newTargetBoxItems)
            return Unit
        }
        return null
    }
}
