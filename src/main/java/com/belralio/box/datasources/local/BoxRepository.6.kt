package com.belralio.box.datasources.local

import app.model2.Box
import app.model2.Item
import app.model2.ItemGroup
import app.model.BoxHolder
import app.model.BoxInfo
import app.model.BoxRef
import app.model.GroupMode
import app.model.IdFlag
import app.model.IdedList
import app.model.ItemIdHolder
import app.model.ItemWithIds
import app.model.ListWithId
import app.model.RefreshEvent
import app.model.SortMode
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object BoxRepository {
    var boxes: MutableList<Box> = mutableListOf()
    var unboxedItems: MutableList<Item> = mutableListOf()
    var itemGroups: MutableList<ItemGroup> = mutableListOf()

    var onStuffChanged: i5.d_2<Unit> = i5.d_2()
    var onItemSortChanged: i5.d_2<Unit> = i5.d_2()
    var onItemGroupChanged: i5.d_2<Unit> = i5.d_2()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBoxCreatedEvent(event: BoxHolder) {
        val box = event.box
        boxes.add(0, box)
        onStuffChanged.accept(Unit)
        persistBoxesAndItems()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBoxChangedEvent(event: BoxInfo) {
        val box = event.box
        val boxId = box.boxId
        val oldBox = boxes.find { it.boxId == boxId }
        oldBox ?: return

        // The cover and item count are refreshed on the incoming box before it goes into the list.
        updateBoxCoverAndItemsCount(box)
        val index = boxes.indexOf(oldBox)
        boxes.removeAt(index)
        boxes.add(index, box)
        persistBoxesAndItems()
        onStuffChanged.accept(Unit)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBoxDeletedEvent(event: IdFlag) {
        val boxId = event.id
        // When the flag is false, the box's items move to the front of unboxedItems. When it is
        // true, they are dropped along with the box.
        val keepItems = event.flag
        val box = boxes.find { it.boxId == boxId }
        box ?: return

        if (!keepItems) {
            if (!box.items.isNullOrEmpty()) {
                // Both the id and the back-reference are cleared, so a moved item no longer points
                // at the deleted box.
                box.items!!.forEach { item ->
                    item.boxId = null
                    item.box = null
                }
                unboxedItems.addAll(0, box.items!!)
            }
        }

        boxes.remove(box)
        persistBoxesAndItems()
        onStuffChanged.accept(Unit)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemCreatedEvent(event: ItemIdHolder) {
        val item = event.item
        val boxId = event.id
        if (boxId == null) {
            unboxedItems.add(0, item)
        } else {
            val box = boxes.find { it.boxId == boxId }
            box ?: return
            // The box's list is replaced with a fresh copy rather than changed in place. Holders
            // of the old list therefore keep seeing the old contents.
            val mutableList = mutableListOf<Item>()
            if (box.items != null) {
                mutableList.addAll(box.items!!)
            }
            mutableList.add(0, item)
            box.items = mutableList
            updateBoxCoverAndItemsCount(box, mutableList)
        }
        persistBoxesAndItems()
        onStuffChanged.accept(Unit)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemChangedEvent(event: ItemWithIds) {
        val item = event.item
        val itemId = item.itemId
        val boxId = event.id
        val fromBoxId = event.parentId
        if (boxId == null && fromBoxId == null) { // unsorted -> unsorted
            var oldItem = unboxedItems.find { it.itemId == itemId }
            if (oldItem != null) {
                val index = unboxedItems.indexOf(oldItem)
                if (index >= 0) {
                    unboxedItems.removeAt(index)
                    unboxedItems.add(index, item)
                }
            }
        } else if (boxId == null) { // unsorted -> box
            var oldItem = unboxedItems.find { it.itemId == itemId }
            if (oldItem != null) {
                // The item is taken out of unboxedItems even when no box matches fromBoxId, so it
                // can leave both lists.
                unboxedItems.remove(oldItem)
                val box = boxes.find { it.boxId == fromBoxId }
                if (box != null) {
                    val mutableList = mutableListOf<Item>()
                    box.items?.let { mutableList.addAll(it) }
                    mutableList.add(0, item)
                    box.items = mutableList
                    updateBoxCoverAndItemsCount(box, mutableList)
                }
            }
        } else if (fromBoxId == null) { // box -> unsorted
            val box = boxes.find { it.boxId == boxId }
            if (box != null) {
                val boxItems = box.items
                if (boxItems != null) {
                    val mutableList = mutableListOf<Item>()
                    mutableList.addAll(boxItems)
                    var oldItem = mutableList.find { it.itemId == itemId }
                    if (oldItem != null) {
                        mutableList.remove(oldItem)
                        box.items = mutableList
                        unboxedItems.add(0, item)
                    }
                    // This runs even when the item was not found in the box, so the box's cover
                    // and count are always recomputed.
                    updateBoxCoverAndItemsCount(box, mutableList)
                }
            }
        } else if (boxId != fromBoxId) { // box -> another box
            val oldBox = boxes.find { it.boxId == boxId }
            val newBox = boxes.find { it.boxId == fromBoxId }
            if (oldBox != null && newBox != null) {
                // Both boxes must exist. Otherwise nothing moves, but the save and the
                // notification still happen.
                onItemChangedEventLambda(itemId, item, oldBox, newBox)
            }
        } else { // box -> same box
            val box = boxes.find { it.boxId == boxId }
            if (box != null) {
                val oldItem = box.items?.find { it.itemId == itemId }
                if (oldItem != null) {
                    val mutableList = mutableListOf<Item>()
                    if (box.items != null) {
                        mutableList.addAll(box.items!!)
                    }
                    val index = mutableList.indexOf(oldItem)
                    // The item keeps its position within the same box.
                    mutableList.removeAt(index)
                    mutableList.add(index, item)
                    box.items = mutableList
                    updateBoxCoverAndItemsCount(box, mutableList)
                }
            }
        }

        persistBoxesAndItems()
        onStuffChanged.accept(Unit)
        // Item groups are only refreshed when the item stays in the same box
        if (boxId != null && boxId == fromBoxId) {
            updateItemGroupWhenItemChanged(item)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemCopiedEvent(event: IdedList) {
        val items = event.items
        val boxId = event.id
        if (boxId != null) {
            val box = boxes.find { it.boxId == boxId }
            if (box != null) {
                val mutableList = mutableListOf<Item>()
                if (box.items != null) {
                    mutableList.addAll(box.items!!)
                }
                // Copies go to the front in the order given, ahead of the existing items.
                mutableList.addAll(0, items)
                box.items = mutableList
                updateBoxCoverAndItemsCount(box, mutableList)
            }
        } else {
            unboxedItems.addAll(0, items)
        }
        persistBoxesAndItems()
        onStuffChanged.accept(Unit)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemDeletedEvent(event: ListWithId) { // event.id = fromBoxId
        val ids = event.items
        val boxId = event.id
        if (boxId != null) {
            val box = boxes.find { it.boxId == boxId }
            if (box != null) {
                val mutableList = mutableListOf<Item>()
                if (box.items != null) {
                    mutableList.addAll(box.items!!)
                }
                mutableList.removeIf { ids.contains(it.itemId) }
                box.items = mutableList
                updateBoxCoverAndItemsCount(box, mutableList)
            }
        } else {
            unboxedItems.removeIf { ids.contains(it.itemId) }
        }
        persistBoxesAndItems()
        onStuffChanged.accept(Unit)
        updateItemGroupWhenItemDeleted(ids)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemGroupChangedEvent(event: BoxRef) {
        val group = event.box
        // Order is kept and only the matching group is swapped. A group whose id is not present is
        // not added.
        val mutableList = mutableListOf<ItemGroup>()
        itemGroups.forEach {
            if (it.groupId == group.groupId) {
                mutableList.add(group)
            } else {
                mutableList.add(it)
            }
        }
        itemGroups.clear()
        itemGroups.addAll(mutableList)
        persistItemGroups()
        onItemGroupChanged.accept(Unit)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAllItemSortChangedEvent(event: RefreshEvent) {
        // The ids are snapshotted first so that the loop can remove and reinsert boxes. Each box
        // goes back at its own index, so the box order is unchanged.
        val boxesIds = boxes.map { it.boxId }
        boxesIds.forEach { boxId ->
            val box = boxes.find { it.boxId == boxId }
            box?.let {
                val index = boxes.indexOf(box)
                // This recomputes the stored cover and count for every box, e.g. after the item
                // sort order has changed.
                updateBoxCoverAndItemsCount(box)
                boxes.removeAt(index)
                boxes.add(index, box)
            }
        }
        persistBoxesAndItems()
        onItemSortChanged.accept(Unit)
    }

    // Branches follow the declaration order of SortMode and of the box's default price type.
    fun List<Item>.itemSorted(sortMode: SortMode): List<Item> {
        // Branches are chosen by ordinal, so reordering or inserting SortMode constants changes
        // which sort applies. Any ordinal above 28 falls to the else branch: newest itemId first,
        // then by name.
        return when (sortMode.ordinal) {
            // Most branches break ties by itemId descending, which keeps equal keys in a fixed
            // order.
            0 -> sortedWith(compareByDescending<Item> { it.updatedAt }.thenByDescending { it.itemId })
            1 -> sortedBy { it.name }
            2 -> sortedBy { it.platform }

            // The price type is read for the first item's box. For an empty list this is called
            // with a null boxId. It assumes all items share one box.
            3 -> when (BoxSettings.getItemListDefaultShowPriceType(firstOrNull()?.boxId).ordinal) {
                // Items without a price of this type get a null key. compareBy puts nulls first,
                // and compareByDescending puts them last.
                0, 8 -> sortedWith(compareBy<Item> { it.priceList.find { priceList -> priceList.type == PriceType.Original }?.price }.thenByDescending { it.itemId })
                1 -> sortedWith(compareBy<Item> { it.priceList.find { priceList -> priceList.type == PriceType.Buy }?.count }.thenByDescending { it.itemId })
                2 -> sortedWith(compareBy<Item> { it.priceList.find { priceList -> priceList.type == PriceType.Left }?.price }.thenByDescending { it.itemId })
                3 -> sortedWith(compareBy<Item> { it.priceList.find { priceList -> priceList.type == PriceType.Aval }?.count }.thenByDescending { it.itemId })
                4 -> sortedWith(compareBy<Item> { it.priceList.find { priceList -> priceList.type == PriceType.Deposit }?.price }.thenByDescending { it.itemId })
                5, 7 -> sortedWith(compareBy<Item> { it.priceList.find { priceList -> priceList.type == PriceType.DepositLeft }?.price }.thenByDescending { it.itemId })
                6 -> sortedWith(compareBy<Item> { it.getTotal() }.thenByDescending { it.itemId })
                else -> throw NoWhenBranchMatchedException()
            }

            4 -> when (BoxSettings.getItemListDefaultShowPriceType(firstOrNull()?.boxId).ordinal) {
                0, 8 -> sortedWith(compareByDescending<Item> { it.priceList.find { priceList -> priceList.type == PriceType.Original }?.price }.thenByDescending { it.itemId })
                1 -> sortedWith(compareByDescending<Item> { it.priceList.find { priceList -> priceList.type == PriceType.Buy }?.count }.thenByDescending { it.itemId })
                2 -> sortedWith(compareByDescending<Item> { it.priceList.find { priceList -> priceList.type == PriceType.Left }?.price }.thenByDescending { it.itemId })
                3 -> sortedWith(compareByDescending<Item> { it.priceList.find { priceList -> priceList.type == PriceType.Aval }?.count }.thenByDescending { it.itemId })
                4 -> sortedWith(compareByDescending<Item> { it.priceList.find { priceList -> priceList.type == PriceType.Deposit }?.price }.thenByDescending { it.itemId })
                5, 7 -> sortedWith(compareByDescending<Item> { it.priceList.find { priceList -> priceList.type == PriceType.DepositLeft }?.price }.thenByDescending { it.itemId })
                6 -> sortedWith(compareByDescending<Item> { it.getTotal() }.thenByDescending { it.itemId })
                else -> throw NoWhenBranchMatchedException()
            }

            5 -> sortedWith(compareBy<Item> { it.expDate }.thenByDescending { it.itemId })
            6 -> sortedWith(compareByDescending<Item> { it.expDate }.thenByDescending { it.itemId })
            7 -> sortedWith(compareBy<Item> { it.getOwnTotal() }.thenByDescending { it.itemId })
            8 -> sortedWith(compareByDescending<Item> { it.getOwnTotal() }.thenByDescending { it.itemId })

            // compareValues orders null before any value. The descending variants swap a and b,
            // which also moves nulls to the end.
            9 -> sortedWith(Comparator<Item> { a, b -> compareValues(a.payStatus, b.payStatus) }.thenByDescending { it.itemId })
            10 -> sortedWith(Comparator<Item> { a, b -> compareValues(b.payStatus, a.payStatus) }.thenByDescending { it.itemId })
            11 -> sortedWith(Comparator<Item> { a, b -> compareValues(a.shipStatus, b.shipStatus) }.thenByDescending { it.itemId })
            12 -> sortedWith(Comparator<Item> { a, b -> compareValues(b.shipStatus, a.shipStatus) }.thenByDescending { it.itemId })
            13 -> sortedWith(Comparator<Item> { a, b -> compareValues(b.rate, a.rate) }.thenByDescending { it.itemId })
            14 -> sortedWith(Comparator<Item> { a, b -> compareValues(a.rate, b.rate) }.thenByDescending { it.itemId })
            15 -> sortedWith(Comparator<Item> { a, b -> compareValues(b.priority, a.priority) }.thenByDescending { it.itemId })
            16 -> sortedWith(Comparator<Item> { a, b -> compareValues(a.priority, b.priority) }.thenByDescending { it.itemId })
            17 -> sortedWith(Comparator<Item> { a, b -> compareValues(b.quantity, a.quantity) }.thenByDescending { it.itemId })
            18 -> sortedWith(Comparator<Item> { a, b -> compareValues(a.quantity, b.quantity) }.thenByDescending { it.itemId })
            19 -> sortedWith(Comparator<Item> { a, b -> compareValues(b.usedCount, a.usedCount) }.thenByDescending { it.itemId })
            20 -> sortedWith(Comparator<Item> { a, b -> compareValues(a.usedCount, b.usedCount) }.thenByDescending { it.itemId })
            21 -> sortedWith(Comparator<Item> { a, b -> compareValues(a.comment, b.comment) }.thenByDescending { it.itemId })

            22 -> sortedWith(compareBy<Item> { it.priceList.find { priceList -> priceList.type == PriceType.Buy }?.time }.thenByDescending { it.itemId })
            23 -> sortedWith(compareByDescending<Item> { it.priceList.find { priceList -> priceList.type == PriceType.Buy }?.time }.thenByDescending { it.itemId })
            24 -> sortedWith(compareBy<Item> { it.name }.thenByDescending { it.itemId })
            25 -> sortedWith(compareByDescending<Item> { it.name }.thenByDescending { it.itemId })
            26 -> sortedWith(compareBy<Item> { it.platform }.thenByDescending { it.itemId })
            27 -> sortedWith(compareByDescending<Item> { it.platform }.thenByDescending { it.itemId })
            // This is the only ascending updatedAt sort, and it has no itemId tiebreak. The sort
            // is stable, so equal timestamps keep their input order.
            28 -> sortedBy { it.updatedAt }
            else -> sortedWith(compareByDescending<Item> { it.itemId }.thenBy { it.name })
        }
    }

    fun List<Item>.itemSortedFromGroup(
        groupMode: GroupMode,
        sortMode: SortMode
    ): List<Item> {
        // With no grouping, this is the same as itemSorted.
        if (groupMode == GroupMode.None) {
            return itemSorted(sortMode)
        }

        val newList = mutableListOf<Item>()
        // The result is the group lists joined in the map's iteration order. Items that
        // itemGroupSorted leaves out of every group are not returned.
        val sortedGroup = itemGroupSorted(groupMode, sortMode)
        sortedGroup.values.forEach {
            newList.addAll(it)
        }
        return newList
    }
}
