package com.belralio.box.datasources.local

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.model.SortMode
import java.text.Collator
import java.util.Locale
import app.model2.Box
import app.model2.Item
import app.model2.ItemGroup
import app.image.PreferenceDelegate

/**
 * Keeps unboxed items, boxes and item groups in memory and mirrors each list as JSON in a
 * preference; the sort maps live only in preferences.
 */
object BoxRepository {
    private var unboxedItems = mutableListOf<Item>()
    private var boxes = mutableListOf<Box>()
    private var itemGroups = mutableListOf<ItemGroup>()

    private var unboxedItemsJson: String by PreferenceDelegate()
    private var boxesJson: String by PreferenceDelegate()
    private var itemGroupsJson: String by PreferenceDelegate()
    private var boxSortJson: String by PreferenceDelegate()
    private var itemSortJson: String by PreferenceDelegate()
    private var itemGroupSortJson: String by PreferenceDelegate()

    /**
     * If serialization throws, "[]" is written, which replaces the previously stored list with an
     * empty one.
     */
    private fun persistBoxesAndItems() {
        val unboxedStr = try {
            Gson().toJson(unboxedItems)
        } catch (_: Exception) {
            "[]"
        }
        unboxedItemsJson = unboxedStr

        val boxesStr = try {
            Gson().toJson(boxes)
        } catch (_: Exception) {
            "[]"
        }
        boxesJson = boxesStr
    }

    private fun persistItemGroups() {
        val str = try {
            Gson().toJson(itemGroups)
        } catch (_: Exception) { "[]" }
        itemGroupsJson = str
    }

    /**
     * Entries are appended to whatever the lists already hold. If one list fails to parse, only
     * that list is cleared and its preference reset to "[]"; the other lists keep their restored
     * data.
     */
    private fun restore() {
        @Suppress("UNCHECKED_CAST")
        try {
            val list = Gson().fromJson(unboxedItemsJson, object : TypeToken<List<Item>>() {}.type) as List<Item>
            unboxedItems.addAll(list)
        } catch (_: Exception) {
            unboxedItemsJson = "[]"
            unboxedItems.clear()
        }
        @Suppress("UNCHECKED_CAST")
        try {
            val list = Gson().fromJson(boxesJson, object : TypeToken<List<Box>>() {}.type) as List<Box>
            boxes.addAll(list)
        } catch (_: Exception) {
            boxesJson = "[]"
            boxes.clear()
        }
        try {
            val list = Gson().fromJson(itemGroupsJson, object : TypeToken<List<ItemGroup>>() {}.type) as List<ItemGroup>
            itemGroups.addAll(list)
        } catch (_: Exception) {
            itemGroupsJson = "[]"
            itemGroups.clear()
        }
    }

    private fun updateBoxCoverAndItemsCount(box: Box, items: List<Item>? = null) {
        val itemGroupMode = BoxSettings.getItemGroupMode(box.boxId)
        val itemSortMode = BoxSettings.getItemSortMode(box.boxId)
        val list = items ?: getItems(box.boxId)
        // The count and covers come from the grouped and sorted result, so they follow the box's
        // group and sort settings.
        val sorted = itemSortedFromGroup(list, itemGroupMode, itemSortMode)
        box.itemsCount = sorted.size
        // The first four items make up the box cover; items without a cover image are shown by title
        box.covers = sorted.filterIndexed { index, _ -> index < 4 }.map { item ->
            if (!item.cover.isNullOrEmpty()) item.cover!! else "<title>" + item.title
        }
        // The total is taken over the full unsorted list, so it can cover items not counted in
        // itemsCount; a missing price adds 0.
        box.itemTotalPrice = list.sumOf { it.priceForBoxSum ?: 0 }
    }

    /**
     * Boxes are ordered by their stored position; a box with no entry compares as null, which
     * compareBy places first, and equal positions fall back to boxId. The sort map is parsed again
     * on every comparison.
     */
    fun List<Box>.boxSorted(): List<Box> =
        sortedWith(compareBy<Box> { getBoxSort()[it.boxId] }.thenBy { it.boxId })

    fun getBoxes(): List<Box> = boxes
    fun getBoxesSorted(): List<Box> = boxes.boxSorted()
    fun getBoxesSortedByName(): List<Box> = boxes.sortedByName()

    fun getBox(boxId: Long): Box? = boxes.find { it.boxId == boxId }

    fun getItemGroups(): List<ItemGroup> = itemGroups
    fun getItemGroupSorted(): List<ItemGroup> = itemGroupSorted(itemGroups)

    fun getItemGroup(groupId: Long): ItemGroup? = itemGroups.find { it.groupId == groupId }

    fun getAllItems(sortMode: SortMode): List<Item> {
        val list = mutableListOf<Item>()
        list.addAll(unboxedItems)
        for (box in boxes) {
            box.items?.let { list.addAll(it) }
        }
        return itemSorted(list, sortMode)
    }

    fun findItem(itemId: Long): Item? {
        // Unboxed items are searched before boxes, and the first item with a matching id is
        // returned.
        getItem(itemId, null)?.let { return it }
        for (box in boxes) {
            getItem(itemId, box.boxId)?.let { return it }
        }
        return null
    }

    /**
     * The box, item and group sort preferences are left unchanged.
     */
    fun clear() {
        unboxedItemsJson = "[]"
        boxesJson = "[]"
        itemGroupsJson = "[]"
        unboxedItems.clear()
        boxes.clear()
        itemGroups.clear()
    }

    fun getItemGroupTags(): List<String> = itemGroups.mapNotNull { it.itemGroup }.toSet().sortedWith { s1, s2 -> Collator.getInstance(Locale.CHINA).compare(s1, s2) }
    /**
     * Duplicates are removed after sorting, comparing whole tag strings.
     */
    fun getBoxTags(): List<String> = boxes.stream().map { it.tags }.filter { it != null }.map { it.orEmpty() }.sorted { s1, s2 -> Collator.getInstance(Locale.CHINA).compare(s1, s2) }.distinct().toList()

    fun getBoxTitle(boxId: Long): String? = getBox(boxId)?.title

    fun getItems(boxId: Long): List<Item> = getBox(boxId)?.items ?: emptyList()

    fun getItem(itemId: Long, boxId: Long?): Item? {
        return if (boxId != null) getItems(boxId).find { it.itemId == itemId } else unboxedItems.find { it.itemId == itemId }
    }

    /**
     * Any parse failure yields an empty map, so every box then has no position and ordering falls
     * back to boxId.
     */
    fun getBoxSort(): Map<Long, Int> = try {
        Gson().fromJson(boxSortJson, object : TypeToken<Map<Long, Int>>() {}.type)
    } catch (_: Exception) {
        emptyMap()
    }

    fun getItemSort(): Map<Long, Int> = try {
        Gson().fromJson(itemSortJson, object : TypeToken<Map<Long, Int>>() {}.type)
    } catch (_: Exception) {
        emptyMap()
    }

    fun getItemGroupSort(): Map<Long, Int> = try {
        Gson().fromJson(itemGroupSortJson, object : TypeToken<Map<Long, Int>>() {}.type)
    } catch (_: Exception) {
        emptyMap()
    }
}
