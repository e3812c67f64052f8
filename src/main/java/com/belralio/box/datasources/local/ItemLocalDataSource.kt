/*
 * Keeps the app's boxes, the items outside any box and the item groups in three in-memory lists,
 * and mirrors each list as JSON through PreferenceDelegate properties. It answers sorting,
 * grouping, statistics, reminder and search queries over those lists. init registers the object
 * with the default EventBus and then restores the lists, so it has to run before anything else.
 * Each @Subscribe handler runs on the main thread, edits the lists, refreshes the affected boxes'
 * count, covers and price, writes the JSON back and signals one of the PublishRelay fields. The
 * functions at the end accept the com.belralio.box.constants enums and convert them to the
 * app.model ones.
 */
package com.belralio.box.datasources.local

import app.image.PreferenceDelegate
import com.jakewharton.rxrelay2.PublishRelay
import app.model2.Box
import app.model2.Item
import app.model2.ItemGroup
import app.paging.DateUnit
import app.util.formatDate
import java.text.Collator
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TreeMap
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.model.PriceType
import app.model.SortMode
import app.model.ReminderType
import app.model.StatisticType
import com.belralio.box.extensions.getString
import com.belralio.box.R
import java.util.SortedMap
import app.model.ItemParamType
import org.greenrobot.eventbus.EventBus
import app.model.GroupMode
import app.model.BoxHolder
import app.model.BoxInfo
import app.model.BoxRef
import app.model.IdFlag
import app.model.IdedList
import app.model.ItemIdHolder
import app.model.ItemWithIds
import app.model.ListWithId
import com.belralio.box.constants.Events.AllItemSortChangedEvent
import com.belralio.box.constants.Events
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.model.SearchSubMode
import app.model.BoxWrapper
import app.model.ListWithTwoIds
import app.model.LongHolder
import app.model.LongIdHolder
import app.model.TypedName
import app.model.IdList
import app.model.TypedList
import unnamed.FragmentUtils
import com.belralio.box.constants.ItemGroupMode
import com.belralio.box.constants.ItemSelectableParam
import com.belralio.box.constants.ItemSortMode
import com.belralio.box.constants.RemindType

object ItemLocalDataSource {
    /**
     * Signalled after boxes or items are created, changed, moved, copied, deleted, renamed or
     * given a new attribute value. A PublishRelay keeps no value and never completes or errors, so
     * a subscriber gets only the signals sent after it subscribes and has to reread the lists to
     * see the data.
     */
    val onStuffChanged = PublishRelay.create<Unit>()
    /**
     * Signalled when a group is created, replaced or deleted, and when
     * updateItemGroupWhenItemChanged or updateItemGroupWhenItemDeleted rewrites the items held by
     * the groups.
     */
    val onItemGroupChanged = PublishRelay.create<Unit>()
    /**
     * Signalled by onAllItemSortChangedEvent and onItemSortChangedEvent once box counts and covers
     * have been rebuilt for the new sort settings.
     */
    val onItemSortChanged = PublishRelay.create<Unit>()
    /**
     * Signalled only by updateItemsSort, after a hand-ordered item list has been stored.
     */
    val onItemCustomSortChanged = PublishRelay.create<Unit>()
    /**
     * Signalled by updateBoxPrice on every call, whether or not a box was found for the id.
     */
    val onBoxPriceChanged = PublishRelay.create<Unit>()

    /**
     * Items that belong to no box, with the newest additions first because the handlers insert at
     * index 0. The setter is private, but the list is handed out as it is and is never reassigned
     * here. restore, clear, save and the handlers refill it with clear and addAll, so it stays the
     * same list object for the life of the object.
     */
    var unboxedItems: MutableList<Item> = ArrayList()
        private set
    /**
     * Boxes in stored order, and each box owns its items list. Handlers that add or remove items
     * build a new list and assign it to box.items instead of editing the old one. A caller that
     * still holds the previous items list therefore keeps the old contents.
     */
    var boxes: MutableList<Box> = ArrayList()
        private set
    /**
     * Item groups. Every method here that changes them also writes itemGroupsJson, either through
     * persistItemGroups or directly in clear.
     */
    private var itemGroups: MutableList<ItemGroup> = ArrayList()

    /**
     * JSON copies of the three lists, read and written through PreferenceDelegate under these
     * keys. The default "[]" decodes to an empty list, so on a first start restore adds nothing.
     */
    private var unboxedItemsJson: String by PreferenceDelegate("UNBOXED_ITEMS_JSON", "[]")
    private var boxesJson: String by PreferenceDelegate("BOXES_JSON", "[]")
    private var itemGroupsJson: String by PreferenceDelegate("ITEM_GROUPS_JSON", "[]")
    /**
     * Maps from boxId, itemId and groupId to their sort value. Only saveAllSort writes them, and
     * getBoxSort, getItemSort and getItemGroupSort read them back. The default "{}" parses to an
     * empty map.
     */
    private var boxSortJson: String by PreferenceDelegate("BOX_SORT_JSON", "{}")
    private var itemSortJson: String by PreferenceDelegate("ITEM_SORT_JSON", "{}")
    private var itemGroupSortJson: String by PreferenceDelegate("ITEM_GROUP_SORT_JSON", "{}")

    private fun getBoxTagsLambda5(box: Box): String? = box.tags

    private fun getBoxTagsLambda7(tags: String?): Boolean = !tags.isNullOrEmpty()

    private fun getBoxTagsLambda9(tags: String?): String = tags!!

    // Chinese collation, nulls last
    private fun getBoxTagsLambda11(a: String?, b: String?): Int {
        // Returns 1 when only a is null, so in an ascending sort a missing value goes after every
        // present one. Two nulls compare as equal and leave the order to the next comparator.
        return if (a == null && b == null) 0
        else if (a == null) 1
        else if (b == null) -1
        else Collator.getInstance(Locale.CHINA).compare(a, b)
    }

    private fun getItemGroupTagsLambda285(itemGroup: ItemGroup) = itemGroup.tags

    // Chinese collation, nulls last
    private fun getItemGroupTagsLambda286(a: String?, b: String?): Int {
        return if (a == null && b == null) 0
        else if (a == null) 1
        else if (b == null) -1
        else Collator.getInstance(Locale.CHINA).compare(a, b)
    }

    private fun getStatisticTypeAndCountLambda208(a: String, b: String): Int =
        Collator.getInstance(Locale.CHINA).compare(a, b)

    /**
     * Puts aItems under aGroup and returns the list it replaced. The callers ignore that result,
     * and a repeated key would keep only the last list.
     */
    private fun getStatisticTypeAndCountLambda211Lambda210(
        map: TreeMap<String, List<Item>>,
        aGroup: String,
        aItems: List<Item>
    ): List<Item>? = map.put(aGroup, aItems)

    // Tag comparators used by getTagsByItemSelectableParam
    private fun getTagsByItemSelectableParamLambda229(a: String, b: String): Int =
        Collator.getInstance(Locale.CHINA).compare(a, b)

    private fun getTagsByItemSelectableParamLambda233(a: String, b: String): Int =
        Collator.getInstance(Locale.CHINA).compare(a, b)

    private fun getTagsByItemSelectableParamLambda237(a: String, b: String): Int =
        Collator.getInstance(Locale.CHINA).compare(a, b)

    private fun getTagsByItemSelectableParamLambda241(a: String, b: String): Int =
        Collator.getInstance(Locale.CHINA).compare(a, b)

    private fun getTagsByItemSelectableParamLambda245(a: String, b: String): Int =
        Collator.getInstance(Locale.CHINA).compare(a, b)

    private fun getTagsByItemSelectableParamLambda249(a: String, b: String): Int =
        Collator.getInstance(Locale.CHINA).compare(a, b)

    private fun getTagsByItemSelectableParamLambda253(a: String, b: String): Int =
        Collator.getInstance(Locale.CHINA).compare(a, b)

    private fun getTagsByItemSelectableParamLambda257(a: String, b: String): Int =
        Collator.getInstance(Locale.CHINA).compare(a, b)

    private fun getTagsByItemSelectableParamLambda261(a: String, b: String): Int =
        Collator.getInstance(Locale.CHINA).compare(a, b)

    private fun getTagsByItemSelectableParamLambda265(a: String, b: String): Int =
        Collator.getInstance(Locale.CHINA).compare(a, b)

    private fun getTagsByItemSelectableParamLambda269(a: String, b: String): Int =
        Collator.getInstance(Locale.CHINA).compare(a, b)

    private fun getTagsByItemSelectableParamLambda273(a: String, b: String): Int =
        Collator.getInstance(Locale.CHINA).compare(a, b)

    private fun getTagsByItemSelectableParamLambda277(a: String, b: String): Int =
        Collator.getInstance(Locale.CHINA).compare(a, b)

    private fun getTagsByItemSelectableParamLambda281(a: String, b: String): Int =
        Collator.getInstance(Locale.CHINA).compare(a, b)

    // Reverse Chinese collation
    private fun groupWithSortedLambda130(a: String, b: String): Int =
        Collator.getInstance(Locale.CHINA).compare(b, a)

    private fun groupWithSortedLambda132(a: String, b: String): Int =
        Collator.getInstance(Locale.CHINA).compare(a, b)

    // Year-months ("yyyy-MM") counted back from the end month, spanning at least two months
    private fun getYearMonthsBetween(startYearMonth: String, endYearMonth: String): List<String> {
        // The year is read from the first four characters and the month from everything after the
        // fifth, so both arguments must have the "yyyy-MM" shape. Any other shape makes substring
        // or toInt throw, and nothing here catches it.
        val startYear = startYearMonth.substring(0, 4).toInt()
        val startMonth = startYearMonth.substring(5).toInt()
        val endYear = endYearMonth.substring(0, 4).toInt()
        val endMonth = endYearMonth.substring(5).toInt()
        // Counts the whole months between the two values. Example: a start in month 3 and an end
        // in month 8 of the next year gives 8 - 3 + 1 * 12 = 17, so the loop below adds 18
        // entries.
        var monthCount = endMonth - startMonth + (endYear - startYear) * 12
        // A gap under two months, including a start later than the end, is raised to 2, so the
        // result always has at least three entries.
        if (monthCount < 2) {
            monthCount = 2
        }
        val yearMonths = ArrayList<String>()
        var date: Date? = null
        var format: DateFormat? = null
        try {
            format = SimpleDateFormat("yyyy-MM")
        } catch (e: IllegalArgumentException) {
        }
        // The end value is parsed into a Date to count back from. If parsing fails, the current
        // time is used instead, and the last entry is then the current month rather than
        // endYearMonth.
        if (format != null) {
            try {
                date = format.parse(endYearMonth)
            } catch (e: ParseException) {
            }
        }
        if (date == null) {
            date = Date()
        }
        // The range 0..monthCount includes both ends, so monthCount + 1 entries are added, oldest
        // first. At i = 0 the date steps back monthCount months, and at i = monthCount it does not
        // step back at all.
        for (i in 0..monthCount) {
            val monthsBack = monthCount - i
            val calendar = GregorianCalendar()
            calendar.time = date
            // The Calendar field is chosen from the ordinal of DateUnit.MONTH. An ordinal above 2
            // throws NoWhenBranchMatchedException.
            val field = when (DateUnit.MONTH.ordinal) {
                0 -> Calendar.YEAR
                1 -> Calendar.MONTH
                2 -> Calendar.DATE
                else -> throw NoWhenBranchMatchedException()
            }
            // A new calendar for each step keeps every shift relative to the same end date, so no
            // error builds up from one step to the next.
            calendar.add(field, monthsBack * -1)
            // Each entry is whatever text formatDate produces from the shifted date.
            yearMonths.add(formatDate(calendar.time))
        }
        return yearMonths
    }

    // Moves the item with the given id out of fromBox and puts the new item first in toBox; null when not found
    private fun onItemChangedEventLambda338(itemId: Long, item: Item, fromBox: Box, toBox: Box): Unit? {
        // Both boxes are rewritten only after the old item is found. Each box gets a freshly built
        // list assigned to items, and the new item object, not the stored one, goes to the front
        // of toBox. fromBox is recounted before toBox, each from the list just built for it.
        return fromBox.items?.find { it.itemId == itemId }?.let { oldItem ->
            val aMoveItems = mutableListOf<Item>()
            fromBox.items?.let {
                aMoveItems.addAll(it)
            }
            aMoveItems.remove(oldItem)
            fromBox.items = aMoveItems
            updateBoxCoverAndItemsCount(fromBox, aMoveItems)
            val boxItems = mutableListOf<Item>()
            toBox.items?.let {
                boxItems.addAll(it)
            }
            boxItems.add(0, item)
            toBox.items = boxItems
            updateBoxCoverAndItemsCount(toBox, boxItems)
        }
    }


    /**
     * Writes the unboxed list and the boxes, with their nested items, as JSON. Each list is
     * serialized in its own try, so if one fails only that key gets "[]" and the other is still
     * written normally.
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

    /**
     * Same pattern as persistBoxesAndItems, for the group list. If serialization fails, "[]" is
     * stored.
     */
    private fun persistItemGroups() {
        val str = try {
            Gson().toJson(itemGroups)
        } catch (_: Exception) { "[]" }
        itemGroupsJson = str
    }

    /**
     * Appends the decoded JSON to the three lists, each in its own try so that one corrupt value
     * leaves the others alone. A value that fails to decode, or decodes to null and then fails the
     * cast, is reset to "[]" and its list is emptied. Because it appends rather than replaces, it
     * relies on the lists being empty, which holds when init calls it.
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

    /**
     * Refreshes the derived fields of a box: itemsCount, covers and itemTotalPrice. The list is
     * ordered with the box's own group and sort settings from BoxSettings, so the covers are the
     * first entries a user sees in that box. Pass items when the new list is not yet stored in
     * boxes.
     */
    fun updateBoxCoverAndItemsCount(box: Box, items: List<Item>? = null) {
        val itemGroupMode = BoxSettings.getGroupMode(box.boxId)
        val itemSortMode = BoxSettings.getSortMode(box.boxId)
        // With items null, this reads the items of the box currently stored under this boxId. In
        // onBoxChangedEvent that is still the old box, because the swap happens afterwards.
        val list = items ?: getItems(box.boxId)
        val sorted = list.itemSortedFromGroup(itemGroupMode, itemSortMode)
        // The count is the size of the grouped and sorted list, so it follows which sections
        // itemGroupSorted keeps.
        box.itemsCount = sorted.size
        // The first four items make up the box cover; items without a cover image are shown by title
        box.covers = sorted.filterIndexed { index, _ -> index < 4 }.map { item ->
            if (!item.cover.isNullOrEmpty()) item.cover!! else "<title>" + item.title
        }
        // The price sum uses the list before grouping and counts a null priceForBoxSum as 0.
        // Example: prices 120, null and 30 give an itemTotalPrice of 150.
        box.itemTotalPrice = list.sumOf { it.priceForBoxSum ?: 0 }
    }

    /**
     * Boxes are ordered by their position (sort, set from the stored sort map on sync and by
     * dragging); a null sort compares first, and equal positions fall back to boxId.
     */
    fun List<Box>.boxSorted(): List<Box> =
        sortedWith(compareBy<Box> { it.sort }.thenBy { it.boxId })

    /**
     * The property boxes already compiles to a JVM getter named getBoxes(), so this function needs
     * another JVM name to avoid a clashing signature. From Kotlin it is still called as
     * getBoxes(). It returns the live list, not a copy.
     */
    @JvmName("getBoxList")
    fun getBoxes(): List<Box> = boxes
    /**
     * Returns a new list ordered by sort and then boxId. The stored order of boxes does not
     * change.
     */
    fun getBoxesSorted(): List<Box> = boxes.boxSorted()
    /**
     * Returns a new list ordered by lowercased title, with ties broken by boxId.
     */
    fun getBoxesSortedByName(): List<Box> = boxes.sortedByName()

    /**
     * Linear search that returns the first box with this id, or null.
     */
    fun getBox(boxId: Long): Box? = boxes.find { it.boxId == boxId }

    /**
     * Returns the live group list, typed read-only, so callers see later changes.
     */
    fun getItemGroups(): List<ItemGroup> = itemGroups
    /**
     * Returns a sorted copy ordered by each group's sort value.
     */
    fun getItemGroupSorted(): List<ItemGroup> = itemGroups.itemGroupSorted()

    fun getItemGroup(groupId: Long): ItemGroup? = itemGroups.find { it.groupId == groupId }

    /**
     * Collects the unboxed items first and then each box's items in box order, skipping boxes
     * whose items is null. It returns a sorted copy, newest createDateTime first by default.
     */
    fun getAllItems(sortMode: SortMode = SortMode.CreateDateDown): List<Item> {
        val list = mutableListOf<Item>()
        list.addAll(unboxedItems)
        for (box in boxes) {
            box.items?.let { list.addAll(it) }
        }
        return list.itemSorted(sortMode)
    }

    /**
     * Searches the unboxed items before any box, so if the same itemId is in two places the
     * unboxed one is returned. Each box check goes through getItem, which looks the box up again
     * by its id.
     */
    fun findItem(itemId: Long): Item? {
        getItem(itemId, null)?.let { return it }
        for (box in boxes) {
            getItem(itemId, box.boxId)?.let { return it }
        }
        return null
    }

    /**
     * Empties the three lists and their JSON together. The sort maps written by saveAllSort stay
     * as they are, the EventBus registration remains, and no relay is signalled.
     */
    fun clear() {
        unboxedItemsJson = "[]"
        boxesJson = "[]"
        itemGroupsJson = "[]"
        unboxedItems.clear()
        boxes.clear()
        itemGroups.clear()
    }

    /**
     * Gathers the tags of every group into one collection, skips groups whose tags is null,
     * removes duplicates through a set and sorts the result with a Chinese collator.
     */
    fun getItemGroupTags(): List<String> = itemGroups.mapNotNull { it.tags }.flatten().toSet().sortedWith { s1, s2 -> Collator.getInstance(Locale.CHINA).compare(s1, s2) }
    /**
     * Takes each box's single tags value, skips nulls, sorts with a Chinese collator and then
     * removes repeated values.
     */
    fun getBoxTags(): List<String> = boxes.stream().map { it.tags }.filter { it != null }.map { it.orEmpty() }.sorted { s1, s2 -> Collator.getInstance(Locale.CHINA).compare(s1, s2) }.distinct().toList()

    fun getBoxTitle(boxId: Long): String? = getBox(boxId)?.title

    /**
     * Empty when the box is unknown or its items is null. Otherwise it returns the box's own list,
     * not a copy.
     */
    fun getItems(boxId: Long): List<Item> = getBox(boxId)?.items ?: emptyList()

    /**
     * A null boxId searches only the unboxed list, and a non-null boxId searches only that box. An
     * item is found only in the place the caller names.
     */
    fun getItem(itemId: Long, boxId: Long?): Item? {
        return if (boxId != null) getItems(boxId).find { it.itemId == itemId } else unboxedItems.find { it.itemId == itemId }
    }

    /**
     * Parses the stored box sort map with Long keys, which Gson converts from the string keys of
     * the JSON object. Malformed JSON gives an empty map instead of throwing.
     */
    fun getBoxSort(): Map<Long, Int> = try {
        Gson().fromJson(boxSortJson, object : TypeToken<Map<Long, Int>>() {}.type)
    } catch (_: Exception) {
        emptyMap()
    }

    /**
     * Parses the itemId-to-sort map the same way.
     */
    fun getItemSort(): Map<Long, Int> = try {
        Gson().fromJson(itemSortJson, object : TypeToken<Map<Long, Int>>() {}.type)
    } catch (_: Exception) {
        emptyMap()
    }

    /**
     * Parses the groupId-to-sort map the same way.
     */
    fun getItemGroupSort(): Map<Long, Int> = try {
        Gson().fromJson(itemGroupSortJson, object : TypeToken<Map<Long, Int>>() {}.type)
    } catch (_: Exception) {
        emptyMap()
    }

    // Holds the change events, the lookup of items by statistic type and the lists of items due for a reminder.
    fun getItemsByStatisticType(statisticType: StatisticType, key: String) : List<Item> {

        // Works over every item, unboxed and boxed, already sorted newest first. The filtered
        // result is sorted the same way again at the end.
        val itemList = getAllItems()

        val resultList = when (statisticType) {
            // CreateDate matches when the creation text contains key, so a prefix such as a
            // year-month selects a whole month. Every other type needs an exact match, and
            // TotalCount returns every item.
            StatisticType.CreateDate -> itemList.filter { it.createDateTime?.contains(key) == true }
            StatisticType.TotalCount -> itemList
            StatisticType.Brand -> itemList.filter { it.brand == key }
            StatisticType.Tag -> itemList.filter { it.tags == key }
            StatisticType.Author -> itemList.filter { it.author == key }
            StatisticType.Color -> itemList.filter { it.color == key }
            StatisticType.Manufacturer -> itemList.filter { it.manufacturer == key }
            StatisticType.Size -> itemList.filter { it.size == key }
            StatisticType.PurchasedFrom -> itemList.filter { it.purchasedFrom == key }
            StatisticType.PayStatus -> itemList.filter { it.payStatusDescription == key }
            StatisticType.Location -> itemList.filter { it.location == key }
            StatisticType.Backup1 -> itemList.filter { it.backup1 == key }
            StatisticType.Backup2 -> itemList.filter { it.backup2 == key }
            StatisticType.Backup3 -> itemList.filter { it.backup3 == key }
            StatisticType.Backup4 -> itemList.filter { it.backup4 == key }
            StatisticType.Backup5 -> itemList.filter { it.backup5 == key }
        }

        return resultList.itemSorted(SortMode.CreateDateDown)
    }

    /**
     * Builds a new list of the items that have the chosen reminder field set, unboxed items first
     * and then each box's items in box order. It then sorts the list with that type's comparator.
     */
    fun getRemindItems(type: ReminderType): MutableList<Item> {
        val list = mutableListOf<Item>()
        when (type) {
            ReminderType.ExpiredDate -> {
                list.addAll(unboxedItems.filter { !it.expireDate.isNullOrEmpty() })
                boxes.forEach { box ->
                    box.items?.filter { !it.expireDate.isNullOrEmpty() }?.let { list.addAll(it) }
                }
                // A list of zero or one item is already in order, so the comparator is skipped.
                if (list.size > 1) {
                    list.sortWith(ExpireDateComparator())
                }
            }
            ReminderType.RemindDate -> {
                list.addAll(unboxedItems.filter { !it.remindDate.isNullOrEmpty() })
                boxes.forEach { box ->
                    box.items?.filter { !it.remindDate.isNullOrEmpty() }?.let { list.addAll(it) }
                }
                if (list.size > 1) {
                    list.sortWith(RemindDateComparator())
                }
            }
            ReminderType.ResidualQuantity -> {
                // Only items whose residual quantity is set to a value other than 100 are listed.
                // Both null and exactly 100 are left out.
                list.addAll(unboxedItems.filter { it.residualQuantity != null && it.residualQuantity != 100 })
                boxes.forEach { box ->
                    box.items?.filter { it.residualQuantity != null && it.residualQuantity != 100 }?.let { list.addAll(it) }
                }
                if (list.size > 1) {
                    list.sortWith(ResidualQuantityComparator())
                }
            }
            ReminderType.UsedLeft -> {
                // Any non-null usedLeft qualifies, including zero.
                list.addAll(unboxedItems.filter { it.usedLeft != null })
                boxes.forEach { box ->
                    box.items?.filter { it.usedLeft != null }?.let { list.addAll(it) }
                }
                if (list.size > 1) {
                    list.sortWith(UsedLeftComparator())
                }
            }
        }
        return list
    }

    // Statistics grouping: items are split into groups by the chosen statistic type, and the
    // groups are returned sorted by key.
    fun getStatisticTypeAndCount(statisticType: StatisticType): SortedMap<String, List<Item>> {
        val items = getAllItems()
        return when (statisticType) {
            // The overview row counts all items and has no groups.
            StatisticType.TotalCount -> emptyMap<String?, List<Item>>()
            // Only items with a non-empty createDateTime are grouped. Their first seven characters
            // form the key, so a value shorter than seven characters makes substring throw.
            StatisticType.CreateDate -> {
                val itemsForDate = mutableListOf<Item>()
                items.forEach { item ->
                    if (!item.createDateTime.isNullOrEmpty()) {
                        itemsForDate.add(item)
                    }
                }
                // group by year and month ("yyyy-MM")
                val groups = itemsForDate.groupBy { it.createDateTime!!.substring(0, 7) }
                // start at the earliest month, or two months back when there is none
                val startMonth = groups.keys.minOrNull() ?: run {
                    // The shifted date is turned into a key by formatDate. With that start,
                    // getYearMonthsBetween sees a two-month gap and produces three months ending
                    // now.
                    val date = Date()
                    val calendar = GregorianCalendar()
                    calendar.time = date
                    // This when is exhaustive without an else and picks Calendar.MONTH here.
                    val field = when (DateUnit.MONTH) {
                        DateUnit.YEAR -> Calendar.YEAR
                        DateUnit.MONTH -> Calendar.MONTH
                        DateUnit.DATE -> Calendar.DAY_OF_MONTH
                    }
                    calendar.add(field, 2 * -1)
                    formatDate(calendar.time)
                }
                // every month up to now gets an entry, empty when it has no items
                val monthsMap = TreeMap<String, List<Item>>()
                // Keys come only from the month list, so a group whose key is not among the
                // generated months is not carried into the result.
                getYearMonthsBetween(startMonth, formatDate(Date())).forEach { yearMonth ->
                    monthsMap[yearMonth] = groups[yearMonth] ?: emptyList()
                }
                monthsMap
            }
            // payStatusDescription is non-null here, so only empty text is left out.
            StatisticType.PayStatus -> {
                val itemsForPayStatus = mutableListOf<Item>()
                items.forEach { item ->
                    if (item.payStatusDescription.isNotEmpty()) itemsForPayStatus.add(item)
                }
                itemsForPayStatus.groupBy { it.payStatusDescription }
            }
            StatisticType.Brand -> {
                val itemsForBrand = mutableListOf<Item>()
                items.forEach { item ->
                    if (!item.brand.isNullOrEmpty()) itemsForBrand.add(item)
                }
                // groupBy gives nullable keys for these fields, but the filter above means no key
                // is actually null or empty.
                itemsForBrand.groupBy { it.brand }
            }
            StatisticType.Manufacturer -> {
                val itemsForManufacturer = mutableListOf<Item>()
                items.forEach { item ->
                    if (!item.manufacturer.isNullOrEmpty()) itemsForManufacturer.add(item)
                }
                itemsForManufacturer.groupBy { it.manufacturer }
            }
            StatisticType.Tag -> {
                val itemsForTag = mutableListOf<Item>()
                items.forEach { item ->
                    if (!item.tags.isNullOrEmpty()) itemsForTag.add(item)
                }
                itemsForTag.groupBy { it.tags }
            }
            StatisticType.Location -> {
                val itemsForLocation = mutableListOf<Item>()
                items.forEach { item ->
                    if (!item.location.isNullOrEmpty()) itemsForLocation.add(item)
                }
                itemsForLocation.groupBy { it.location }
            }
            StatisticType.Color -> {
                val itemsForColor = mutableListOf<Item>()
                items.forEach { item ->
                    if (!item.color.isNullOrEmpty()) itemsForColor.add(item)
                }
                itemsForColor.groupBy { it.color }
            }
            StatisticType.Size -> {
                val itemsForSize = mutableListOf<Item>()
                items.forEach { item ->
                    if (!item.size.isNullOrEmpty()) itemsForSize.add(item)
                }
                itemsForSize.groupBy { it.size }
            }
            StatisticType.Author -> {
                val itemsForAuthor = mutableListOf<Item>()
                items.forEach { item ->
                    if (!item.author.isNullOrEmpty()) itemsForAuthor.add(item)
                }
                itemsForAuthor.groupBy { it.author }
            }
            StatisticType.PurchasedFrom -> {
                val itemsForSource = mutableListOf<Item>()
                items.forEach { item ->
                    if (!item.purchasedFrom.isNullOrEmpty()) itemsForSource.add(item)
                }
                itemsForSource.groupBy { it.purchasedFrom }
            }
            StatisticType.Backup1 -> {
                val itemsForBackup1 = mutableListOf<Item>()
                items.forEach { item ->
                    if (!item.backup1.isNullOrEmpty()) itemsForBackup1.add(item)
                }
                itemsForBackup1.groupBy { it.backup1 }
            }
            StatisticType.Backup2 -> {
                val itemsForBackup2 = mutableListOf<Item>()
                items.forEach { item ->
                    if (!item.backup2.isNullOrEmpty()) itemsForBackup2.add(item)
                }
                itemsForBackup2.groupBy { it.backup2 }
            }
            StatisticType.Backup3 -> {
                val itemsForBackup3 = mutableListOf<Item>()
                items.forEach { item ->
                    if (!item.backup3.isNullOrEmpty()) itemsForBackup3.add(item)
                }
                itemsForBackup3.groupBy { it.backup3 }
            }
            StatisticType.Backup4 -> {
                val itemsForBackup4 = mutableListOf<Item>()
                items.forEach { item ->
                    if (!item.backup4.isNullOrEmpty()) itemsForBackup4.add(item)
                }
                itemsForBackup4.groupBy { it.backup4 }
            }
            StatisticType.Backup5 -> {
                val itemsForBackup5 = mutableListOf<Item>()
                items.forEach { item ->
                    if (!item.backup5.isNullOrEmpty()) itemsForBackup5.add(item)
                }
                itemsForBackup5.groupBy { it.backup5 }
            }
        }.let { statisticsMap ->
            val treeMap = TreeMap<String, List<Item>>()

            // For pay status, the result holds the three pay labels from the string resources,
            // each mapped to its items or to an empty list, and no other status text is copied.
            // The return leaves getStatisticTypeAndCount directly from inside let.
            if(statisticType == StatisticType.PayStatus) {
                // sorted for PayStatus and add groups
                val treeMapSorted = TreeMap<String, List<Item>>()
                // TreeMap orders these keys by String.compareTo on the label text, not by the
                // order they are put in, so the order shown depends on the localized strings.
                treeMapSorted[getString(R.string.paid)] =
                    statisticsMap[getString(R.string.paid)] ?: emptyList()
                treeMapSorted[getString(R.string.half_pay)] =
                    statisticsMap[getString(R.string.half_pay)] ?: emptyList()
                treeMapSorted[getString(R.string.not_pay)] =
                    statisticsMap[getString(R.string.not_pay)] ?: emptyList()
                treeMapSorted.forEach { (key, value) ->
                    getStatisticTypeAndCountLambda211Lambda210(treeMap, key, value)
                }
                return treeMap
            }

            // Other types are sorted in natural string order with null first, and the copy loop
            // then skips any null key or value. The returned order therefore uses
            // String.compareTo, not the Chinese collator used in itemSorted.
            val statisticsMapSorted =
                statisticsMap.toSortedMap(compareBy<String?> { it })
            statisticsMapSorted.forEach { (key, value) ->
                if (key != null && value != null) {
                    getStatisticTypeAndCountLambda211Lambda210(treeMap, key, value)
                }
            }
            return treeMap
        }
    }



    /**
     * Must be called once, before the data is used. EventBus throws if the same subscriber is
     * registered twice, and restore appends to the lists, so the call is not meant to be repeated.
     */
    fun init() {
        EventBus.getDefault().register(this)
        restore()
    }

    // Collects the non-empty values of the chosen item field, sorted and without duplicates.
    fun getTagsByItemSelectableParam(type: ItemParamType): List<String> =
        getAllItems().let { list ->
            when (type) {
                // Ordering compares Locale.ROOT lowercase text, but distinct compares the exact
                // strings. Values that differ only in case both stay in the list, next to each
                // other. ItemParamType values without a branch give an empty list.
                ItemParamType.Tag -> list.filter { it.tags?.isNotEmpty() == true }.map { it.tags!! }
                    .run { sortedBy { item -> item.lowercase(Locale.ROOT) }.distinct() }
                ItemParamType.Brand -> list.filter { it.brand?.isNotEmpty() == true }
                    .map { it.brand!! }
                    .run { sortedBy { item -> item.lowercase(Locale.ROOT) }.distinct() }
                ItemParamType.Color -> list.filter { it.color?.isNotEmpty() == true }
                    .map { it.color!! }
                    .run { sortedBy { item -> item.lowercase(Locale.ROOT) }.distinct() }
                ItemParamType.Size -> list.filter { it.size?.isNotEmpty() == true }
                    .map { it.size!! }
                    .run { sortedBy { item -> item.lowercase(Locale.ROOT) }.distinct() }
                ItemParamType.Author -> list.filter { it.author?.isNotEmpty() == true }
                    .map { it.author!! }
                    .run { sortedBy { item -> item.lowercase(Locale.ROOT) }.distinct() }
                ItemParamType.Manufacturer -> list.filter { it.manufacturer?.isNotEmpty() == true }
                    .map { it.manufacturer!! }
                    .run { sortedBy { item -> item.lowercase(Locale.ROOT) }.distinct() }
                ItemParamType.PurchasedFrom -> list.filter { it.purchasedFrom?.isNotEmpty() == true }
                    .map { it.purchasedFrom!! }
                    .run { sortedBy { item -> item.lowercase(Locale.ROOT) }.distinct() }
                ItemParamType.Location -> list.filter { it.location?.isNotEmpty() == true }
                    .map { it.location!! }
                    .run { sortedBy { item -> item.lowercase(Locale.ROOT) }.distinct() }
                ItemParamType.CapacityUnit -> list.filter { it.capacityUnit?.isNotEmpty() == true }
                    .map { it.capacityUnit!! }
                    .run { sortedBy { item -> item.lowercase(Locale.ROOT) }.distinct() }
                ItemParamType.Backup1 -> list.filter { it.backup1?.isNotEmpty() == true }
                    .map { it.backup1!! }
                    .run { sortedBy { item -> item.lowercase(Locale.ROOT) }.distinct() }
                ItemParamType.Backup2 -> list.filter { it.backup2?.isNotEmpty() == true }
                    .map { it.backup2!! }
                    .run { sortedBy { item -> item.lowercase(Locale.ROOT) }.distinct() }
                ItemParamType.Backup3 -> list.filter { it.backup3?.isNotEmpty() == true }
                    .map { it.backup3!! }
                    .run { sortedBy { item -> item.lowercase(Locale.ROOT) }.distinct() }
                ItemParamType.Backup4 -> list.filter { it.backup4?.isNotEmpty() == true }
                    .map { it.backup4!! }
                    .run { sortedBy { item -> item.lowercase(Locale.ROOT) }.distinct() }
                ItemParamType.Backup5 -> list.filter { it.backup5?.isNotEmpty() == true }
                    .map { it.backup5!! }
                    .run { sortedBy { item -> item.lowercase(Locale.ROOT) }.distinct() }
                else -> listOf()
            }
        }

    /**
     * Computed again on every read: the unboxed items sorted newest createDateTime first.
     */
    val unboxItemsSorted: List<Item> get() = unboxedItems.itemSorted(SortMode.CreateDateDown)


    /**
     * Groups the items into named sections by the field that [groupMode] selects. Items without a
     * value go to the "not grouped" section, and each section is then sorted by [sortMode].
     */
    fun List<Item>.itemGroupSorted(groupMode: GroupMode, sortMode: SortMode): Map<String, List<Item>?> {
        // Sections keep the order in which their keys first appear, because of LinkedHashMap,
        // until the sorting step below.
        val grouped = when (groupMode) {
            // With None there are no sections, so the result is an empty map. itemSortedFromGroup
            // checks for None first for this reason.
            GroupMode.None -> emptyMap()
            GroupMode.Tag -> {
                val map = LinkedHashMap<String, MutableList<Item>>()
                forEach { item ->
                    val t = if (item.tags.isNullOrEmpty()) getString(R.string.group_not) else item.tags!!
                    // getOrPut creates the section list the first time a key appears and appends
                    // each later item with that key. Items keep their incoming order within a
                    // section until itemSorted runs.
                    map.getOrPut(t) { mutableListOf(); }.add(item)
                }
                map
            }
            GroupMode.Brand -> {
                val map = LinkedHashMap<String, MutableList<Item>>()
                forEach { item ->
                    val t = if (item.brand.isNullOrEmpty()) getString(R.string.group_not) else item.brand!!
                    map.getOrPut(t) { mutableListOf(); }.add(item)
                }
                map
            }
            GroupMode.Author -> {
                val map = LinkedHashMap<String, MutableList<Item>>()
                forEach { item ->
                    val t = if (item.author.isNullOrEmpty()) getString(R.string.group_not) else item.author!!
                    map.getOrPut(t) { mutableListOf(); }.add(item)
                }
                map
            }
            GroupMode.Color -> {
                val map = LinkedHashMap<String, MutableList<Item>>()
                forEach { item ->
                    val t = if (item.color.isNullOrEmpty()) getString(R.string.group_not) else item.color!!
                    map.getOrPut(t) { mutableListOf(); }.add(item)
                }
                map
            }
            GroupMode.Manufacturer -> {
                val map = LinkedHashMap<String, MutableList<Item>>()
                forEach { item ->
                    val t = if (item.manufacturer.isNullOrEmpty()) getString(R.string.group_not) else item.manufacturer!!
                    map.getOrPut(t) { mutableListOf(); }.add(item)
                }
                map
            }
            GroupMode.Size -> {
                val map = LinkedHashMap<String, MutableList<Item>>()
                forEach { item ->
                    val t = if (item.size.isNullOrEmpty()) getString(R.string.group_not) else item.size!!
                    map.getOrPut(t) { mutableListOf(); }.add(item)
                }
                map
            }
            GroupMode.PurchasedFrom -> {
                val map = LinkedHashMap<String, MutableList<Item>>()
                forEach { item ->
                    val t = if (item.purchasedFrom.isNullOrEmpty()) getString(R.string.group_not) else item.purchasedFrom!!
                    map.getOrPut(t) { mutableListOf(); }.add(item)
                }
                map
            }
            GroupMode.Location -> {
                val map = LinkedHashMap<String, MutableList<Item>>()
                forEach { item ->
                    val t = if (item.location.isNullOrEmpty()) getString(R.string.group_not) else item.location!!
                    map.getOrPut(t) { mutableListOf(); }.add(item)
                }
                map
            }
            GroupMode.Backup1 -> {
                val map = LinkedHashMap<String, MutableList<Item>>()
                forEach { item ->
                    val t = if (item.backup1.isNullOrEmpty()) getString(R.string.group_not) else item.backup1!!
                    map.getOrPut(t) { mutableListOf(); }.add(item)
                }
                map
            }
            GroupMode.Backup2 -> {
                val map = LinkedHashMap<String, MutableList<Item>>()
                forEach { item ->
                    val t = if (item.backup2.isNullOrEmpty()) getString(R.string.group_not) else item.backup2!!
                    map.getOrPut(t) { mutableListOf(); }.add(item)
                }
                map
            }
            GroupMode.Backup3 -> {
                val map = LinkedHashMap<String, MutableList<Item>>()
                forEach { item ->
                    val t = if (item.backup3.isNullOrEmpty()) getString(R.string.group_not) else item.backup3!!
                    map.getOrPut(t) { mutableListOf(); }.add(item)
                }
                map
            }
            GroupMode.Backup4 -> {
                val map = LinkedHashMap<String, MutableList<Item>>()
                forEach { item ->
                    val t = if (item.backup4.isNullOrEmpty()) getString(R.string.group_not) else item.backup4!!
                    map.getOrPut(t) { mutableListOf(); }.add(item)
                }
                map
            }
            GroupMode.Backup5 -> {
                val map = LinkedHashMap<String, MutableList<Item>>()
                forEach { item ->
                    val t = if (item.backup5.isNullOrEmpty()) getString(R.string.group_not) else item.backup5!!
                    map.getOrPut(t) { mutableListOf(); }.add(item)
                }
                map
            }
            GroupMode.PayStatus -> {
                val map = LinkedHashMap<String, MutableList<Item>>()
                forEach { item ->
                    val t = item.payStatusDescription.ifEmpty { getString(R.string.group_not) }
                    map.getOrPut(t) { mutableListOf(); }.add(item)
                }
                map
            }
            GroupMode.BuyDate -> {
                val map = LinkedHashMap<String, MutableList<Item>>()
                forEach { item ->
                    val t = if (item.buyDate.isNullOrEmpty()) getString(R.string.group_not) else item.buyDate!!
                    map.getOrPut(t) { mutableListOf(); }.add(item)
                }
                map
            }
            GroupMode.ReminderDate -> {
                val map = LinkedHashMap<String, MutableList<Item>>()
                forEach { item ->
                    val t = if (item.remindDate.isNullOrEmpty()) getString(R.string.group_not) else item.remindDate!!
                    map.getOrPut(t) { mutableListOf(); }.add(item)
                }
                map
            }
            GroupMode.ExpireDate -> {
                val map = LinkedHashMap<String, MutableList<Item>>()
                forEach { item ->
                    val t = if (item.expireDate.isNullOrEmpty()) getString(R.string.group_not) else item.expireDate!!
                    map.getOrPut(t) { mutableListOf(); }.add(item)
                }
                map
            }
        }
        // The sections are then reordered by key into a TreeMap.
        val sortedGrouped: SortedMap<String, List<Item>?> = when (groupMode) {
            // PayStatus always shows the three pay sections, even empty ones, and shows the
            // not-grouped section only when it has items. A section under any other status text is
            // not copied, so its items are not in the result.
            GroupMode.PayStatus -> {
                val temp = TreeMap<String, List<Item>?>()
                temp[getString(R.string.paid)] = grouped[getString(R.string.paid)] ?: emptyList<Item>()
                temp[getString(R.string.half_pay)] = grouped[getString(R.string.half_pay)] ?: emptyList<Item>()
                temp[getString(R.string.not_pay)] = grouped[getString(R.string.not_pay)] ?: emptyList<Item>()
                if (!grouped[getString(R.string.group_not)].isNullOrEmpty()) {
                    temp[getString(R.string.group_not)] = grouped[getString(R.string.group_not)]!!
                }
                temp
            }

            // BuyDate sections run in descending string order of the buyDate text. Every other
            // mode runs in ascending order, and the not-grouped section lands wherever its label
            // text sorts.
            GroupMode.BuyDate -> grouped.toSortedMap(compareByDescending { it })
            else -> grouped.toSortedMap(compareBy { it })
        }

        // Each section is sorted with itemSorted. Writing a value under a key that is already
        // present is not a structural change, so doing it while iterating the key set does not
        // throw ConcurrentModificationException.
        sortedGrouped.keys.forEach { key ->
            // Renew sorting on list
            sortedGrouped[key] = sortedGrouped[key]?.let { it.itemSorted(sortMode) }
        }

        return sortedGrouped

    }

    /**
     * The new box goes to the front of the list, with its count and covers as the event supplies
     * them. The relay is signalled before the JSON write, so subscribers read the new box from
     * memory.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBoxCreatedEvent(event: com.belralio.box.constants.Events.BoxCreatedEvent) {
        val box = event.box
        boxes.add(0, box)
        onStuffChanged.accept(Unit)
        persistBoxesAndItems()
    }

    /**
     * Unknown box ids are ignored. The count, covers and price are computed before the swap, so
     * they come from the stored box's items rather than from event.box.items, and they are written
     * onto event.box.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBoxChangedEvent(event: com.belralio.box.constants.Events.BoxChangedEvent) {
        val box = event.box
        val boxId = box.boxId
        val oldBox = boxes.find { it.boxId == boxId }
        oldBox ?: return

        updateBoxCoverAndItemsCount(box)
        // The new box takes the old box's index, so the order of boxes does not change.
        val index = boxes.indexOf(oldBox)
        boxes.removeAt(index)
        boxes.add(index, box)
        persistBoxesAndItems()
        onStuffChanged.accept(Unit)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBoxDeletedEvent(event: com.belralio.box.constants.Events.BoxDeletedEvent) {
        val boxId = event.boxId
        // alsoDeleteItem is read into keepItems. When it is false, the box's items have boxId and
        // box cleared and go, in their box order, to the front of the unboxed list. When it is
        // true, they are dropped along with the box.
        val keepItems = event.alsoDeleteItem
        val box = boxes.find { it.boxId == boxId }
        box ?: return

        if (!keepItems) {
            if (!box.items.isNullOrEmpty()) {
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

    /**
     * A null boxId puts the item at the front of the unboxed list. An unknown box id returns
     * before anything is written or signalled. For a known box, the items are copied into a new
     * list with the item first, and the box's count, covers and price are refreshed from that
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemCreatedEvent(event: Events.ItemCreatedEvent) {
        val item = event.item
        val boxId = event.boxId
        if (boxId == null) {
            unboxedItems.add(0, item)
        } else {
            val box = boxes.find { it.boxId == boxId }
            box ?: return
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
    fun onItemChangedEvent(event: Events.ItemChangedEvent) {
        val item = event.item
        val itemId = item.itemId
        // Here boxId holds event.fromBoxId, the box the item was in, and fromBoxId holds
        // event.toBoxId, the box it goes to. A null on either side means the unboxed list. The
        // five branches cover unboxed to unboxed, unboxed to box, box to unboxed, box to another
        // box, and a change within one box.
        val boxId = event.fromBoxId
        val fromBoxId = event.toBoxId
        // Replaces the stored item at its own index, so it keeps its position. If no item has that
        // id, nothing changes here.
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
            // The item moves only if it was found among the unboxed items, and it goes to the
            // front of the target box.
            var oldItem = unboxedItems.find { it.itemId == itemId }
            if (oldItem != null) {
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
            // The box is recounted even when the item was not in it. The changed item joins the
            // front of the unboxed list only when it was found.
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
                    updateBoxCoverAndItemsCount(box, mutableList)
                }
            }
        } else if (boxId != fromBoxId) { // box -> another box
            // Both boxes must exist. The helper then moves the item and recounts both boxes.
            val oldBox = boxes.find { it.boxId == boxId }
            val newBox = boxes.find { it.boxId == fromBoxId }
            if (oldBox != null && newBox != null) {
                onItemChangedEventLambda338(itemId, item, oldBox, newBox)
            }
        } else { // box -> same box
            // Within one box, the changed item replaces the old one at the same index, so it keeps
            // its place in a custom order.
            val box = boxes.find { it.boxId == boxId }
            if (box != null) {
                val oldItem = box.items?.find { it.itemId == itemId }
                if (oldItem != null) {
                    val mutableList = mutableListOf<Item>()
                    if (box.items != null) {
                        mutableList.addAll(box.items!!)
                    }
                    val index = mutableList.indexOf(oldItem)
                    mutableList.removeAt(index)
                    mutableList.add(index, item)
                    box.items = mutableList
                    updateBoxCoverAndItemsCount(box, mutableList)
                }
            }
        }

        // Persisting and signalling happen on every branch, even when nothing was found.
        persistBoxesAndItems()
        onStuffChanged.accept(Unit)
        // Item groups hold copies of their items, so they take the changed item wherever it now is
        updateItemGroupWhenItemChanged(item)
    }

    /**
     * Copied items go to the front of the target in the order given. An unknown box id adds them
     * nowhere, but the lists are still written and the relay is still signalled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemCopiedEvent(event: Events.ItemCopiedEvent) {
        val items = event.items
        val boxId = event.toBoxId
        if (boxId != null) {
            val box = boxes.find { it.boxId == boxId }
            if (box != null) {
                val mutableList = mutableListOf<Item>()
                if (box.items != null) {
                    mutableList.addAll(box.items!!)
                }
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
    fun onItemDeletedEvent(event: Events.ItemDeletedEvent) { // event.boxId = fromBoxId
        // Removes every item whose id is in itemIds from the one list the event names: the given
        // box, or the unboxed list when boxId is null. Items with those ids in other places stay.
        // The groups then drop the ids as well.
        val ids = event.itemIds
        val boxId = event.boxId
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
        // event.box carries the changed group, which replaces the group with the same groupId at
        // its position. If no group matches, the list is unchanged. Clearing and refilling keeps
        // the same list object that getItemGroups handed out.
        val group = event.box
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
    fun onAllItemSortChangedEvent(event: AllItemSortChangedEvent) {
        // Recomputes the count, covers and price of every box with the current BoxSettings,
        // iterating over a snapshot of the ids. Each box is removed and put back at its own index,
        // so the order of boxes stays the same.
        val boxesIds = boxes.map { it.boxId }
        boxesIds.forEach { boxId ->
            val box = boxes.find { it.boxId == boxId }
            box?.let {
                val index = boxes.indexOf(box)
                updateBoxCoverAndItemsCount(box)
                boxes.removeAt(index)
                boxes.add(index, box)
            }
        }
        persistBoxesAndItems()
        onItemSortChanged.accept(Unit)
    }

    // The price branches follow the default price type of the first item's box.
    fun List<Item>.itemSorted(sortMode: SortMode): List<Item> {
        // Every branch breaks ties by itemId descending, which keeps equal keys in a fixed order.
        return when (sortMode) {
            // Dates are compared as text. compareByDescending puts a null createDateTime last,
            // while CreateDateUp below puts it first.
            SortMode.CreateDateDown -> sortedWith(compareByDescending<Item> { it.createDateTime }.thenByDescending { it.itemId })
            SortMode.CreateDateUp -> sortedWith(compareBy<Item> { it.createDateTime }.thenByDescending { it.itemId })
            SortMode.UpdateDateDown -> sortedWith(ItemIdThenItemIdComparator(UpdateDateTimeComparator()))
            SortMode.Custom -> sortedWith(ItemSortThenItemIdComparator(ItemSortAscComparator()))

            // The price type is read for the first item's box. For an empty list this is called
            // with a null boxId. It assumes all items share one box. Prices of 0 or none sort last
            // when ascending.
            SortMode.PriceDown -> when (BoxSettings.getItemListDefaultPriceType(firstOrNull()?.boxId)) {
                // This when has no else, so it must list every PriceType. Adding a value to
                // PriceType stops it compiling until a branch is added, and the same holds for
                // PriceUp.
                PriceType.BuyPrice, PriceType.UNKNOWN -> sortedWith(BuyPriceThenItemIdComparator(BuyPriceComparator()))
                PriceType.SinglePrice -> sortedWith(SinglePriceThenItemIdComparator(SinglePriceComparator()))
                PriceType.OriPrice -> sortedWith(OriginalPriceThenItemIdComparator(OriPriceComparator()))
                PriceType.DepositPrice -> sortedWith(DepositPriceThenItemIdComparator(DepositPriceComparator()))
                PriceType.LeftPrice -> sortedWith(LeftPriceThenItemIdComparator(LeftPriceComparator()))
                PriceType.BuyPriceAndPostagePrice -> sortedWith(BuyPriceThenItemIdAltComparator(ItemTotalAndPostageDescComparator()))
                PriceType.OtherPriceSum, PriceType.NeedToPayOtherPriceSum -> sortedWith(DepositLeftAndPostageThenItemIdComparator(DepositLeftAndPostageDescComparator()))
            }
            SortMode.PriceUp -> when (BoxSettings.getItemListDefaultPriceType(firstOrNull()?.boxId)) {
                PriceType.BuyPrice, PriceType.UNKNOWN -> sortedWith(BuyPriceThenItemIdComparator(BuyPriceAscComparator()))
                PriceType.SinglePrice -> sortedWith(SinglePriceThenItemIdAltComparator(SinglePriceAscComparator()))
                PriceType.OriPrice -> sortedWith(OriginalPriceThenItemIdComparator(OriginalPriceAscComparator()))
                PriceType.DepositPrice -> sortedWith(DepositPriceThenItemIdAltComparator(DepositPriceAscComparator()))
                PriceType.LeftPrice -> sortedWith(LeftPriceThenItemIdComparator(LeftPriceAscComparator()))
                PriceType.BuyPriceAndPostagePrice -> sortedWith(BuyPriceThenItemIdAltComparator(ItemTotalPostageComparator()))
                PriceType.OtherPriceSum, PriceType.NeedToPayOtherPriceSum -> sortedWith(DepositLeftAndPostageThenItemIdComparator(DepositLeftPostageComparator()))
            }

            SortMode.BuyDateDown -> sortedWith(ItemIdThenItemIdAltComparator(BuyDateDescendingComparator()))
            SortMode.BuyDateUp -> sortedWith(ItemIdThenItemIdAltComparator(BuyDateComparator()))
            SortMode.ExpireDate -> sortedWith(ExpireDateThenItemIdComparator(ExpireDateAscComparator()))
            SortMode.NoUp -> sortedWith(ItemIdThenItemIdComparator(NoAscendingComparator()))
            SortMode.NoDown -> sortedWith(ItemIdThenItemIdComparator(NoDescendingComparator()))
            SortMode.QuantityUp -> sortedWith(QuantityThenItemIdComparator(QuantityAscComparator()))
            SortMode.QuantityDown -> sortedWith(QuantityThenItemIdComparator(QuantityComparator()))
            SortMode.Rate -> sortedWith(ItemIdThenItemIdComparator(RateComparator()))
            SortMode.UsedCount -> sortedWith(ItemIdThenItemIdComparator(UsedCountComparator()))
            SortMode.PayStatus -> sortedWith(ItemIdThenItemIdComparator(PayStatusCompareComparator()))

            // Text fields use Chinese collation with items missing the field last.
            SortMode.Tag -> sortedWith(Comparator<Item> { a, b -> getBoxTagsLambda11(a.tags, b.tags) }.thenByDescending { it.itemId })
            // Example: brands null, "B" and "A" come out as "A", "B", then the item with no brand.
            // getBoxTagsLambda11 fetches a Collator for every comparison.
            SortMode.Brand -> sortedWith(Comparator<Item> { a, b -> getBoxTagsLambda11(a.brand, b.brand) }.thenByDescending { it.itemId })
            SortMode.Color -> sortedWith(Comparator<Item> { a, b -> getBoxTagsLambda11(a.color, b.color) }.thenByDescending { it.itemId })
            SortMode.Size -> sortedWith(Comparator<Item> { a, b -> getBoxTagsLambda11(a.size, b.size) }.thenByDescending { it.itemId })
            SortMode.Author -> sortedWith(Comparator<Item> { a, b -> getBoxTagsLambda11(a.author, b.author) }.thenByDescending { it.itemId })
            SortMode.Manufacturer -> sortedWith(Comparator<Item> { a, b -> getBoxTagsLambda11(a.manufacturer, b.manufacturer) }.thenByDescending { it.itemId })
            SortMode.PurchasedFrom -> sortedWith(Comparator<Item> { a, b -> getBoxTagsLambda11(a.purchasedFrom, b.purchasedFrom) }.thenByDescending { it.itemId })
            SortMode.Location -> sortedWith(Comparator<Item> { a, b -> getBoxTagsLambda11(a.location, b.location) }.thenByDescending { it.itemId })
            SortMode.Backup1 -> sortedWith(Comparator<Item> { a, b -> getBoxTagsLambda11(a.backup1, b.backup1) }.thenByDescending { it.itemId })
            SortMode.Backup2 -> sortedWith(Comparator<Item> { a, b -> getBoxTagsLambda11(a.backup2, b.backup2) }.thenByDescending { it.itemId })
            SortMode.Backup3 -> sortedWith(Comparator<Item> { a, b -> getBoxTagsLambda11(a.backup3, b.backup3) }.thenByDescending { it.itemId })
            SortMode.Backup4 -> sortedWith(Comparator<Item> { a, b -> getBoxTagsLambda11(a.backup4, b.backup4) }.thenByDescending { it.itemId })
            SortMode.Backup5 -> sortedWith(Comparator<Item> { a, b -> getBoxTagsLambda11(a.backup5, b.backup5) }.thenByDescending { it.itemId })
            // No order chosen (and the old GroupBy modes): newest itemId first.
            else -> sortedWith(ItemIdComparator())
        }
    }

    fun List<Item>.itemSortedFromGroup(
        groupMode: GroupMode,
        sortMode: SortMode
    ): List<Item> {
        // With GroupMode.None, itemGroupSorted returns no sections and every item would be lost,
        // so the plain sort is used instead.
        if (groupMode == GroupMode.None) {
            return itemSorted(sortMode)
        }

        val newList = mutableListOf<Item>()
        val sortedGroup = itemGroupSorted(groupMode, sortMode)
        // Otherwise the sections are joined in section order, each already sorted by sortMode. A
        // section with a null list adds nothing.
        sortedGroup.values.forEach {
            newList.addAll(it.orEmpty())
        }
        return newList
    }

    fun searchItems(key: String, searchSubMode: SearchSubMode = SearchSubMode.All): List<Item> {
        // A key that is blank after trimming returns nothing. containsInfo receives the untrimmed
        // key.
        if (key.trim().isEmpty()) return emptyList()

        val items = mutableListOf<Item>()
        items.addAll(
                unboxedItems
                        .filter {
                            it.containsInfo(key, searchSubMode)
                        }
        )

        // Results list the unboxed matches first, then each box's matches in box order, with no
        // further sorting.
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
     * Kotlin's lowercase() does not depend on the device locale, so titles compare
     * case-insensitively the same way everywhere. Equal titles are ordered by boxId.
     */
    fun List<Box>.sortedByName() = sortedWith(compareBy({ it.title.lowercase() }, { it.boxId }))

    /**
     * Ordered by each group's sort value. sortedWith is stable, so groups with equal values keep
     * their current order.
     */
    fun List<ItemGroup>.itemGroupSorted() = sortedWith(compareBy { it.sort })

    // A null id recalculates the total price of every box.
    fun updateBoxPrice(id: Long?) {
        // The let block ends in an assignment, which yields Unit and is never null. The run branch
        // therefore runs only when id is null. An id with no matching box updates nothing.
        id
                ?.let {
                    val box = getBox(id)
                    val items = box?.let { it1 -> getItems(it1.boxId) }
                    // Sums priceForBoxSum with null counted as 0, the same rule that
                    // updateBoxCoverAndItemsCount uses. Example: items priced 40, 0 and null give
                    // 40.
                    box?.itemTotalPrice = items?.sumOf { it2 -> it2.priceForBoxSum ?: 0 } ?: 0
                }
                ?: run {
                    boxes.forEach { box ->
                        box?.itemTotalPrice = getItems(box.boxId)?.sumOf { it.priceForBoxSum ?: 0 } ?: 0
                    }
                }

        // The relay is signalled on every call. The new prices are not written to JSON here; the
        // next persistBoxesAndItems call stores them.
        onBoxPriceChanged.accept(Unit)
    }

    /**
     * Gives each listed box a sort equal to its position in updatedBoxes: for [B, A], B gets 0 and
     * A gets 1. Boxes not in the list keep their sort, ids not found in boxes are skipped, and the
     * in-memory order of boxes does not change. No relay is signalled, and the sort maps are
     * written only by saveAllSort.
     */
    fun updateBoxSort(updatedBoxes: List<Box>) {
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

    /**
     * Copies the sort value from the group with the same groupId in the given list, and groups not
     * in it keep theirs. Only the group JSON is written, and no relay is signalled.
     */
    fun updateItemGroupSort(itemGroups: List<ItemGroup>) {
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

    /**
     * Rebuilds every group's items, putting the changed item object in place of any entry with the
     * same itemId at the same position.
     */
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

    /**
     * Drops the deleted ids from every group's items. Groups that held none of them end up with
     * equal contents.
     */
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
     * Stores a hand-ordered list. For a null boxId, the unboxed list is refilled in the given
     * order. For a box, the given list itself becomes box.items and the box keeps its index. An
     * unknown box returns before anything is written or signalled.
     */
    fun updateItemsSort(boxId: Long?, items: List<Item>) {
        if (boxId == null) {
            unboxedItems.clear()
            unboxedItems.addAll(items)
        } else {
            val box = getBox(boxId) ?: return
            val index = boxes.indexOf(box)
            box.items = items
            boxes.removeAt(index)
            boxes.add(index, box)

            updateBoxCoverAndItemsCount(box, items)
        }

        persistBoxesAndItems()

        onItemCustomSortChanged.accept(Unit)
    }

    // Handles the event bus callbacks that change item groups, boxes, and item tags,
    // and then persists the results.


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemGroupCreatedEvent(event: BoxWrapper) {
        // The new group goes to the front, then the group list is written and the relay signalled.
        itemGroups.add(0, event.box)
        persistItemGroups()
        onItemGroupChanged.accept(Unit)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemGroupDeletedEvent(event: LongHolder) {
        // Keeps every group whose id differs from the event value, so an unknown id leaves the
        // list as it was.
        val remainingGroups = itemGroups.filter { it.groupId != event.value }
        itemGroups.clear()
        itemGroups.addAll(remainingGroups)
        persistItemGroups()
        onItemGroupChanged.accept(Unit)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemMovedEvent(event: Events.ItemMovedEvent) {
        // Items are matched by itemId on the source side and added, in the given order, to the
        // front of the target. A null id on either side means the unboxed list. An unknown box id
        // skips only its own side, and the other side still changes.
        val items = event.items
        val fromBoxId = event.fromBoxId
        val toBoxId = event.toBoxId

        if (fromBoxId != null) {
            boxes.firstOrNull { it.boxId == fromBoxId }?.let {
                val list = mutableListOf<Item>()
                it.items?.let { items1 ->
                    list.addAll(items1)
                }
                list.removeIf { item -> items.any { item.itemId == it.itemId } }
                it.items = list
                updateBoxCoverAndItemsCount(it, list)
            }
        } else {
            unboxedItems.removeIf { unboxedItem -> items.any { unboxedItem.itemId == it.itemId } }
        }

        if (toBoxId != null) {
            boxes.firstOrNull { it.boxId == toBoxId }?.let {
                val list = mutableListOf<Item>()
                it.items?.let { items1 ->
                    list.addAll(items1)
                }
                list.addAll(0, items)
                it.items = list
                updateBoxCoverAndItemsCount(it, list)
            }
        } else {
            unboxedItems.addAll(0, items)
        }

        persistBoxesAndItems()
        onStuffChanged.accept(Unit)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemSortChangedEvent(event: Events.ItemSortChangedEvent) {
        // With a known box, its count, covers and price are rebuilt for the new settings and the
        // box is put back at its own index. In every case the JSON is written and
        // onItemSortChanged is signalled.
        val boxId: Long? = event.boxId

        if (boxId != null) {
            val box = boxes.firstOrNull { it.boxId == boxId }

            if (box != null) {
                val index = boxes.indexOf(box)

                updateBoxCoverAndItemsCount(box)

                boxes.removeAt(index)
                boxes.add(index, box)
                persistBoxesAndItems()
                onItemSortChanged.accept(Unit)
                return
            }
        }

        persistBoxesAndItems()
        onItemSortChanged.accept(Unit)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemTagChangedEvent(event: TypedName) {
        // Renames one value of the chosen field: every item, unboxed or boxed, whose field equals
        // oriName gets extra instead. Types without a branch change nothing but still persist and
        // signal.
        val oldName = event.oriName
        val newName = event.extra

        when (event.type) {
            ItemParamType.Tag -> {
                // map returns a new list holding the same items, now changed, so clearing
                // unboxedItems inside apply does not empty the list that is being added back.
                unboxedItems.map {
                    if (it.tags == oldName) {
                        it.tags = newName
                    }

                    it
                }.apply {
                    unboxedItems.clear()
                    unboxedItems.addAll(this)
                }

                // For boxes, the result of the inner map is thrown away. The rename works because
                // it changes the item objects themselves. boxes is refilled with the same boxes in
                // the same order.
                boxes.map {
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
            ItemParamType.Brand -> {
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
            ItemParamType.Color -> {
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
            ItemParamType.Size -> {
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
            ItemParamType.Author -> {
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
            ItemParamType.Manufacturer -> {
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
            ItemParamType.PurchasedFrom -> {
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
            ItemParamType.Location -> {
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
            ItemParamType.CapacityUnit -> {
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
            ItemParamType.Backup1 -> {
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
            ItemParamType.Backup2 -> {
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
            ItemParamType.Backup3 -> {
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
            ItemParamType.Backup4 -> {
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
            ItemParamType.Backup5 -> {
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
            else -> {}
        }

        persistBoxesAndItems()
        onStuffChanged.accept(Unit)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemsCreatedEvent(event: Events.ItemsCreatedEvent) {
        val items = event.items
        val boxId = event.boxId
        // A batch goes to the front of its target in the given order. An unknown box id returns
        // without writing anything or signalling.
        when (boxId) {
            // unboxed items
            null -> {
                unboxedItems.addAll(0, items)
                persistBoxesAndItems()
                onStuffChanged.accept(Unit)
            }
            else -> {
                // non-null, so boxed items
                val box = boxes.find { it.boxId == boxId }
                box?.let { d ->
                    val boxItems = mutableListOf<Item>()
                    d.items?.let { boxItems.addAll(it) }
                    boxItems.addAll(0, items)
                    d.items = boxItems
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
        // The field chosen by event.type is set to event.name on every stored item for which
        // FragmentUtils.listContainsItemId(it, items) is true. Box counts and covers are not
        // recomputed here.
        val attributes = event.name
        when (event.type) {
            ItemParamType.Tag -> {
                // The mapped list holds the same objects in the same order, so refilling
                // unboxedItems from it changes neither order nor identity.
                val newItems = unboxedItems.map {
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
            ItemParamType.Brand -> {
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
            ItemParamType.Color -> {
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
            ItemParamType.Size -> {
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
            ItemParamType.Author -> {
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
            ItemParamType.Manufacturer -> {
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
            ItemParamType.PurchasedFrom -> {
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
            ItemParamType.Location -> {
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
            ItemParamType.CapacityUnit -> {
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
            ItemParamType.Backup1 -> {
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
            ItemParamType.Backup2 -> {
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
            ItemParamType.Backup3 -> {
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
            ItemParamType.Backup4 -> {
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
            ItemParamType.Backup5 -> {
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
        persistBoxesAndItems()
        onStuffChanged.accept(Unit)
    }

    /**
     * Replaces all three lists in place, keeping the list objects, and writes their JSON. The sort
     * maps are not touched, and no relay is signalled.
     */
    fun save(boxes: List<Box>, unboxedItems: List<Item>, itemGroups: List<ItemGroup>) {

        this.unboxedItems.clear()
        this.boxes.clear()

        this.unboxedItems.addAll(unboxedItems)
        this.boxes.addAll(boxes)

        this.itemGroups.clear()
        this.itemGroups.addAll(itemGroups)

        persistBoxesAndItems()
        persistItemGroups()
    }

    /**
     * Snapshots the current sort value of every box, item and group into three maps and writes
     * each one as JSON. If serialization fails, "{}" is stored. Boxed items are written before
     * unboxed ones, so an itemId present in both places keeps the unboxed value.
     */
    fun saveAllSort() {
        val mapBox = mutableMapOf<Long, Int?>()
        val mapItem = mutableMapOf<Long, Int?>()
        val mapGroup = mutableMapOf<Long, Int?>()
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
        boxSortJson = try { Gson().toJson(mapBox) } catch (e: Exception) { "{}" }
        itemSortJson = try { Gson().toJson(mapItem) } catch (e: Exception) { "{}" }
        itemGroupSortJson = try { Gson().toJson(mapGroup) } catch (e: Exception) { "{}" }
    }

    /**
     * A blank key gives an empty list. Otherwise it returns a new list of the boxes whose title
     * contains the untrimmed key, ignoring case, in stored order.
     */
    fun searchBoxes(key: String): List<Box> {
        return when (key.trim().isEmpty()) {
            true -> emptyList()
            else -> {
                val res = mutableListOf<Box>()
                res.addAll(boxes.filter { it.title.contains(key, ignoreCase = true) } )
                res
            }
        }
    }

    // The com.belralio.box screens name the same store's members by these names and pass the
    // com.belralio.box.constants enums, which carry the same codes and names as the app.model ones.
    private fun ItemSortMode.mode() = SortMode.entries.first { it.value == value }
    /**
     * The getter is renamed on the JVM because getBoxesSorted() above already has that JVM
     * signature.
     */
    val boxesSorted: List<Box> @JvmName("boxesSortedList") get() = getBoxesSorted()
    /**
     * The JVM name differs because the getter of the unboxedItems property already compiles to
     * getUnboxedItems().
     */
    @JvmName("unboxedItemList") fun getUnboxedItems(): List<Item> = unboxedItems
    /**
     * The unboxItemsSorted property's getter already compiles to getUnboxItemsSorted() on the JVM,
     * so this function needs a different JVM name.
     */
    @JvmName("unboxItemsSortedList") fun getUnboxItemsSorted(): List<Item> = unboxItemsSorted
    fun saveBoxAndItemSort() = saveAllSort()
    /**
     * mode() takes the first SortMode with the same value and throws NoSuchElementException when
     * none matches.
     */
    fun itemSorted(items: List<Item>, sortMode: ItemSortMode) = items.itemSorted(sortMode.mode())
    /**
     * Enum values are matched by name through valueOf, which throws IllegalArgumentException when
     * the target enum has no value of that name. The same applies to the valueOf calls below.
     */
    fun itemGroupSorted(items: List<Item>, groupMode: ItemGroupMode, sortMode: ItemSortMode) =
        items.itemGroupSorted(GroupMode.valueOf(groupMode.name), sortMode.mode())
    fun getRemindItems(type: RemindType) = getRemindItems(ReminderType.valueOf(type.name))
    fun getStatisticTypeAndCount(type: com.belralio.box.constants.StatisticType) =
        getStatisticTypeAndCount(StatisticType.valueOf(type.name))
    fun getItemsByStatisticType(type: com.belralio.box.constants.StatisticType, key: String) =
        getItemsByStatisticType(StatisticType.valueOf(type.name), key)
    fun getTagsByItemSelectableParam(type: ItemSelectableParam) = getTagsByItemSelectableParam(ItemParamType.valueOf(type.name))
}
