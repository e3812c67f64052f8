/*
 * Predicate that is true when the item's itemId appears in deleteItemIds; an empty list matches no
 * item.
 */
package com.belralio.box.datasources.local

import app.model2.Item

internal class DeletedItemFilter(
    val deleteItemIds: List<Long>
) : Function1<Item, Boolean> {
    override fun invoke(it: Item): Boolean {
        return deleteItemIds.any { deleteId -> deleteId == it.itemId }
    }
}
