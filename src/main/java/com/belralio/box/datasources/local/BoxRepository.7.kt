package com.belralio.box.datasources.local

import event.ChangeEvent
import app.model2.Box
import app.model2.Item
import app.model2.ItemGroup
import app.model.SearchSubMode

object BoxRepository {
    lateinit var boxes: MutableList<Box>

    lateinit var unboxedItems: MutableList<Item>
    lateinit var itemGroups: MutableList<ItemGroup>

    var onBoxPriceChanged = ChangeEvent()
    var onItemGroupChanged = ChangeEvent()
    var onItemCustomSortChanged = ChangeEvent()
    var onItemSortChanged = ChangeEvent()
    var onStuffChanged = ChangeEvent()

    fun searchItems(key: String, searchSubMode: SearchSubMode): List<Item> {
        // A blank or whitespace-only key returns no results instead of matching everything.
        if (key.trim().isEmpty()) return emptyList()

        val items = mutableListOf<Item>()
        items.addAll(
                unboxedItems
                        .filter {
                            it.containsInfo(key, searchSubMode)
                        }
        )

        // Unboxed matches come first, then matches from each box in list order; a box with null
        // items contributes nothing.
        val boxItems = boxes.map { box ->
            box.items
                    ?.filter { item -> item.containsInfo(key, searchSubMode) }
                    .orEmpty()
        }

        boxItems.forEach {
            items.addAll(it)
        }

        return items
    }

    /**
     * Ties on case-insensitive name fall back to boxId so the order is stable.
     */
    fun List<Box>.sortedByName() = sortedWith(compareBy({ it.name.lowercase() }, { it.boxId }))

    fun List<ItemGroup>.itemGroupSorted() = sortedWith(compareBy({ it.groupId }, { it.sort }))

    // A null id recalculates the total price of every box.
    fun updateBoxPrice(id: Long?) {
        id
                ?.let {
                    val box = getBox(id)
                    val items = box?.let { it1 -> getItems(it1.boxId) }
                    // Items without priceForBoxSum count as 0, and a missing box item list gives a
                    // total of 0.
                    box?.itemTotalPrice = items?.sumOf { it2 -> it2.priceForBoxSum ?: 0 } ?: 0
                }
                ?: run {
                    boxes.forEach { box ->
                        box?.itemTotalPrice = getItems(box.boxId)?.sumOf { it.priceForBoxSum ?: 0 } ?: 0
                    }
                }

        // Fires even when the id matches no box.
        onBoxPriceChanged.accept(Unit)
    }

    fun updateBoxSort(updatedBoxes: List<Box>) {
        // Each box's sort becomes its index in updatedBoxes; boxes not found in the repository are
        // skipped, and list order is kept unchanged.
        updatedBoxes.forEachIndexed { index, box ->
            this.boxes
                    .find { it.boxId == box.boxId }
                    ?.let {
                        val position = this.boxes.indexOf(it)
                        this.boxes.removeAt(position)
                        it.sort = index
                        this.boxes.add(position, it)
                    }
        }

        persistBoxesAndItems()
    }

    fun updateItemGroupSort(itemGroups: List<ItemGroup>) {
        // Only groups present in the argument get a new sort; the rest keep their old value.
        this.itemGroups.forEach { itemGroup ->
            val sort = itemGroups
                    .find { itemGroup.groupId == it.groupId }
                    ?.sort

            sort?.let {
                itemGroup.sort = it
            }
        }

        persistItemGroups()
    }

    fun updateItemGroupWhenItemChanged(changedItem: Item) {
        itemGroups.forEach { itemGroup ->
            itemGroup.items = itemGroup.items
                    .map {
                        if (changedItem.itemId == it.itemId) {
                            changedItem
                        } else it
                    }
        }

        persistItemGroups()

        onItemGroupChanged.accept(Unit)
    }

    fun updateItemGroupWhenItemDeleted(deleteItemIds: List<Long>) {
        itemGroups.forEach { itemGroup ->
            itemGroup.items = itemGroup.items
                    .filterNot {
                        deleteItemIds.contains(it.itemId)
                    }
        }

        persistItemGroups()

        onItemGroupChanged.accept(Unit)
    }

    /**
     * A null boxId replaces the unboxed list with the given order; otherwise the box's item list
     * is replaced. Either way the result is persisted and a custom-sort change is announced.
     */
    fun updateItemsSort(boxId: Long?, items: List<Item>) {
        if (boxId == null) {
            unboxedItems.clear()
            unboxedItems.addAll(items)
        } else {
            // An unknown box id returns before persisting or firing the event.
            val box = getBox(boxId) ?: return
            val index = boxes.indexOf(box)
            box.items = items
            // Removing and re-adding at the same index keeps the box's position while replacing
            // its list entry.
            boxes.removeAt(index)
            boxes.add(index, box)

            updateBoxCoverAndItemsCount(box, items)
        }

        persistBoxesAndItems()

        onItemCustomSortChanged.accept(Unit)
    }
}
