package com.belralio.box.datasources.local

import app.model.StatisticType
import app.model2.Item
import app.paging.DateUnit
import format.formatYearMonth
import resources.getString
import com.belralio.box.R
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.SortedMap
import java.util.TreeMap
import java.util.Date

class BoxRepository {

    // Statistics grouping: items are split into groups by the chosen statistic type, and the
    // groups are returned sorted by key.
    fun getStatisticTypeAndCount(statisticType: StatisticType): SortedMap<String, List<Item>> {
        val items = getAllItems()
        return when (statisticType) {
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
                    val date = Date()
                    val calendar = GregorianCalendar()
                    calendar.time = date
                    // The unit is fixed to MONTH, so this always resolves to Calendar.MONTH.
                    val field = when (DateUnit.MONTH) {
                        DateUnit.YEAR -> Calendar.YEAR
                        DateUnit.MONTH -> Calendar.MONTH
                        DateUnit.DAY -> Calendar.DAY_OF_MONTH
                    }
                    // With no dated items, the range starts two months before the current month,
                    // which always yields the current month and the two before it. For example, a
                    // current month of 2024-03 gives a start of 2024-01.
                    calendar.add(field, 2 * -1)
                    formatYearMonth(calendar.time)
                }
                // every month up to now gets an entry, empty when it has no items
                val monthsMap = TreeMap<String, List<Item>>()
                // Months without items still get an empty list so the timeline has no gaps. The
                // TreeMap keeps "yyyy-MM" keys in chronological order because that format sorts
                // lexically.
                getYearMonthsBetween(startMonth, formatYearMonth(Date())).forEach { yearMonth ->
                    monthsMap[yearMonth] = groups[yearMonth] ?: emptyList()
                }
                monthsMap
            }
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
                // Items are grouped by the whole tags value. An item with several tags forms one
                // group under that combined value and is not counted once per tag.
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
            StatisticType.Source -> {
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

            // PayStatus returns early and never reaches the alphabetical sort below. Its three
            // groups are always present, even when empty, so every status shows up with a zero
            // count.
            if(statisticType == StatisticType.PayStatus) {
                // sorted for PayStatus and add groups
                val treeMapSorted = TreeMap<String, List<Item>>()
                // Groups are looked up by the localized status strings, so the grouping keys must
                // match these resources exactly. The entries are read back in TreeMap order, which
                // is the sort order of the localized strings, not paid, half-paid, not-paid.
                treeMapSorted[getString(R.string.paid)] =
                    statisticsMap[getString(R.string.paid)] ?: emptyList()
                treeMapSorted[getString(R.string.half_pay)] =
                    statisticsMap[getString(R.string.half_pay)] ?: emptyList()
                treeMapSorted[getString(R.string.not_pay)] =
                    statisticsMap[getString(R.string.not_pay)] ?: emptyList()
                treeMapSorted.forEach { (key, value) ->
                    putStatisticGroup(treeMap, key, value)
                }
                return treeMap
            }

            // Every other statistic type is sorted by natural string order of its key. The null
            // check below drops any null key before it reaches the result.
            val statisticsMapSorted =
                statisticsMap.toSortedMap(compareBy<String?> { it })
            statisticsMapSorted.forEach { (key, value) ->
                if (key != null && value != null) {
                    putStatisticGroup(treeMap, key, value)
                }
            }
            return treeMap
        }
    }

}
