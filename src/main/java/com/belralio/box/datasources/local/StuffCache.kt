/*
 * Keeps the app's boxes, and the items that sit in no box, in memory as two lists. It mirrors both
 * lists as JSON through the Preference delegate and answers lookups, searches, sorting, grouping,
 * reminders and statistics from them. Other screens change the data by posting EventBus events,
 * which are delivered here on the main thread. Each handler edits the lists, recomputes the
 * affected box's count, covers and total price, writes the JSON back with persist and then emits
 * on a relay so observers can refresh. init must run before use: it registers for those events and
 * reloads the lists from the stored JSON.
 */
package com.belralio.box.datasources.local

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.R
import com.belralio.box.constants.Events
import com.belralio.box.constants.ItemGroupMode
import com.belralio.box.constants.ItemSelectableParam
import com.belralio.box.constants.ItemSortMode
import com.belralio.box.constants.PriceType
import com.belralio.box.constants.RemindType
import com.belralio.box.constants.StatisticType
import com.belralio.box.extensions.getString
import com.belralio.box.extensions.safeLet
import app.model2.Box
import app.model2.Item
import com.belralio.box.utils.Preference
import java.text.Collator
import java.util.Locale
import java.util.SortedMap
import java.util.TreeMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object StuffCache {
    /**
     * These relays carry no data, only a signal. onStuffChanged follows adds, deletes, moves and
     * edits, onItemSortChanged follows sort-mode changes, onItemCustomSortChanged follows
     * updateItemsSort, and onBoxPriceChanged follows updateBoxPrice. A PublishRelay reaches only
     * the subscribers present when accept is called, so a late subscriber has to read the lists
     * itself.
     */
    var onStuffChanged = PublishRelay.create<Unit>()
    var onItemSortChanged = PublishRelay.create<Unit>()
    var onItemCustomSortChanged = PublishRelay.create<Unit>()
    var onBoxPriceChanged = PublishRelay.create<Unit>()

    // 内存缓存（含全部物品信息）
    var unboxedItems = mutableListOf<Item>()
    /**
     * Boxes in display insertion order; created boxes go to index 0. Each box owns its items list,
     * and most handlers replace that list with an edited copy rather than editing it in place.
     */
    var boxes = mutableListOf<Box>()
    /**
     * Stored JSON arrays behind the two lists. "[]" is the default, and it is also what gets
     * written back when reading or writing fails, so a broken value turns into an empty list
     * rather than an exception.
     */
    private var unboxedItemsJson by Preference("UNBOXED_ITEMS_JSON", "[]")
    private var boxesJson by Preference("BOXES_JSON", "[]")
    /**
     * Stored JSON objects that map a box id or an item id to its sort value. Only
     * saveBoxAndItemSort writes them; getBoxSort and getItemSort read them.
     */
    private var boxSortJson by Preference("BOX_SORT_JSON", "{}")
    private var itemSortJson by Preference("ITEM_SORT_JSON", "{}")

    /**
     * Registration comes first so that events posted after init reach the handlers. restore
     * appends to the current lists without clearing them first.
     */
    fun init() {
        EventBus.getDefault().register(this)
        restore()
    }

    /**
     * Replaces the cache contents with the given elements and stores them. The Box and Item
     * objects are shared with the caller, not copied. No relay signal is emitted, so callers
     * refresh their views themselves.
     */
    fun save(boxes: List<Box>, unboxedItems: List<Item>) {
        this.unboxedItems.clear()
        this.boxes.clear()
        this.unboxedItems.addAll(unboxedItems)
        this.boxes.addAll(boxes)

        persist()
    }

    /**
     * Serialises both lists with Gson and stores the result. A failure for one list stores "[]"
     * for that list only. The sort JSON is not touched here.
     */
    private fun persist(){
        unboxedItemsJson = try {
            Gson().toJson(unboxedItems)
        } catch (e: Exception) {
            "[]"
        }
        boxesJson = try {
            Gson().toJson(boxes)
        } catch (e: Exception) {
            "[]"
        }
    }

    /**
     * Gson needs a TypeToken to keep the element type of a generic list. Any exception while
     * reading one list resets that stored value to "[]" and leaves the in-memory list as it was.
     */
    private fun restore(){
        try {
            unboxedItems.addAll(
                Gson().fromJson<MutableList<Item>>(unboxedItemsJson, object : TypeToken<MutableList<Item>>() {}.type)
            )
        } catch (e: Exception) {
            unboxedItemsJson = "[]"
        }
        try {
            boxes.addAll(
                Gson().fromJson<MutableList<Box>>(boxesJson, object : TypeToken<MutableList<Box>>() {}.type)
            )
        } catch (e: Exception) {
            boxesJson = "[]"
        }
    }

    /**
     * Empties both the stored JSON and the in-memory lists without emitting a relay signal. The
     * stored sort maps are kept.
     */
    fun clear() {
        unboxedItemsJson = "[]"
        boxesJson = "[]"
        unboxedItems.clear()
        boxes.clear()
    }

    /**
     * Returns null when no box has that id or when the box has no title.
     */
    fun getBoxTitle(boxId: Long): String? {
        return getBox(boxId)?.title
    }

    /**
     * Linear search by id; if ids repeat, the first box in list order wins.
     */
    fun getBox(boxId: Long): Box? {
        return boxes.firstOrNull { it.boxId == boxId }
    }

    fun getBoxesSorted(): List<Box> {
        return boxes.boxSorted()
    }

    /**
     * Unboxed items with the newest createDateTime first, as a new list.
     */
    fun getUnboxItemsSorted(): List<Item> {
        return unboxedItems.itemSorted(ItemSortMode.CreateDateDown)
    }

    /**
     * Returns an empty list both when the box is missing and when its items are null.
     */
    fun getItems(boxId: Long): List<Item> {
        return getBox(boxId)?.items ?: emptyList()
    }

    /**
     * Gson turns the JSON object's string keys into Long ids. An unparsable value gives an empty
     * map instead of an exception; the same holds for getItemSort.
     */
    fun getBoxSort(): Map<Long, Int> {
        return try {
            Gson().fromJson<Map<Long, Int>>(boxSortJson, object : TypeToken<Map<Long, Int>>() {}.type)
        } catch (e: Exception) {
            mapOf()
        }
    }

    fun getItemSort(): Map<Long, Int> {
        return try {
            Gson().fromJson<Map<Long, Int>>(itemSortJson, object : TypeToken<Map<Long, Int>>() {}.type)
        } catch (e: Exception) {
            mapOf()
        }
    }

    /**
     * Takes a snapshot of each box's and each item's current sort value, keyed by id. Unboxed
     * items are written after boxed ones, so if an id appears in both places, the unboxed value is
     * the one stored.
     */
    fun saveBoxAndItemSort() {
        val boxSort = mutableMapOf<Long, Int>()
        val itemSort = mutableMapOf<Long, Int>()
        boxes.forEach {
            boxSort[it.boxId] = it.sort
            it.items?.forEach { item ->
                itemSort[item.itemId] = item.sort
            }
        }
        unboxedItems.forEach {
            itemSort[it.itemId] = it.sort
        }

        boxSortJson = try {
            Gson().toJson(boxSort)
        } catch (e: Exception) {
            "{}"
        }
        itemSortJson = try {
            Gson().toJson(itemSort)
        } catch (e: Exception) {
            "{}"
        }
    }

    /**
     * Returns a new list and leaves the receiver's order alone. Kotlin's sorts are stable, and
     * every mode except the two creation-date modes breaks ties by the newest createDateTime. In
     * compareBy and compareByDescending a null key counts as smaller than any value, so nulls come
     * first in ascending modes and last in descending ones. Custom, and any mode without its own
     * branch, sort by the stored sort value, ascending.
     */
    fun List<Item>.itemSorted(sortMode: ItemSortMode): List<Item> {
        val resultList = when (sortMode) {
            ItemSortMode.CreateDateDown -> sortedByDescending { it.createDateTime }
            ItemSortMode.CreateDateUp -> sortedBy { it.createDateTime }
            ItemSortMode.Custom -> sortedWith(compareBy<Item> { it.sort }.thenByDescending { it.createDateTime })
            // The price field used depends on the display price type of the first item's box only.
            // A list mixing boxes is therefore sorted by that one box's setting, and an empty or
            // unboxed list passes null.
            ItemSortMode.PriceDown -> sortedWith(when (BoxSettings.getItemListDefaultShowPriceType(firstOrNull()?.boxId)) {
                PriceType.Left -> compareByDescending<Item> { it.leftPrice }
                PriceType.ItemTotal -> compareByDescending<Item> { it.getPriceForSum() }
                PriceType.ItemTotalAndPayStatus -> compareByDescending<Item> { it.getPriceForSum() }
                PriceType.Single -> compareByDescending<Item> { it.singlePrice }
                PriceType.Origin -> compareByDescending<Item> { it.originPrice }
                PriceType.Deposit -> compareByDescending<Item> { it.deposit }
                PriceType.BuyTotalWithDepositLeftAndPostage -> compareByDescending<Item> { it.getBuyPriceExcludeTip() }
                PriceType.BuyTotalWithDepositLeftAndPostageAndPayStatus -> compareByDescending<Item> { it.getBuyPriceExcludeTip() }
                PriceType.BuyTotalWithItemTotalAndPostage -> compareByDescending<Item> { it.getBuyPriceForSum() }
            }.thenByDescending { it.createDateTime })
            ItemSortMode.PriceUp -> sortedWith(when (BoxSettings.getItemListDefaultShowPriceType(firstOrNull()?.boxId)) {
                PriceType.Left -> compareBy<Item> { it.leftPrice }
                PriceType.ItemTotal -> compareBy<Item> { it.getPriceForSum() }
                PriceType.ItemTotalAndPayStatus -> compareBy<Item> { it.getPriceForSum() }
                PriceType.Single -> compareBy<Item> { it.singlePrice }
                PriceType.Origin -> compareBy<Item> { it.originPrice }
                PriceType.Deposit -> compareBy<Item> { it.deposit }
                PriceType.BuyTotalWithDepositLeftAndPostage -> compareBy<Item> { it.getBuyPriceExcludeTip() }
                PriceType.BuyTotalWithDepositLeftAndPostageAndPayStatus -> compareBy<Item> { it.getBuyPriceExcludeTip() }
                PriceType.BuyTotalWithItemTotalAndPostage -> compareBy<Item> { it.getBuyPriceForSum() }
            }.thenByDescending { it.createDateTime })
            ItemSortMode.BuyDateDown -> sortedWith(compareByDescending<Item> { it.buyDate }.thenByDescending { it.createDateTime })
            ItemSortMode.BuyDateUp -> sortedWith(compareBy<Item> { it.buyDate }.thenByDescending { it.createDateTime })
            ItemSortMode.No -> sortedWith(compareBy<Item> { it.no }.thenByDescending { it.createDateTime })
            ItemSortMode.PayStatus -> sortedWith(compareBy<Item> { it.payStatus }.thenByDescending { it.createDateTime })
            // Text fields compare through chineseCompare, so null values go after all others and
            // non-null values follow the Chinese collation order.
            ItemSortMode.Tag -> sortedWith(Comparator<Item> { i1, i2 -> chineseCompare(i1.tags, i2.tags) }.thenByDescending { it.createDateTime })
            ItemSortMode.Brand -> sortedWith(Comparator<Item> { i1, i2 -> chineseCompare(i1.brand, i2.brand) }.thenByDescending { it.createDateTime })
            ItemSortMode.Color -> sortedWith(Comparator<Item> { i1, i2 -> chineseCompare(i1.color, i2.color) }.thenByDescending { it.createDateTime })
            ItemSortMode.Size -> sortedWith(Comparator<Item> { i1, i2 -> chineseCompare(i1.size, i2.size) }.thenByDescending { it.createDateTime })
            ItemSortMode.Author -> sortedWith(Comparator<Item> { i1, i2 -> chineseCompare(i1.author, i2.author) }.thenByDescending { it.createDateTime })
            ItemSortMode.Manufacturer -> sortedWith(Comparator<Item> { i1, i2 -> chineseCompare(i1.manufacturer, i2.manufacturer) }.thenByDescending { it.createDateTime })
            ItemSortMode.PurchasedFrom -> sortedWith(Comparator<Item> { i1, i2 -> chineseCompare(i1.purchasedFrom, i2.purchasedFrom) }.thenByDescending { it.createDateTime })
            ItemSortMode.Location -> sortedWith(Comparator<Item> { i1, i2 -> chineseCompare(i1.location, i2.location) }.thenByDescending { it.createDateTime })
            ItemSortMode.Backup1 -> sortedWith(Comparator<Item> { i1, i2 -> chineseCompare(i1.backup1, i2.backup1) }.thenByDescending { it.createDateTime })
            ItemSortMode.Backup2 -> sortedWith(Comparator<Item> { i1, i2 -> chineseCompare(i1.backup2, i2.backup2) }.thenByDescending { it.createDateTime })
            ItemSortMode.Backup3 -> sortedWith(Comparator<Item> { i1, i2 -> chineseCompare(i1.backup3, i2.backup3) }.thenByDescending { it.createDateTime })
            ItemSortMode.Backup4 -> sortedWith(Comparator<Item> { i1, i2 -> chineseCompare(i1.backup4, i2.backup4) }.thenByDescending { it.createDateTime })
            ItemSortMode.Backup5 -> sortedWith(Comparator<Item> { i1, i2 -> chineseCompare(i1.backup5, i2.backup5) }.thenByDescending { it.createDateTime })
            else -> sortedWith(compareBy<Item> { it.sort }.thenByDescending { it.createDateTime })
        }

        return resultList
    }

    /**
     * Nulls go last: compare(null, "a") returns 1, which places the null entry after "a", and two
     * nulls count as equal. A Collator for Locale.CHINA is fetched on every call and orders text
     * by that locale's collation rules rather than by raw char values.
     */
    private fun chineseCompare(str1: String?, str2: String?): Int{
        if (str1 == null && str2 == null) {
            return 0
        }
        if (str1 == null) {
            return 1
        }
        if (str2 == null) {
            return -1
        }
        // 得到一个比较器
        val c = Collator.getInstance(Locale.CHINA)
        // 按中文书写次序比较两个字符串
        return c.compare(str1, str2)
    }

    /**
     * With no grouping this is the plain sort. Otherwise the groups from itemGroupSorted are
     * concatenated in the map's key order, each group already sorted by sortMode. A group mode
     * without a branch in itemGroupSorted produces an empty map, so for such a mode this returns
     * an empty list.
     */
    fun List<Item>.itemSortedFromGroup(groupMode: ItemGroupMode, sortMode: ItemSortMode): List<Item>{
        if (groupMode == ItemGroupMode.None) {
            return this.itemSorted(sortMode)
        }

        val result = mutableListOf<Item>()
        this.itemGroupSorted(groupMode, sortMode).values.forEach {
            result.addAll(it)
        }

        return result
    }

    /**
     * Items whose field is null or empty go under the label from R.string.group_not. For example,
     * with PayStatus, 3 paid items and 2 with no description give paid(3), half_pay(0), not_pay(0)
     * and the no-group label(2).
     */
    fun List<Item>.itemGroupSorted(groupMode: ItemGroupMode, sortMode: ItemSortMode): Map<String, List<Item>>{
        val notGroup = getString(R.string.group_not)
        val result: Map<String, List<Item>> = when (groupMode) {
            ItemGroupMode.Tag -> groupBy { item -> item.tags.takeIf { x -> !x.isNullOrEmpty() } ?: notGroup }
            ItemGroupMode.Brand -> groupBy { item -> item.brand.takeIf { x -> !x.isNullOrEmpty() } ?: notGroup }
            ItemGroupMode.Color -> groupBy { item -> item.color.takeIf { x -> !x.isNullOrEmpty() } ?: notGroup }
            ItemGroupMode.Size -> groupBy { item -> item.size.takeIf { x -> !x.isNullOrEmpty() } ?: notGroup }
            ItemGroupMode.Author -> groupBy { item -> item.author.takeIf { x -> !x.isNullOrEmpty() } ?: notGroup }
            ItemGroupMode.Manufacturer -> groupBy { item -> item.manufacturer.takeIf { x -> !x.isNullOrEmpty() } ?: notGroup }
            ItemGroupMode.PayStatus -> groupBy { item -> item.payStatusDescription.takeIf { x -> !x.isNullOrEmpty() } ?: notGroup }
            ItemGroupMode.PurchasedFrom -> groupBy { item -> item.purchasedFrom.takeIf { x -> !x.isNullOrEmpty() } ?: notGroup }
            ItemGroupMode.Location -> groupBy { item -> item.location.takeIf { x -> !x.isNullOrEmpty() } ?: notGroup }
            ItemGroupMode.Backup1 -> groupBy { item -> item.backup1.takeIf { x -> !x.isNullOrEmpty() } ?: notGroup }
            ItemGroupMode.Backup2 -> groupBy { item -> item.backup2.takeIf { x -> !x.isNullOrEmpty() } ?: notGroup }
            ItemGroupMode.Backup3 -> groupBy { item -> item.backup3.takeIf { x -> !x.isNullOrEmpty() } ?: notGroup }
            ItemGroupMode.Backup4 -> groupBy { item -> item.backup4.takeIf { x -> !x.isNullOrEmpty() } ?: notGroup }
            ItemGroupMode.Backup5 -> groupBy { item -> item.backup5.takeIf { x -> !x.isNullOrEmpty() } ?: notGroup }
            else -> mapOf()
        }

        // 未分类排序
        val sortedResult = if (groupMode == ItemGroupMode.PayStatus) {
            // For PayStatus the map always holds the paid, half_pay and not_pay labels, even when
            // empty. The no-group label is added only when it has items, and descriptions matching
            // none of these labels are left out. A TreeMap orders the labels by the natural order
            // of their resource texts, not by the order they are put in.
            val temp = TreeMap<String, List<Item>>()
            temp[getString(R.string.paid)] = result[getString(R.string.paid)].orEmpty()
            temp[getString(R.string.half_pay)] = result[getString(R.string.half_pay)].orEmpty()
            temp[getString(R.string.not_pay)] = result[getString(R.string.not_pay)].orEmpty()
            result[notGroup]?.let {
                if (it.isNotEmpty()) {
                    temp[notGroup] = it
                }
            }
            temp
        } else{
            // Other modes order group names with chineseCompare. The label for ungrouped items
            // sorts among them like any other string.
            result.toSortedMap(Comparator<String> { o1, o2 -> chineseCompare(o1, o2) })
        }

        // item组中排序
        sortedResult.keys.forEach {
            sortedResult[it] = sortedResult.getValue(it).itemSorted(sortMode)
        }
        return sortedResult
    }

    /**
     * Lower sort value first; boxes with the same sort value show the most recently updated one
     * first.
     */
    fun List<Box>.boxSorted(): List<Box> {
        return this.sortedWith(compareBy<Box> { it.sort }.thenByDescending { it.updateDateTime })
    }

    /**
     * With a boxId only that box is searched; without one, only unboxedItems. An item that lives
     * in a different box is not found.
     */
    fun getItem(itemId: Long, boxId: Long?): Item? {
        return if (boxId != null) {
            getItems(boxId).firstOrNull { it.itemId == itemId }
        } else {
            unboxedItems.firstOrNull { it.itemId == itemId }
        }
    }

    /**
     * Checks unboxedItems first, then each box in list order, and returns the first match. The
     * return inside forEach leaves findItem itself because forEach is inlined.
     */
    fun findItem(itemId: Long): Item? {
        getItem(itemId, null)?.let {
            return it
        }

        boxes.forEach {
            getItem(itemId, it.boxId)?.let { item ->
                return item
            }
        }
        return null
    }

    /**
     * Collects matching items from unboxedItems and every box, then sorts them ascending by the
     * reminder field. ResidualQuantity skips null and exactly 100: values 40, null, 100 and 10
     * yield 10 then 40. Dates are compared as strings, so their order follows the stored
     * characters. The size checks only skip sorts that could not change anything.
     */
    fun getRemindItems(type: RemindType): List<Item> {
        val result = mutableListOf<Item>() // 必须是可修改的列表，否则再添加会抛异常
        when (type) {
            RemindType.ResidualQuantity -> {
                result.addAll(unboxedItems.filter { it.residualQuantity != null && it.residualQuantity != 100 })
                boxes.forEach {
                    it.items?.let { items ->
                        result.addAll(items.filter { item -> item.residualQuantity != null && item.residualQuantity != 100 })
                    }
                }
                if (result.size > 1) {
                    result.sortBy { it.residualQuantity }
                }
            }
            RemindType.RemindDate -> {
                result.addAll(unboxedItems.filter { it.remindDate.isNullOrEmpty().not() })
                boxes.forEach {
                    it.items?.let { items ->
                        result.addAll(items.filter { item -> item.remindDate.isNullOrEmpty().not() })
                    }
                }
                if (result.size > 1) {
                    result.sortBy { it.remindDate }
                }
            }
            RemindType.ExpiredDate -> {
                result.addAll(unboxedItems.filter { it.expireDate.isNullOrEmpty().not() })
                boxes.forEach {
                    it.items?.let { items ->
                        result.addAll(items.filter { item -> item.expireDate.isNullOrEmpty().not() })
                    }
                }
                if (result.size > 1) {
                    result.sortBy { it.expireDate }
                }
            }
            RemindType.UsedLeft -> {
                result.addAll(unboxedItems.filter { it.usedLeft != null })
                boxes.forEach {
                    it.items?.let { items ->
                        result.addAll(items.filter { item -> item.usedLeft != null })
                    }
                }
                if (result.size > 1) {
                    result.sortBy { it.usedLeft }
                }
            }
        }

        return result
    }

    /**
     * The blank test uses the trimmed key, but matching uses the key as passed. Leading or
     * trailing spaces must therefore appear in the title, and the match is case sensitive. Boxes
     * without a title never match.
     */
    fun searchBoxes(key: String): List<Box> {
        if (key.trim().isEmpty()) {
            return emptyList()
        }

        return boxes.filter { it.title?.contains(key) == true }
    }

    /**
     * Matching is left to Item.containsInfo. Results list unboxed matches first, then each box's
     * matches in box order, without sorting.
     */
    fun searchItems(key: String): List<Item> {
        if (key.trim().isEmpty()) {
            return emptyList()
        }

        val result = mutableListOf<Item>() // 必须是可修改的列表，否则再添加会抛异常
        result.addAll(unboxedItems.filter { it.containsInfo(key) })
        boxes.forEach {
            it.items?.let { items ->
                result.addAll(items.filter { item -> item.containsInfo(key) })
            }
        }

        return result
    }

    /**
     * Gathers every item, unboxed first and then box by box, and returns them sorted by sortMode.
     * The statistics methods below call it with the BuyDateDown default.
     */
    fun getAllItems(sortMode: ItemSortMode = ItemSortMode.BuyDateDown): List<Item> {
        val result = mutableListOf<Item>() // 必须是可修改的列表，否则再添加会抛异常
        result.addAll(unboxedItems)
        boxes.forEach {
            it.items?.let { items ->
                result.addAll(items)
            }
        }

        return result.itemSorted(sortMode)
    }

    /**
     * Groups all items by one field and returns the size of each group. Items whose field is null
     * or empty are not counted.
     */
    fun getStatisticTypeAndCount(statisticType: StatisticType): SortedMap<String, Int> {
        val allItems = getAllItems()
        val sortedMap = when(statisticType){
            // The TotalCount key is the first seven characters of createDateTime;
            // getItemsByStatisticType later matches that key with startsWith.
            StatisticType.TotalCount -> allItems.filter { it.createDateTime.isNullOrEmpty().not() }.groupBy {
                it.createDateTime!!.substring(0, 7)
            }
            StatisticType.Brand -> allItems.filter { it.brand.isNullOrEmpty().not() }.groupBy { it.brand!! }
            StatisticType.Tag -> allItems.filter { it.tags.isNullOrEmpty().not() }.groupBy { it.tags!! }
            StatisticType.Author -> allItems.filter { it.author.isNullOrEmpty().not() }.groupBy { it.author!! }
            StatisticType.Color -> allItems.filter { it.color.isNullOrEmpty().not() }.groupBy { it.color!! }
            StatisticType.Manufacturer -> allItems.filter { it.manufacturer.isNullOrEmpty().not() }.groupBy { it.manufacturer!! }
            StatisticType.Size -> allItems.filter { it.size.isNullOrEmpty().not() }.groupBy { it.size!! }
            StatisticType.PurchasedFrom -> allItems.filter { it.purchasedFrom.isNullOrEmpty().not() }.groupBy { it.purchasedFrom!! }
            StatisticType.PayStatus -> allItems.filter { it.payStatusDescription.isNullOrEmpty().not() }.groupBy { it.payStatusDescription!! }
            StatisticType.Location -> allItems.filter { it.location.isNullOrEmpty().not() }.groupBy { it.location!! }
            StatisticType.Backup1 -> allItems.filter { it.backup1.isNullOrEmpty().not() }.groupBy { it.backup1!! }
            StatisticType.Backup2 -> allItems.filter { it.backup2.isNullOrEmpty().not() }.groupBy { it.backup2!! }
            StatisticType.Backup3 -> allItems.filter { it.backup3.isNullOrEmpty().not() }.groupBy { it.backup3!! }
            StatisticType.Backup4 -> allItems.filter { it.backup4.isNullOrEmpty().not() }.groupBy { it.backup4!! }
            StatisticType.Backup5 -> allItems.filter { it.backup5.isNullOrEmpty().not() }.groupBy { it.backup5!! }
        }

        // PayStatus keeps only the three pay labels, each present even with a count of zero; other
        // descriptions are dropped.
        val sortedMapResult = if (statisticType == StatisticType.PayStatus) {
            val temp = TreeMap<String, List<Item>>()
            temp[getString(R.string.paid)] = sortedMap[getString(R.string.paid)].orEmpty()
            temp[getString(R.string.half_pay)] = sortedMap[getString(R.string.half_pay)].orEmpty()
            temp[getString(R.string.not_pay)] = sortedMap[getString(R.string.not_pay)].orEmpty()
            temp
        } else {
            sortedMap.toSortedMap(Comparator<String> { o1, o2 -> chineseCompare(o1, o2) })
        }

        // The counts are copied into a plain TreeMap, so the returned keys follow natural string
        // order whatever order sortedMapResult had.
        val result = TreeMap<String, Int>()
        sortedMapResult.forEach { (key, value) -> value.let { safeLet(key, it) { k, v -> result[k] = v.size } } }

        return result
    }

    /**
     * Returns the items behind one statistics key, newest created first. Matching is exact
     * equality except for TotalCount, which uses startsWith on createDateTime.
     */
    fun getItemsByStatisticType(statisticType: StatisticType, key: String): List<Item> {
        val allItems = getAllItems()
        val result = when(statisticType){
            StatisticType.TotalCount -> allItems.filter { it.createDateTime?.startsWith(key) == true }
            StatisticType.Brand -> allItems.filter { it.brand == key }
            StatisticType.Tag -> allItems.filter { it.tags == key }
            StatisticType.Author -> allItems.filter { it.author == key }
            StatisticType.Color -> allItems.filter { it.color == key }
            StatisticType.Manufacturer -> allItems.filter { it.manufacturer == key }
            StatisticType.Size -> allItems.filter { it.size == key }
            StatisticType.PurchasedFrom -> allItems.filter { it.purchasedFrom == key }
            StatisticType.PayStatus -> allItems.filter { it.payStatusDescription == key }
            StatisticType.Location -> allItems.filter { it.location == key }
            StatisticType.Backup1 -> allItems.filter { it.backup1 == key }
            StatisticType.Backup2 -> allItems.filter { it.backup2 == key }
            StatisticType.Backup3 -> allItems.filter { it.backup3 == key }
            StatisticType.Backup4 -> allItems.filter { it.backup4 == key }
            StatisticType.Backup5 -> allItems.filter { it.backup5 == key }
        }

        return result.itemSorted(ItemSortMode.CreateDateDown)
    }

    /**
     * Returns the distinct non-empty values of one field across all items, ordered by
     * chineseCompare. toSortedSet also drops any value the collator reports as equal to one
     * already kept.
     */
    fun getTagsByItemSelectableParam(type: ItemSelectableParam): List<String> {
        val allItems = getAllItems()
        return when (type) {
            ItemSelectableParam.Tag -> allItems.filter { it.tags.isNullOrEmpty().not() }.map { it.tags!! }.toSortedSet(Comparator<String> { o1, o2 -> chineseCompare(o1, o2) }).toList()
            ItemSelectableParam.Location -> allItems.filter { it.location.isNullOrEmpty().not() }.map { it.location!! }.toSortedSet(Comparator<String> { o1, o2 -> chineseCompare(o1, o2) }).toList()
            ItemSelectableParam.Brand -> allItems.filter { it.brand.isNullOrEmpty().not() }.map { it.brand!! }.toSortedSet(Comparator<String> { o1, o2 -> chineseCompare(o1, o2) }).toList()
            ItemSelectableParam.Color -> allItems.filter { it.color.isNullOrEmpty().not() }.map { it.color!! }.toSortedSet(Comparator<String> { o1, o2 -> chineseCompare(o1, o2) }).toList()
            ItemSelectableParam.Size -> allItems.filter { it.size.isNullOrEmpty().not() }.map { it.size!! }.toSortedSet(Comparator<String> { o1, o2 -> chineseCompare(o1, o2) }).toList()
            ItemSelectableParam.Author -> allItems.filter { it.author.isNullOrEmpty().not() }.map { it.author!! }.toSortedSet(Comparator<String> { o1, o2 -> chineseCompare(o1, o2) }).toList()
            ItemSelectableParam.Manufacturer -> allItems.filter { it.manufacturer.isNullOrEmpty().not() }.map { it.manufacturer!! }.toSortedSet(Comparator<String> { o1, o2 -> chineseCompare(o1, o2) }).toList()
            ItemSelectableParam.PurchasedFrom -> allItems.filter { it.purchasedFrom.isNullOrEmpty().not() }.map { it.purchasedFrom!! }.toSortedSet(Comparator<String> { o1, o2 -> chineseCompare(o1, o2) }).toList()
            ItemSelectableParam.CapacityUnit -> allItems.filter { it.capacityUnit.isNullOrEmpty().not() }.map { it.capacityUnit!! }.toSortedSet(Comparator<String> { o1, o2 -> chineseCompare(o1, o2) }).toList()
            ItemSelectableParam.Backup1 -> allItems.filter { it.backup1.isNullOrEmpty().not() }.map { it.backup1!! }.toSortedSet(Comparator<String> { o1, o2 -> chineseCompare(o1, o2) }).toList()
            ItemSelectableParam.Backup2 -> allItems.filter { it.backup2.isNullOrEmpty().not() }.map { it.backup2!! }.toSortedSet(Comparator<String> { o1, o2 -> chineseCompare(o1, o2) }).toList()
            ItemSelectableParam.Backup3 -> allItems.filter { it.backup3.isNullOrEmpty().not() }.map { it.backup3!! }.toSortedSet(Comparator<String> { o1, o2 -> chineseCompare(o1, o2) }).toList()
            ItemSelectableParam.Backup4 -> allItems.filter { it.backup4.isNullOrEmpty().not() }.map { it.backup4!! }.toSortedSet(Comparator<String> { o1, o2 -> chineseCompare(o1, o2) }).toList()
            ItemSelectableParam.Backup5 -> allItems.filter { it.backup5.isNullOrEmpty().not() }.map { it.backup5!! }.toSortedSet(Comparator<String> { o1, o2 -> chineseCompare(o1, o2) }).toList()
        }
    }

    /**
     * Stores the items in the caller's new order as the list itself. A null boxId replaces
     * unboxedItems; otherwise the box takes the given list object. An unknown box makes the call
     * return without persisting or emitting. The box is removed and put back at the same index, so
     * its position in boxes stays the same, and its cover, count and price are then recomputed.
     */
    fun updateItemsSort(boxId: Long?, items: List<Item>) {
        if (boxId == null) {
            unboxedItems.clear()
            unboxedItems.addAll(items)
        } else {
            val box = getBox(boxId)
            if (box == null) {
                return
            }

            val index = boxes.indexOf(box)
            box.items = items
            boxes.removeAt(index)
            boxes.add(index, box)

            updateBoxCoverAndItemsCount(box, items)
        }
        persist()
        onItemCustomSortChanged.accept(Unit)
    }

    /**
     * Each box's position in updatedBoxes becomes its sort value; for example, the third box gets
     * 2. Boxes missing from updatedBoxes keep their old sort, and ids with no cached box are
     * skipped. The boxes list keeps its order because each box goes back to its old index.
     */
    fun updateBoxSort(updatedBoxes: List<Box>) {
        updatedBoxes.forEachIndexed { sort, box ->
            boxes.firstOrNull { it.boxId == box.boxId }?.let {
                val index = boxes.indexOf(it)
                boxes.removeAt(index)
                it.sort = sort
                boxes.add(index, it)
            }
        }
        persist()
    }

    /**
     * Recomputes itemTotalPrice from each item's priceForBoxSum, counting null as 0: items priced
     * 3, null and 5 give 8. With no boxId every box is updated. An unknown id updates nothing, but
     * the relay still fires. Nothing is persisted here.
     */
    fun updateBoxPrice(boxId: Long? = null) {
        if (boxId == null) {
            boxes.forEach {
                it.itemTotalPrice = getItems(it.boxId).sumOf { item -> item.priceForBoxSum ?: 0 }
            }
        } else {
            getBox(boxId)?.let {
                it.itemTotalPrice = getItems(it.boxId).sumOf { item -> item.priceForBoxSum ?: 0 }
            }
        }

        onBoxPriceChanged.accept(Unit)
    }

    /**
     * Reads the box's own group and sort settings, so the covers follow the order the box's list
     * shows. items defaults to the box's current list. itemsCount comes from the grouped list,
     * while the price sums the ungrouped list. Covers are the first four items in that order; an
     * item without a cover contributes "<title>" followed by its title. For example, six items
     * give four covers.
     */
    private fun updateBoxCoverAndItemsCount(box: Box, items: List<Item>? = null) {
        val groupMode = BoxSettings.getItemGroupMode(box.boxId)
        val sortMode = BoxSettings.getItemSortMode(box.boxId)

        val itemList = items ?: getItems(box.boxId)
        val itemsFromGroupAndSort = itemList.itemSortedFromGroup(groupMode, sortMode)

        box.itemsCount = itemsFromGroupAndSort.size
        box.covers = itemsFromGroupAndSort.take(4).map { it.cover.takeIf { x -> x.isNullOrEmpty().not() } ?: "<title>${it.title}" }
        box.itemTotalPrice = itemList.sumOf { it.priceForBoxSum ?: 0 }
    }

    // -----------------------------------------------EventBus-----------------------------------------------

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBoxCreatedEvent(event: Events.BoxCreatedEvent) {
        // The new box goes to the front, and observers are signalled before the store is written.
        val box = event.box
        boxes.add(0, box)
        onStuffChanged.accept(Unit)
        persist()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBoxDeletedEvent(event: Events.BoxDeletedEvent) {
        // When the items are kept, they are detached (boxId and box set to null) and placed at the
        // front of unboxedItems in their existing order before the box is dropped. An unknown id
        // does nothing, not even a signal.
        val boxId = event.boxId
        val alsoDeleteItem = event.alsoDeleteItem
        val box = boxes.firstOrNull { it.boxId == boxId }
        box?.let {
            if (alsoDeleteItem.not()) {
                val items = it.items
                if (!items.isNullOrEmpty()) {
                    items.forEach { x ->
                        x.boxId = null
                        x.box = null
                    }
                    unboxedItems.addAll(0, items)
                }
            }
            boxes.remove(it)
            persist()
            onStuffChanged.accept(Unit)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBoxChangedEvent(event: Events.BoxChangedEvent) {
        // The event's box object replaces the cached one at the same index. Its cover, count and
        // price are recomputed from the event box's own items. The event is ignored if no cached
        // box has that id.
        val box = event.box
        val box1 = getBox(box.boxId)
        box1?.let {
            updateBoxCoverAndItemsCount(box)
            val oriIndex = boxes.indexOf(it)
            boxes.removeAt(oriIndex)
            boxes.add(oriIndex, box)
            persist()
            onStuffChanged.accept(Unit)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAllItemSortChangedEvent(event: Events.AllItemSortChangedEvent) {
        // The box ids are copied first, so the loop walks a fixed list while boxes is edited by
        // removing and re-adding each box at the same index.
        val boxIds = boxes.map { it.boxId }
        boxIds.forEach {
            val box = getBox(it)
            box?.let{ box ->
                val oriIndex = boxes.indexOf(box)
                updateBoxCoverAndItemsCount(box)
                boxes.removeAt(oriIndex)
                boxes.add(oriIndex, box)
            }
        }
        persist()
        onItemSortChanged.accept(Unit)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemSortChangedEvent(event: Events.ItemSortChangedEvent) {
        // A null or unknown boxId still persists and signals, so observers refresh even when no
        // box field changed.
        val boxId = event.boxId
        if (boxId == null) {
            persist()
            onItemSortChanged.accept(Unit)
        } else {
            val box = getBox(boxId)
            if (box == null) {
                persist()
                onItemSortChanged.accept(Unit)
            } else {
                val oriIndex = boxes.indexOf(box)
                updateBoxCoverAndItemsCount(box)
                boxes.removeAt(oriIndex)
                boxes.add(oriIndex, box)
                persist()
                onItemSortChanged.accept(Unit)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemCreatedEvent(event: Events.ItemCreatedEvent) {
        // Unboxed creations go to the front of unboxedItems. For a box, a copy of its list with
        // the item at index 0 replaces the old list. An unknown box drops the event without a
        // signal.
        val newItem = event.item
        val boxId = event.boxId
        if (boxId == null) {
            unboxedItems.add(0, newItem)
            persist()
            onStuffChanged.accept(Unit)
        } else {
            val box = getBox(boxId)
            if (box != null) {
                val currentItems = box.items.orEmpty().toMutableList()
                currentItems.add(0, newItem)
                box.items = currentItems

                updateBoxCoverAndItemsCount(box, currentItems)

                persist()
                onStuffChanged.accept(Unit)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemsCreatedEvent(event: Events.ItemsCreatedEvent) {
        // Works like single creation, with the whole batch inserted at the front in the order
        // given.
        val boxId = event.boxId
        if (boxId == null) {
            unboxedItems.addAll(0, event.items)
            persist()
            onStuffChanged.accept(Unit)
        } else {
            val box = getBox(boxId)
            if (box != null) {
                val currentItems = box.items.orEmpty().toMutableList()
                currentItems.addAll(0, event.items)
                box.items = currentItems

                updateBoxCoverAndItemsCount(box, currentItems)

                persist()
                onStuffChanged.accept(Unit)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemDeletedEvent(event: Events.ItemDeletedEvent) {
        // Deletes by id; ids that are not found are ignored. Unlike creation, an unknown box still
        // leads to persist and a signal.
        val itemIds = event.itemIds
        val boxId = event.boxId
        if (boxId == null) {
            unboxedItems.removeIf { it.itemId in itemIds }
        } else {
            val box = getBox(boxId)
            if (box != null) {
                val currentItems = box.items.orEmpty().toMutableList()
                currentItems.removeIf { it.itemId in itemIds }
                box.items = currentItems

                updateBoxCoverAndItemsCount(box, currentItems)
            }
        }
        persist()
        onStuffChanged.accept(Unit)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemChangedEvent(event: Events.ItemChangedEvent) {
        // The branches below handle, in order: an edit of an unboxed item, a move out of a box, a
        // move into a box, a move between two boxes, and an edit inside one box. Every branch ends
        // with persist and onStuffChanged.
        val item = event.item
        val itemId = event.item.itemId
        val oriBoxId = event.fromBoxId
        val newBoxId = event.toBoxId

        // 更改无框物品
        if (oriBoxId == null && newBoxId == null) {
            // The new item takes the old one's index, so the list order stays the same.
            val filterItem = unboxedItems.firstOrNull { it.itemId == itemId }
            filterItem?.let {
                val index = unboxedItems.indexOf(it)
                if (index >= 0) {
                    unboxedItems.removeAt(index)
                    unboxedItems.add(index, item)
                }
            }

            persist()
            onStuffChanged.accept(Unit)
            return
        }

        var fromBox: Box? = null
        var toBox: Box? = null

        // 将物品从盒子移到无盒子
        if (oriBoxId != null && newBoxId == null) {
            // The item goes to the front of unboxedItems only when it was found in the box. The
            // box's derived fields are recomputed either way.
            fromBox = getBox(oriBoxId)
            fromBox?.items?.run {
                val currentItems = this.toMutableList()
                val filterItem = currentItems.firstOrNull { it.itemId == itemId }
                filterItem?.let {
                    currentItems.remove(it)
                    fromBox.items = currentItems
                    unboxedItems.add(0, item)
                }
                updateBoxCoverAndItemsCount(fromBox, currentItems)
            }

            persist()
            onStuffChanged.accept(Unit)
            return
        }

        // 将物品从无盒子移到盒子
        if (oriBoxId == null && newBoxId != null) {
            // Nothing changes unless the item is currently in unboxedItems; the moved item goes to
            // the front of the target box.
            val filterItem = unboxedItems.firstOrNull { it.itemId == itemId }
            filterItem?.let {
                unboxedItems.remove(it)

                toBox = getBox(newBoxId)
                toBox?.let { box ->
                    val toBoxItems = box.items.orEmpty().toMutableList()
                    toBoxItems.add(0, item)
                    box.items = toBoxItems
                    updateBoxCoverAndItemsCount(box, toBoxItems)
                }
            }

            persist()
            onStuffChanged.accept(Unit)
            return
        }

        // 更改盒子间的物品信息
        if (oriBoxId != newBoxId) {
            // This is reached only when both ids are non-null and differ, since the branches above
            // return for every case with a null id.
            fromBox = boxes.firstOrNull { it.boxId == oriBoxId }
            toBox = boxes.firstOrNull { it.boxId == newBoxId }
            // The changed item is added at the front of the target only when the old one was found
            // in the source. Both boxes' derived fields are recomputed regardless.
            safeLet(fromBox, toBox) { ori, to ->
                val currentOriItems = ori.items.orEmpty().toMutableList()
                val currentToItems = to.items.orEmpty().toMutableList()

                val filterOriItem = currentOriItems.firstOrNull { it.itemId == itemId }
                filterOriItem?.let {
                    currentOriItems.remove(it)
                    currentToItems.add(0, item)
                    ori.items = currentOriItems
                    to.items = currentToItems
                }

                updateBoxCoverAndItemsCount(ori, currentOriItems)
                updateBoxCoverAndItemsCount(to, currentToItems)
            }

            persist()
            onStuffChanged.accept(Unit)
            return
        }

        // 更改盒子内的物品信息
        fromBox = boxes.firstOrNull { it.boxId == oriBoxId }
        fromBox?.items?.run {
            val currentItems = this.toMutableList()
            val filterItem = currentItems.firstOrNull { it.itemId == itemId }
            filterItem?.let {
                val index = currentItems.indexOf(it)
                currentItems.removeAt(index)
                currentItems.add(index, item)
                fromBox.items = currentItems

                updateBoxCoverAndItemsCount(fromBox, currentItems)
            }
        }

        persist()
        onStuffChanged.accept(Unit)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemMovedEvent(event: Events.ItemMovedEvent) {
        // Removes every item whose id appears in the event from the source, which is a box or
        // unboxedItems. The event's items are then inserted at the front of the target in their
        // given order. An unknown source or target box skips that side only.
        val items = event.items
        val oriBoxId = event.fromBoxId
        val newBoxId = event.toBoxId

        var fromBox: Box? = null
        var toBox: Box? = null

        // 移动数据从盒子
        if (oriBoxId != null) {
            fromBox = getBox(oriBoxId)
            fromBox?.let {
                val currentItems = it.items.orEmpty().toMutableList()
                currentItems.removeIf { item -> item.itemId in items.map { x -> x.itemId } }
                it.items = currentItems
                updateBoxCoverAndItemsCount(it, currentItems)
            }
        } else { // 移动数据从无盒
            unboxedItems.removeIf { it.itemId in items.map { x -> x.itemId } }
        }

        // 移动数据到盒子
        if (newBoxId != null) {
            toBox = getBox(newBoxId)
            toBox?.let {
                val toBoxItems = it.items.orEmpty().toMutableList()
                toBoxItems.addAll(0, items)
                it.items = toBoxItems
                updateBoxCoverAndItemsCount(it, toBoxItems)
            }
        } else { // 移动数据到无盒
            unboxedItems.addAll(0, items)
        }

        persist()
        onStuffChanged.accept(Unit)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemCopiedEvent(event: Events.ItemCopiedEvent) {
        // Adds the given items to the front of the target without touching their source, so they
        // appear alongside the originals. Ids are not changed here.
        val items = event.items
        val newBoxId = event.toBoxId

        if (newBoxId != null) {
            val box = getBox(newBoxId)
            box?.let {
                val currentItems = box.items.orEmpty().toMutableList()
                currentItems.addAll(0, items)
                box.items = currentItems

                updateBoxCoverAndItemsCount(box, currentItems)
            }
        } else {
            unboxedItems.addAll(0, items)
        }

        persist()
        onStuffChanged.accept(Unit)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemTagChangedEvent(event: Events.ItemTagChangedEvent) {
        // Renames one field value across every cached item by editing the items in place; only
        // exact matches of oriName change. Covers and counts are not recomputed here.
        val oriName = event.oriName
        val newName = event.newName
        when(event.type) {
            ItemSelectableParam.Tag -> {
                unboxedItems.forEach { if (it.tags == oriName) it.tags = newName }
                boxes.forEach { box -> box.items?.forEach { if (it.tags == oriName) it.tags = newName } }
            }
            ItemSelectableParam.Location -> {
                unboxedItems.forEach { if (it.location == oriName) it.location = newName }
                boxes.forEach { box -> box.items?.forEach { if (it.location == oriName) it.location = newName } }
            }
            ItemSelectableParam.Brand -> {
                unboxedItems.forEach { if (it.brand == oriName) it.brand = newName }
                boxes.forEach { box -> box.items?.forEach { if (it.brand == oriName) it.brand = newName } }
            }
            ItemSelectableParam.Color -> {
                unboxedItems.forEach { if (it.color == oriName) it.color = newName }
                boxes.forEach { box -> box.items?.forEach { if (it.color == oriName) it.color = newName } }
            }
            ItemSelectableParam.Size -> {
                unboxedItems.forEach { if (it.size == oriName) it.size = newName }
                boxes.forEach { box -> box.items?.forEach { if (it.size == oriName) it.size = newName } }
            }
            ItemSelectableParam.Author -> {
                unboxedItems.forEach { if (it.author == oriName) it.author = newName }
                boxes.forEach { box -> box.items?.forEach { if (it.author == oriName) it.author = newName } }
            }
            ItemSelectableParam.Manufacturer -> {
                unboxedItems.forEach { if (it.manufacturer == oriName) it.manufacturer = newName }
                boxes.forEach { box -> box.items?.forEach { if (it.manufacturer == oriName) it.manufacturer = newName } }
            }
            ItemSelectableParam.PurchasedFrom -> {
                unboxedItems.forEach { if (it.purchasedFrom == oriName) it.purchasedFrom = newName }
                boxes.forEach { box -> box.items?.forEach { if (it.purchasedFrom == oriName) it.purchasedFrom = newName } }
            }
            ItemSelectableParam.CapacityUnit -> {
                unboxedItems.forEach { if (it.capacityUnit == oriName) it.capacityUnit = newName }
                boxes.forEach { box -> box.items?.forEach { if (it.capacityUnit == oriName) it.capacityUnit = newName } }
            }
            ItemSelectableParam.Backup1 -> {
                unboxedItems.forEach { if (it.backup1 == oriName) it.backup1 = newName }
                boxes.forEach { box -> box.items?.forEach { if (it.backup1 == oriName) it.backup1 = newName } }
            }
            ItemSelectableParam.Backup2 -> {
                unboxedItems.forEach { if (it.backup2 == oriName) it.backup2 = newName }
                boxes.forEach { box -> box.items?.forEach { if (it.backup2 == oriName) it.backup2 = newName } }
            }
            ItemSelectableParam.Backup3 -> {
                unboxedItems.forEach { if (it.backup3 == oriName) it.backup3 = newName }
                boxes.forEach { box -> box.items?.forEach { if (it.backup3 == oriName) it.backup3 = newName } }
            }
            ItemSelectableParam.Backup4 -> {
                unboxedItems.forEach { if (it.backup4 == oriName) it.backup4 = newName }
                boxes.forEach { box -> box.items?.forEach { if (it.backup4 == oriName) it.backup4 = newName } }
            }
            ItemSelectableParam.Backup5 -> {
                unboxedItems.forEach { if (it.backup5 == oriName) it.backup5 = newName }
                boxes.forEach { box -> box.items?.forEach { if (it.backup5 == oriName) it.backup5 = newName } }
            }
        }

        persist()
        onStuffChanged.accept(Unit)
    }
}
