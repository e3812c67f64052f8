package com.belralio.box.datasources.local

import app.model.IdList
import app.model.TypedList
import app.model2.Box
import app.model2.Item
import app.model2.ItemGroup
import relay.ChangeEvent
import unnamed.FragmentUtils
import com.google.gson.Gson
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Holds the in-memory item, box and group lists; every mutating handler persists and then emits
 * onStuffChanged, so listeners see state that has already been written.
 */
object ItemLocalDataSource {

    private var onStuffChanged = ChangeEvent()

    private var unboxedItems = mutableListOf<Item>()
    private var boxes = mutableListOf<Box>()

    private var itemGroups = mutableListOf<ItemGroup>()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemsCreatedEvent(event: IdList) {
        val items = event.items
        val boxId = event.id
        when (boxId) {
            // unboxed items
            null -> {
                // New items go to the front, so the newest creations appear first in the unboxed
                // list.
                unboxedItems.addAll(0, items)
                persistBoxesAndItems()
                onStuffChanged.accept(Unit)
            }
            else -> {
                // non-null, so boxed items
                val box = boxes.find { it.boxId == boxId }
                box?.let { d ->
                    val boxItems = mutableListOf<Item>()
                    // Copies the existing items into a new list so a null items field is treated
                    // as empty rather than failing.
                    d.items?.let { boxItems.addAll(it) }
                    // Inserted at index 0 so new items come before the box's existing ones,
                    // matching the unboxed case.
                    boxItems.addAll(0, items)
                    d.items = boxItems
                    // Cover and count are recomputed from the merged list so they stay in step
                    // with d.items before persisting.
                    updateBoxCoverAndItemsCount(d, boxItems)
                    persistBoxesAndItems()
                    onStuffChanged.accept(Unit)
                }
            }
        }
    }

    // Items are updated in place; the cached lists keep their identity.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemsAttributeChangedEvent(event: TypedList) {
        val items = event.items
        val attributes = event.name
        when (event.type) {
            AttributeType.Tags -> {
                // map returns the same Item instances, so clearing and refilling unboxedItems
                // keeps the same objects in a new order-preserving copy; the assignment inside is
                // the real update.
                val newItems = unboxedItems.map {
                    // Every matching item gets the same attribute string; items not listed in the
                    // event keep their value.
                    if (FragmentUtils.listContainsItemId( it, items )) it.tags = attributes
                    it
                }
                unboxedItems.clear()
                unboxedItems.addAll(newItems)
                val newBoxes = boxes.map { box ->
                    box.items?.map {
                        if (FragmentUtils.listContainsItemId( it, items )) it.tags = attributes
                        it
                    }
                    box
                }
                boxes.clear()
                boxes.addAll(newBoxes)
            }
            AttributeType.Brand -> {
                val newItems = unboxedItems.map {
                    if (FragmentUtils.listContainsItemId( it, items )) it.brand = attributes
                    it
                }
                unboxedItems.clear()
                unboxedItems.addAll(newItems)
                val newBoxes = boxes.map { box ->
                    box.items?.map {
                        if (FragmentUtils.listContainsItemId( it, items )) it.brand = attributes
                        it
                    }
                    box
                }
                boxes.clear()
                boxes.addAll(newBoxes)
            }
            AttributeType.Color -> {
                val newItems = unboxedItems.map {
                    if (FragmentUtils.listContainsItemId( it, items )) it.color = attributes
                    it
                }
                unboxedItems.clear()
                unboxedItems.addAll(newItems)
                val newBoxes = boxes.map { box ->
                    box.items?.map {
                        if (FragmentUtils.listContainsItemId( it, items )) it.color = attributes
                        it
                    }
                    box
                }
                boxes.clear()
                boxes.addAll(newBoxes)
            }
            AttributeType.Size -> {
                val newItems = unboxedItems.map {
                    if (FragmentUtils.listContainsItemId( it, items )) it.size = attributes
                    it
                }
                unboxedItems.clear()
                unboxedItems.addAll(newItems)
                val newBoxes = boxes.map { box ->
                    box.items?.map {
                        if (FragmentUtils.listContainsItemId( it, items )) it.size = attributes
                        it
                    }
                    box
                }
                boxes.clear()
                boxes.addAll(newBoxes)
            }
            AttributeType.Author -> {
                val newItems = unboxedItems.map {
                    if (FragmentUtils.listContainsItemId( it, items )) it.author = attributes
                    it
                }
                unboxedItems.clear()
                unboxedItems.addAll(newItems)
                val newBoxes = boxes.map { box ->
                    box.items?.map {
                        if (FragmentUtils.listContainsItemId( it, items )) it.author = attributes
                        it
                    }
                    box
                }
                boxes.clear()
                boxes.addAll(newBoxes)
            }
            AttributeType.Manufacturer -> {
                val newItems = unboxedItems.map {
                    if (FragmentUtils.listContainsItemId( it, items )) it.manufacturer = attributes
                    it
                }
                unboxedItems.clear()
                unboxedItems.addAll(newItems)
                val newBoxes = boxes.map { box ->
                    box.items?.map {
                        if (FragmentUtils.listContainsItemId( it, items )) it.manufacturer = attributes
                        it
                    }
                    box
                }
                boxes.clear()
                boxes.addAll(newBoxes)
            }
            AttributeType.PurchasedFrom -> {
                val newItems = unboxedItems.map {
                    if (FragmentUtils.listContainsItemId( it, items )) it.purchasedFrom = attributes
                    it
                }
                unboxedItems.clear()
                unboxedItems.addAll(newItems)
                val newBoxes = boxes.map { box ->
                    box.items?.map {
                        if (FragmentUtils.listContainsItemId( it, items )) it.purchasedFrom = attributes
                        it
                    }
                    box
                }
                boxes.clear()
                boxes.addAll(newBoxes)
            }
            AttributeType.Location -> {
                val newItems = unboxedItems.map {
                    if (FragmentUtils.listContainsItemId( it, items )) it.location = attributes
                    it
                }
                unboxedItems.clear()
                unboxedItems.addAll(newItems)
                val newBoxes = boxes.map { box ->
                    box.items?.map {
                        if (FragmentUtils.listContainsItemId( it, items )) it.location = attributes
                        it
                    }
                    box
                }
                boxes.clear()
                boxes.addAll(newBoxes)
            }
            AttributeType.CapacityUnit -> {
                val newItems = unboxedItems.map {
                    if (FragmentUtils.listContainsItemId( it, items )) it.capacityUnit = attributes
                    it
                }
                unboxedItems.clear()
                unboxedItems.addAll(newItems)
                val newBoxes = boxes.map { box ->
                    box.items?.map {
                        if (FragmentUtils.listContainsItemId( it, items )) it.capacityUnit = attributes
                        it
                    }
                    box
                }
                boxes.clear()
                boxes.addAll(newBoxes)
            }
            AttributeType.Backup1 -> {
                val newItems = unboxedItems.map {
                    if (FragmentUtils.listContainsItemId( it, items )) it.backup1 = attributes
                    it
                }
                unboxedItems.clear()
                unboxedItems.addAll(newItems)
                val newBoxes = boxes.map { box ->
                    box.items?.map {
                        if (FragmentUtils.listContainsItemId( it, items )) it.backup1 = attributes
                        it
                    }
                    box
                }
                boxes.clear()
                boxes.addAll(newBoxes)
            }
            AttributeType.Backup2 -> {
                val newItems = unboxedItems.map {
                    if (FragmentUtils.listContainsItemId( it, items )) it.backup2 = attributes
                    it
                }
                unboxedItems.clear()
                unboxedItems.addAll(newItems)
                val newBoxes = boxes.map { box ->
                    box.items?.map {
                        if (FragmentUtils.listContainsItemId( it, items )) it.backup2 = attributes
                        it
                    }
                    box
                }
                boxes.clear()
                boxes.addAll(newBoxes)
            }
            AttributeType.Backup3 -> {
                val newItems = unboxedItems.map {
                    if (FragmentUtils.listContainsItemId( it, items )) it.backup3 = attributes
                    it
                }
                unboxedItems.clear()
                unboxedItems.addAll(newItems)
                val newBoxes = boxes.map { box ->
                    box.items?.map {
                        if (FragmentUtils.listContainsItemId( it, items )) it.backup3 = attributes
                        it
                    }
                    box
                }
                boxes.clear()
                boxes.addAll(newBoxes)
            }
            AttributeType.Backup4 -> {
                val newItems = unboxedItems.map {
                    if (FragmentUtils.listContainsItemId( it, items )) it.backup4 = attributes
                    it
                }
                unboxedItems.clear()
                unboxedItems.addAll(newItems)
                val newBoxes = boxes.map { box ->
                    box.items?.map {
                        if (FragmentUtils.listContainsItemId( it, items )) it.backup4 = attributes
                        it
                    }
                    box
                }
                boxes.clear()
                boxes.addAll(newBoxes)
            }
            AttributeType.Backup5 -> {
                val newItems = unboxedItems.map {
                    if (FragmentUtils.listContainsItemId( it, items )) it.backup5 = attributes
                    it
                }
                unboxedItems.clear()
                unboxedItems.addAll(newItems)
                val newBoxes = boxes.map { box ->
                    box.items?.map {
                        if (FragmentUtils.listContainsItemId( it, items )) it.backup5 = attributes
                        it
                    }
                    box
                }
                boxes.clear()
                boxes.addAll(newBoxes)
            }
            else -> {}
        }
        // Persistence and the change signal run even for types that fall into the empty else
        // branch, so listeners may be notified with nothing changed.
        persistBoxesAndItems()
        onStuffChanged.accept(Unit)
    }

    /**
     * Replaces all three caches wholesale; callers must pass the complete state, since anything
     * omitted is dropped and then persisted as gone.
     */
    fun save(boxes: List<Box>, unboxedItems: List<Item>, itemGroups: List<ItemGroup>) {

        // Cleared and refilled rather than reassigned so the existing list objects stay the ones
        // held here.
        this.unboxedItems.clear()
        this.boxes.clear()

        this.unboxedItems.addAll(unboxedItems)
        this.boxes.addAll(boxes)

        this.itemGroups.clear()
        this.itemGroups.addAll(itemGroups)

        // Boxes and items are written before item groups; both are written on every save.
        persistBoxesAndItems()
        persistItemGroups()
    }

    /**
     * Stores only id-to-sort mappings, one JSON object per kind, keyed by id.
     */
    fun saveAllSort() {
        val mapBox = mutableMapOf<Long, Long>()
        val mapItem = mutableMapOf<Long, Long>()
        val mapGroup = mutableMapOf<Long, Long>()
        boxes.forEach {
            mapBox[it.boxId] = it.sort
            // boxed items
            it.items?.forEach { i ->
                mapItem[i.itemId] = i.sort
            }
        }
        // unboxed
        unboxedItems.forEach {
            mapItem[it.itemId] = it.sort
        }
        itemGroups.forEach {
            mapGroup[it.groupId] = it.sort
        }
        // On a serialization failure an empty JSON object is stored, so that kind's saved sort
        // order is cleared rather than left stale.
        setBoxSortJson(try { Gson().toJson(mapBox) } catch (e: Exception) { "{}" })
        setItemSortJson(try { Gson().toJson(mapItem) } catch (e: Exception) { "{}" })
        setItemGroupSortJson(try { Gson().toJson(mapGroup) } catch (e: Exception) { "{}" })
    }

    fun searchBoxes(key: String): List<Box> {
        // A blank or whitespace-only key returns no boxes instead of matching every title.
        return when (key.trim().isEmpty()) {
            true -> emptyList()
            else -> {
                val res = mutableListOf<Box>()
                // Matching uses the untrimmed key, so surrounding spaces in the key must also
                // appear in the title; for example, " ab" does not match "ab".
                res.addAll(boxes.filter { it.title.contains(key, ignoreCase = true) } )
                res
            }
        }
    }
}
