package com.belralio.box.datasources.local

import app.event.ChangeEvent
import app.image.PreferenceDelegate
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

internal object ItemLocalDataSource {
    private var onStuffChanged = ChangeEvent()
    private var onItemGroupChanged = ChangeEvent()
    private var onItemSortChanged = ChangeEvent()
    private var onItemCustomSortChanged = ChangeEvent()
    private var onBoxPriceChanged = ChangeEvent()

    private var unboxedItems: List<Item> = ArrayList()
    private var boxes: List<Box> = ArrayList()
    private var itemGroups: List<ItemGroup> = ArrayList()

    private var unboxedItemsJson: String by PreferenceDelegate("UNBOXED_ITEMS_JSON", "[]")
    private var boxesJson: String by PreferenceDelegate("BOXES_JSON", "[]")
    private var itemGroupsJson: String by PreferenceDelegate("ITEM_GROUPS_JSON", "[]")
    private var boxSortJson: String by PreferenceDelegate("BOX_SORT_JSON", "{}")
    private var itemSortJson: String by PreferenceDelegate("ITEM_SORT_JSON", "{}")
    private var itemGroupSortJson: String by PreferenceDelegate("ITEM_GROUP_SORT_JSON", "{}")

    private fun getBoxTagsLambda5(box: Box): String? = box.tags

    private fun getBoxTagsLambda7(tags: String?): Boolean = !tags.isNullOrEmpty()

    private fun getBoxTagsLambda9(tags: String?): String = tags!!

    // Chinese collation, nulls last
    private fun getBoxTagsLambda11(a: String?, b: String?): Int {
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
        // Both inputs must have the year in the first four characters and the month from index 5
        // on. A shorter string throws here, and a non-numeric part makes toInt throw
        // NumberFormatException.
        val startYear = startYearMonth.substring(0, 4).toInt()
        val startMonth = startYearMonth.substring(5).toInt()
        val endYear = endYearMonth.substring(0, 4).toInt()
        val endMonth = endYearMonth.substring(5).toInt()
        var monthCount = endMonth - startMonth + (endYear - startYear) * 12
        // The span is raised to at least 2, so even when start equals end or comes after it, three
        // months are returned, ending at the end month.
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
        if (format != null) {
            try {
                date = format.parse(endYearMonth)
            } catch (e: ParseException) {
            }
        }
        // If endYearMonth cannot be parsed, the current date is used as the end month instead,
        // while monthCount still comes from the parsed substrings.
        if (date == null) {
            date = Date()
        }
        // Loops from 0 to monthCount inclusive, so the list holds monthCount + 1 entries, oldest
        // first and the end month last. For example, "2023-11" to "2024-02" gives monthCount 3 and
        // four entries from November to February.
        for (i in 0..monthCount) {
            val monthsBack = monthCount - i
            // A new calendar is started from the end date on every pass, so each offset is
            // measured from that date rather than added to the one before.
            val calendar = GregorianCalendar()
            calendar.time = date
            // This branch is chosen by the ordinal of DateUnit.MONTH. Reordering that enum changes
            // which calendar field is stepped back, and any ordinal above 2 throws.
            val field = when (DateUnit.MONTH.ordinal) {
                0 -> Calendar.YEAR
                1 -> Calendar.MONTH
                2 -> Calendar.DATE
                else -> throw NoWhenBranchMatchedException()
            }
            // The offset is negated, so the first pass steps back by monthCount and the last pass
            // by zero.
            calendar.add(field, monthsBack * -1)
            yearMonths.add(formatDate(calendar.time))
        }
        return yearMonths
    }

    // Moves the item with the given id out of fromBox and puts the new item first in toBox; null when not found
    private fun onItemChangedEventLambda338(itemId: Long, item: Item, fromBox: Box, toBox: Box): Unit? {
        // The item is matched by itemId only. If fromBox has no items or no matching id, the
        // result is null and neither box is changed.
        return fromBox.items?.find { it.itemId == itemId }?.let { oldItem ->
            val aMoveItems = mutableListOf<Item>()
            fromBox.items?.let {
                aMoveItems.addAll(it)
            }
            // This removes only the first element equal to oldItem from the copy, and then the
            // copy replaces fromBox.items.
            aMoveItems.remove(oldItem)
            fromBox.items = aMoveItems
            // Cover and count are refreshed from the list that was just assigned, so they match
            // the new contents of each box.
            updateBoxCoverAndItemsCount(fromBox, aMoveItems)
            val boxItems = mutableListOf<Item>()
            toBox.items?.let {
                boxItems.addAll(it)
            }
            // The new item goes at index 0, so it comes first in toBox. Nothing here checks
            // whether toBox already holds an item with the same id.
            boxItems.add(0, item)
            toBox.items = boxItems
            updateBoxCoverAndItemsCount(toBox, boxItems)
        }
    }
}
