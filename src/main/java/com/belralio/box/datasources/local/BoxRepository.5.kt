package com.belralio.box.datasources.local

import com.belralio.box.R
import app.model2.Item
import app.model.GroupMode
import app.model.SortMode
import util.resString
import java.util.SortedMap
import java.util.TreeMap

object BoxRepository {

    /**
     * Groups the items into named sections by the field that [groupMode] selects. Items without a
     * value go to the "not grouped" section, and each section is then sorted by [sortMode].
     */
    fun List<Item>.itemGroupSorted(groupMode: GroupMode, sortMode: SortMode): Map<String, List<Item>?> {
        val grouped = when (groupMode) {
            // NOT yields no sections at all, so the result is an empty map rather than one section
            // holding every item.
            GroupMode.NOT -> emptyMap()
            GroupMode.TAGS -> {
                // A LinkedHashMap keeps sections in first-seen order until the sorting below.
                // Items whose field is null or empty share the "not grouped" key with any item
                // whose field literally equals that label.
                val map = LinkedHashMap<String, MutableList<Item>>()
                forEach { item ->
                    val t = if (item.tags.isNullOrEmpty()) resString(R.string.group_not) else item.tags!!
                    // Each item lands in exactly one section, and within a section items keep
                    // their input order until sortMode is applied.
                    map.getOrPut(t) { mutableListOf(); }.add(item)
                }
                map
            }
            GroupMode.BRAND -> {
                val map = LinkedHashMap<String, MutableList<Item>>()
                forEach { item ->
                    val t = if (item.brand.isNullOrEmpty()) resString(R.string.group_not) else item.brand!!
                    map.getOrPut(t) { mutableListOf(); }.add(item)
                }
                map
            }
            GroupMode.AUTHOR -> {
                val map = LinkedHashMap<String, MutableList<Item>>()
                forEach { item ->
                    val t = if (item.author.isNullOrEmpty()) resString(R.string.group_not) else item.author!!
                    map.getOrPut(t) { mutableListOf(); }.add(item)
                }
                map
            }
            GroupMode.COLOR -> {
                val map = LinkedHashMap<String, MutableList<Item>>()
                forEach { item ->
                    val t = if (item.color.isNullOrEmpty()) resString(R.string.group_not) else item.color!!
                    map.getOrPut(t) { mutableListOf(); }.add(item)
                }
                map
            }
            GroupMode.MANUFACTURER -> {
                val map = LinkedHashMap<String, MutableList<Item>>()
                forEach { item ->
                    val t = if (item.manufacturer.isNullOrEmpty()) resString(R.string.group_not) else item.manufacturer!!
                    map.getOrPut(t) { mutableListOf(); }.add(item)
                }
                map
            }
            GroupMode.SIZE -> {
                val map = LinkedHashMap<String, MutableList<Item>>()
                forEach { item ->
                    val t = if (item.size.isNullOrEmpty()) resString(R.string.group_not) else item.size!!
                    map.getOrPut(t) { mutableListOf(); }.add(item)
                }
                map
            }
            GroupMode.SHOP -> {
                val map = LinkedHashMap<String, MutableList<Item>>()
                forEach { item ->
                    val t = if (item.purchasedFrom.isNullOrEmpty()) resString(R.string.group_not) else item.purchasedFrom!!
                    map.getOrPut(t) { mutableListOf(); }.add(item)
                }
                map
            }
            GroupMode.LOCATION -> {
                val map = LinkedHashMap<String, MutableList<Item>>()
                forEach { item ->
                    val t = if (item.location.isNullOrEmpty()) resString(R.string.group_not) else item.location!!
                    map.getOrPut(t) { mutableListOf(); }.add(item)
                }
                map
            }
            GroupMode.BACKUP1 -> {
                val map = LinkedHashMap<String, MutableList<Item>>()
                forEach { item ->
                    val t = if (item.backup1.isNullOrEmpty()) resString(R.string.group_not) else item.backup1!!
                    map.getOrPut(t) { mutableListOf(); }.add(item)
                }
                map
            }
            GroupMode.BACKUP2 -> {
                val map = LinkedHashMap<String, MutableList<Item>>()
                forEach { item ->
                    val t = if (item.backup2.isNullOrEmpty()) resString(R.string.group_not) else item.backup2!!
                    map.getOrPut(t) { mutableListOf(); }.add(item)
                }
                map
            }
            GroupMode.BACKUP3 -> {
                val map = LinkedHashMap<String, MutableList<Item>>()
                forEach { item ->
                    val t = if (item.backup3.isNullOrEmpty()) resString(R.string.group_not) else item.backup3!!
                    map.getOrPut(t) { mutableListOf(); }.add(item)
                }
                map
            }
            GroupMode.BACKUP4 -> {
                val map = LinkedHashMap<String, MutableList<Item>>()
                forEach { item ->
                    val t = if (item.backup4.isNullOrEmpty()) resString(R.string.group_not) else item.backup4!!
                    map.getOrPut(t) { mutableListOf(); }.add(item)
                }
                map
            }
            GroupMode.BACKUP5 -> {
                val map = LinkedHashMap<String, MutableList<Item>>()
                forEach { item ->
                    val t = if (item.backup5.isNullOrEmpty()) resString(R.string.group_not) else item.backup5!!
                    map.getOrPut(t) { mutableListOf(); }.add(item)
                }
                map
            }
            GroupMode.PAY -> {
                val map = LinkedHashMap<String, MutableList<Item>>()
                forEach { item ->
                    val t = item.payStatusDescription.ifEmpty { resString(R.string.group_not) }
                    map.getOrPut(t) { mutableListOf(); }.add(item)
                }
                map
            }
            GroupMode.BUY_DATE -> {
                val map = LinkedHashMap<String, MutableList<Item>>()
                forEach { item ->
                    val t = if (item.buyDate.isNullOrEmpty()) resString(R.string.group_not) else item.buyDate!!
                    map.getOrPut(t) { mutableListOf(); }.add(item)
                }
                map
            }
            GroupMode.REMIND_DATE -> {
                val map = LinkedHashMap<String, MutableList<Item>>()
                forEach { item ->
                    val t = if (item.remindDate.isNullOrEmpty()) resString(R.string.group_not) else item.remindDate!!
                    map.getOrPut(t) { mutableListOf(); }.add(item)
                }
                map
            }
            GroupMode.EXPIRE_DATE -> {
                val map = LinkedHashMap<String, MutableList<Item>>()
                forEach { item ->
                    val t = if (item.expireDate.isNullOrEmpty()) resString(R.string.group_not) else item.expireDate!!
                    map.getOrPut(t) { mutableListOf(); }.add(item)
                }
                map
            }
        }
        // Sections come out in the map's key order: a TreeMap orders its keys by natural String
        // order, so for PAY the three status sections and "not grouped" are arranged by their
        // localized text, not by the order they are inserted in.
        val sortedGrouped: SortedMap<String, List<Item>?> = when (groupMode) {
            GroupMode.PAY -> {
                val temp = TreeMap<String, List<Item>?>()
                // The paid, half-pay and not-paid sections are always present, with an empty list
                // when no item has that status, so the screen keeps all three headers. Any other
                // payStatusDescription value that is not empty is dropped.
                temp[resString(R.string.paid)] = grouped[resString(R.string.paid)] ?: emptyList<Item>()
                temp[resString(R.string.half_pay)] = grouped[resString(R.string.half_pay)] ?: emptyList<Item>()
                temp[resString(R.string.not_pay)] = grouped[resString(R.string.not_pay)] ?: emptyList<Item>()
                // The "not grouped" section is added only when some item falls into it; an empty
                // one is left out.
                if (!grouped[resString(R.string.group_not)].isNullOrEmpty()) {
                    temp[resString(R.string.group_not)] = grouped[resString(R.string.group_not)]!!
                }
                temp
            }

            // Buy dates are ordered as plain strings, newest first, which matches date order only
            // when every buyDate string sorts that way as text. Two sections whose names compare
            // equal under the comparator would collapse into one.
            GroupMode.BUY_DATE -> grouped.toSortedMap(compareByDescending { it })
            else -> grouped.toSortedMap(compareBy { it })
        }

        // Assigning a value to a key that already exists does not change the key set, so this loop
        // does not fail while it walks the keys. Each section's items are ordered by sortMode, and
        // a null section stays null.
        sortedGrouped.keys.forEach { key ->
            // Renew sorting on list
            sortedGrouped[key] = sortedGrouped[key]?.let { it.itemSorted(sortMode) }
        }

        return sortedGrouped

    }
}
