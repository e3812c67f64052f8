package com.belralio.box.datasources.local

import app.model.BoxWrapper
import app.model.ListWithTwoIds
import app.model.LongHolder
import app.model.LongIdHolder
import app.model.TypedName
import i5.ChangeEvent
import app.model2.Box
import app.model2.Item
import app.model2.ItemGroup
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// Handles the event bus callbacks that change item groups, boxes, and item tags,
// and then persists the results.
object ItemLocalDataSource {
    /**
     * Must be assigned before any event arrives; a handler that touches an uninitialized lateinit
     * list throws instead of silently doing nothing.
     */
    private lateinit var itemGroups: MutableList<ItemGroup>
    private lateinit var boxes: MutableList<Box>
    private lateinit var unboxedItems: MutableList<Item>

    private lateinit var onItemGroupChanged: ChangeEvent
    private lateinit var onStuffChanged: ChangeEvent
    private lateinit var onItemSortChanged: ChangeEvent

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemGroupCreatedEvent(event: BoxWrapper) {
        // New groups go to the front, so the list stays ordered newest first.
        itemGroups.add(0, event.box)
        persistItemGroups()
        onItemGroupChanged.accept(Unit)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemGroupDeletedEvent(event: LongHolder) {
        // Removes every group with a matching id, not just the first; an unknown id leaves the
        // list unchanged but still persists and notifies.
        val remainingGroups = itemGroups.filter { it.groupId != event.value }
        // The filtered copy is written back into the same list instance rather than replacing the
        // reference, so anything holding this list sees the change.
        itemGroups.clear()
        itemGroups.addAll(remainingGroups)
        persistItemGroups()
        onItemGroupChanged.accept(Unit)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemMovedEvent(event: ListWithTwoIds<Item>) {
        val items = event.items
        val fromBoxId = event.firstId
        val toBoxId = event.secondId

        // A null source id means the items came from the unboxed list; a source id that matches no
        // box removes nothing.
        if (fromBoxId != null) {
            boxes.firstOrNull { it.boxId == fromBoxId }?.let {
                // The box's items are copied into a fresh list and assigned back, so the box never
                // shares a list with the caller or keeps a null items field after a move.
                val list = mutableListOf<Item>()
                it.items?.let { items1 ->
                    list.addAll(items1)
                }
                // Items match by itemId, not by identity, so a moved copy of an item still removes
                // the stored one.
                list.removeIf { item -> items.any { item.itemId == it.itemId } }
                it.items = list
                // The cover and count are refreshed from the new list so they never describe the
                // items that left.
                updateBoxCoverAndItemsCount(it, list)
            }
        } else {
            unboxedItems.removeIf { unboxedItem -> items.any { unboxedItem.itemId == it.itemId } }
        }

        // The removal side runs first; moving items within the same box therefore removes them and
        // re-adds them at the top instead of duplicating them.
        if (toBoxId != null) {
            boxes.firstOrNull { it.boxId == toBoxId }?.let {
                val list = mutableListOf<Item>()
                it.items?.let { items1 ->
                    list.addAll(items1)
                }
                // Moved items go to the front of the target; for example, moving [c] into a box
                // holding [a, b] gives [c, a, b].
                list.addAll(0, items)
                it.items = list
                updateBoxCoverAndItemsCount(it, list)
            }
        } else {
            // A null target id puts the items at the front of the unboxed list; a target id that
            // matches no box drops them from both places.
            unboxedItems.addAll(0, items)
        }

        persistBoxesAndItems()
        onStuffChanged.accept(Unit)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemSortChangedEvent(event: LongIdHolder) {
        val boxId: Long? = event.id

        if (boxId != null) {
            val box = boxes.firstOrNull { it.boxId == boxId }

            if (box != null) {
                // The position is looked up before the update so the box can be put back at the
                // same index.
                val index = boxes.indexOf(box)

                updateBoxCoverAndItemsCount(box)

                // Removing and re-inserting the same box keeps its position while writing its slot
                // again.
                boxes.removeAt(index)
                boxes.add(index, box)
                persistBoxesAndItems()
                onItemSortChanged.accept(Unit)
                // Returns early so persistence and the sort event happen exactly once for a found
                // box.
                return
            }
        }

        // A null or unmatched box id still persists and notifies, so listeners re-read the sort
        // order in every case.
        persistBoxesAndItems()
        onItemSortChanged.accept(Unit)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemTagChangedEvent(event: TypedName) {
        // Every item whose field equals oldName exactly gets newName; items with other values,
        // including null when oldName is not null, stay as they were.
        val oldName = event.oriName
        val newName = event.extra

        when (event.type) {
            ItemTagType.TAGS -> {
                // The map returns the same objects, which were changed in place; clearing and
                // re-adding only writes those same items back into the list.
                unboxedItems.map {
                    if (it.tags == oldName) {
                        it.tags = newName
                    }

                    it
                }.apply {
                    unboxedItems.clear()
                    unboxedItems.addAll(this)
                }

                boxes.map {
                    // The inner map's result is discarded; the rename takes effect only because
                    // each item is changed in place inside the box's own items list.
                    it.items?.map { item ->
                        if (item.tags == oldName) {
                            item.tags = newName
                        }

                        item
                    }

                    it
                }.apply {
                    boxes.clear()
                    boxes.addAll(this)
                }
            }
            // Every branch below repeats the same two passes, unboxed items and then boxed items,
            // for one field chosen by event.type.
            ItemTagType.BRAND -> {
                unboxedItems.map {
                    if (it.brand == oldName) {
                        it.brand = newName
                    }

                    it
                }.apply {
                    unboxedItems.clear()
                    unboxedItems.addAll(this)
                }

                boxes.map {
                    it.items?.map { item ->
                        if (item.brand == oldName) {
                            item.brand = newName
                        }

                        item
                    }

                    it
                }.apply {
                    boxes.clear()
                    boxes.addAll(this)
                }
            }
            ItemTagType.COLOR -> {
                unboxedItems.map {
                    if (it.color == oldName) {
                        it.color = newName
                    }

                    it
                }.apply {
                    unboxedItems.clear()
                    unboxedItems.addAll(this)
                }

                boxes.map {
                    it.items?.map { item ->
                        if (item.color == oldName) {
                            item.color = newName
                        }

                        item
                    }

                    it
                }.apply {
                    boxes.clear()
                    boxes.addAll(this)
                }
            }
            ItemTagType.SIZE -> {
                unboxedItems.map {
                    if (it.size == oldName) {
                        it.size = newName
                    }

                    it
                }.apply {
                    unboxedItems.clear()
                    unboxedItems.addAll(this)
                }

                boxes.map {
                    it.items?.map { item ->
                        if (item.size == oldName) {
                            item.size = newName
                        }

                        item
                    }

                    it
                }.apply {
                    boxes.clear()
                    boxes.addAll(this)
                }
            }
            ItemTagType.AUTHOR -> {
                unboxedItems.map {
                    if (it.author == oldName) {
                        it.author = newName
                    }

                    it
                }.apply {
                    unboxedItems.clear()
                    unboxedItems.addAll(this)
                }

                boxes.map {
                    it.items?.map { item ->
                        if (item.author == oldName) {
                            item.author = newName
                        }

                        item
                    }

                    it
                }.apply {
                    boxes.clear()
                    boxes.addAll(this)
                }
            }
            ItemTagType.MANUFACTURER -> {
                unboxedItems.map {
                    if (it.manufacturer == oldName) {
                        it.manufacturer = newName
                    }

                    it
                }.apply {
                    unboxedItems.clear()
                    unboxedItems.addAll(this)
                }

                boxes.map {
                    it.items?.map { item ->
                        if (item.manufacturer == oldName) {
                            item.manufacturer = newName
                        }

                        item
                    }

                    it
                }.apply {
                    boxes.clear()
                    boxes.addAll(this)
                }
            }
            ItemTagType.PURCHASED_FROM -> {
                unboxedItems.map {
                    if (it.purchasedFrom == oldName) {
                        it.purchasedFrom = newName
                    }

                    it
                }.apply {
                    unboxedItems.clear()
                    unboxedItems.addAll(this)
                }

                boxes.map {
                    it.items?.map { item ->
                        if (item.purchasedFrom == oldName) {
                            item.purchasedFrom = newName
                        }

                        item
                    }

                    it
                }.apply {
                    boxes.clear()
                    boxes.addAll(this)
                }
            }
            ItemTagType.LOCATION -> {
                unboxedItems.map {
                    if (it.location == oldName) {
                        it.location = newName
                    }

                    it
                }.apply {
                    unboxedItems.clear()
                    unboxedItems.addAll(this)
                }

                boxes.map {
                    it.items?.map { item ->
                        if (item.location == oldName) {
                            item.location = newName
                        }

                        item
                    }

                    it
                }.apply {
                    boxes.clear()
                    boxes.addAll(this)
                }
            }
            ItemTagType.CAPACITY_UNIT -> {
                unboxedItems.map {
                    if (it.capacityUnit == oldName) {
                        it.capacityUnit = newName
                    }

                    it
                }.apply {
                    unboxedItems.clear()
                    unboxedItems.addAll(this)
                }

                boxes.map {
                    it.items?.map { item ->
                        if (item.capacityUnit == oldName) {
                            item.capacityUnit = newName
                        }

                        item
                    }

                    it
                }.apply {
                    boxes.clear()
                    boxes.addAll(this)
                }
            }
            ItemTagType.BACKUP1 -> {
                unboxedItems.map {
                    if (it.backup1 == oldName) {
                        it.backup1 = newName
                    }

                    it
                }.apply {
                    unboxedItems.clear()
                    unboxedItems.addAll(this)
                }

                boxes.map {
                    it.items?.map { item ->
                        if (item.backup1 == oldName) {
                            item.backup1 = newName
                        }

                        item
                    }

                    it
                }.apply {
                    boxes.clear()
                    boxes.addAll(this)
                }
            }
            ItemTagType.BACKUP2 -> {
                unboxedItems.map {
                    if (it.backup2 == oldName) {
                        it.backup2 = newName
                    }

                    it
                }.apply {
                    unboxedItems.clear()
                    unboxedItems.addAll(this)
                }

                boxes.map {
                    it.items?.map { item ->
                        if (item.backup2 == oldName) {
                            item.backup2 = newName
                        }

                        item
                    }

                    it
                }.apply {
                    boxes.clear()
                    boxes.addAll(this)
                }
            }
            ItemTagType.BACKUP3 -> {
                unboxedItems.map {
                    if (it.backup3 == oldName) {
                        it.backup3 = newName
                    }

                    it
                }.apply {
                    unboxedItems.clear()
                    unboxedItems.addAll(this)
                }

                boxes.map {
                    it.items?.map { item ->
                        if (item.backup3 == oldName) {
                            item.backup3 = newName
                        }

                        item
                    }

                    it
                }.apply {
                    boxes.clear()
                    boxes.addAll(this)
                }
            }
            ItemTagType.BACKUP4 -> {
                unboxedItems.map {
                    if (it.backup4 == oldName) {
                        it.backup4 = newName
                    }

                    it
                }.apply {
                    unboxedItems.clear()
                    unboxedItems.addAll(this)
                }

                boxes.map {
                    it.items?.map { item ->
                        if (item.backup4 == oldName) {
                            item.backup4 = newName
                        }

                        item
                    }

                    it
                }.apply {
                    boxes.clear()
                    boxes.addAll(this)
                }
            }
            ItemTagType.BACKUP5 -> {
                unboxedItems.map {
                    if (it.backup5 == oldName) {
                        it.backup5 = newName
                    }

                    it
                }.apply {
                    unboxedItems.clear()
                    unboxedItems.addAll(this)
                }

                boxes.map {
                    it.items?.map { item ->
                        if (item.backup5 == oldName) {
                            item.backup5 = newName
                        }

                        item
                    }

                    it
                }.apply {
                    boxes.clear()
                    boxes.addAll(this)
                }
            }
        }

        // Runs after whichever branch matched, so all renamed fields are saved before listeners
        // are told that the stuff changed.
        persistBoxesAndItems()
        onStuffChanged.accept(Unit)
    }
}
