package com.belralio.box.datasources.local

import event.ChangeEvent
import app.model.ReminderType
import app.model.SortMode
import app.model.StatisticType
import app.model2.Box
import app.model2.Item

// Holds the change events, the lookup of items by statistic type and the lists of items due for a reminder.
object BoxRepository {

    var onStuffChanged: ChangeEvent = ChangeEvent()
        private set

    var onItemGroupChanged: ChangeEvent = ChangeEvent()
        private set

    var onItemSortChanged: ChangeEvent = ChangeEvent()
        private set

    var onItemCustomSortChanged: ChangeEvent = ChangeEvent()
        private set

    var onBoxPriceChanged: ChangeEvent = ChangeEvent()
        private set

    private var unboxedItems: List<Item> = emptyList()

    private var boxes: List<Box> = emptyList()

    fun getItemsByStatisticType(statisticType: StatisticType, key: String) : List<Item> {

        val itemList = getAllItems()

        val resultList = when (statisticType) {
            // Month keys match by substring, not equality. A key such as "2023-05" matches any
            // createDateTime containing that text. An item with a null date never matches.
            StatisticType.CreateDateMonth -> itemList.filter { it.createDateTime?.contains(key) == true }
            StatisticType.Brand -> itemList.filter { it.brand == key }
            StatisticType.Tags -> itemList.filter { it.tags == key }
            StatisticType.Author -> itemList.filter { it.author == key }
            StatisticType.Color -> itemList.filter { it.color == key }
            StatisticType.Manufacturer -> itemList.filter { it.manufacturer == key }
            StatisticType.Size -> itemList.filter { it.size == key }
            StatisticType.PurchasedFrom -> itemList.filter { it.purchasedFrom == key }
            StatisticType.PaymentStatus -> itemList.filter { it.payStatusDescription == key }
            StatisticType.Location -> itemList.filter { it.location == key }
            StatisticType.BackupField1 -> itemList.filter { it.backup1 == key }
            StatisticType.BackupField2 -> itemList.filter { it.backup2 == key }
            StatisticType.BackupField3 -> itemList.filter { it.backup3 == key }
            StatisticType.BackupField4 -> itemList.filter { it.backup4 == key }
            StatisticType.BackupField5 -> itemList.filter { it.backup5 == key }
        }

        // The result is always ordered newest first, whatever sort mode the user has chosen
        // elsewhere.
        return itemSorted(resultList, SortMode.CreateDateDown)
    }

    /**
     * A new mutable list is built on each call, so callers may change it without touching the
     * repository state.
     */
    fun getRemindItems(type: ReminderType): MutableList<Item> {
        val list = mutableListOf<Item>()
        when (type) {
            ReminderType.EXPIRE_DATE -> {
                // Loose items come before boxed ones, and boxes keep their list order. The
                // comparator sort then replaces that order whenever two or more items match.
                list.addAll(unboxedItems.filter { !it.expireDate.isNullOrEmpty() })
                boxes.forEach { box ->
                    box.items?.filter { !it.expireDate.isNullOrEmpty() }?.let { list.addAll(it) }
                }
                // Items with an empty expire date are left out, so the sort only sees items that
                // have a date. A single item is returned as it stands.
                if (list.size > 1) {
                    list.sortWith(ExpireDateComparator())
                }
            }
            ReminderType.REMIND_DATE -> {
                list.addAll(unboxedItems.filter { !it.remindDate.isNullOrEmpty() })
                boxes.forEach { box ->
                    box.items?.filter { !it.remindDate.isNullOrEmpty() }?.let { list.addAll(it) }
                }
                if (list.size > 1) {
                    list.sortWith(RemindDateComparator())
                }
            }
            ReminderType.RESIDUAL_QUANTITY -> {
                // A residual quantity of 100 counts as full and is never listed. A null quantity
                // is skipped too, so an item with 0 is listed, while an untracked one is not.
                list.addAll(unboxedItems.filter { it.residualQuantity != null && it.residualQuantity != 100 })
                boxes.forEach { box ->
                    box.items?.filter { it.residualQuantity != null && it.residualQuantity != 100 }?.let { list.addAll(it) }
                }
                if (list.size > 1) {
                    list.sortWith(ResidualQuantityComparator())
                }
            }
            ReminderType.USED_LEFT -> {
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
}
