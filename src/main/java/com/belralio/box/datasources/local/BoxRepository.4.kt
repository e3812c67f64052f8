package com.belralio.box.datasources.local

import app.model.ItemParamType
import app.model.SortMode
import app.model2.Item
import eventbus.EventBus
import java.util.Locale

object BoxRepository {

    /**
     * Only this object can replace the list. Callers see it empty until something assigns it.
     */
    var unboxedItems: List<Item> = mutableListOf()
        private set

    /**
     * This registers with EventBus before restore() runs, and registering twice is not guarded
     * against here.
     */
    fun init() {
        EventBus.getDefault().register(this)
        restore()
    }

    // Collects the non-empty values of the chosen item field, sorted and without duplicates.
    fun getTagsByItemSelectableParam(type: ItemParamType): List<String> =
        getAllItems().let { list ->
            when (type) {
                // Sorting uses lowercase keys but distinct() compares the original strings, so
                // "Red" and "red" both survive as separate entries. The sort is stable, so case
                // variants keep their input order.
                ItemParamType.TAGS -> list.filter { it.tags?.isNotEmpty() == true }.map { it.tags!! }
                    .run { sortedBy { item -> item.lowercase(Locale.ROOT) }.distinct() }
                // The filter drops null and empty values but keeps whitespace-only ones such as "
                // ". That makes the later !! safe.
                ItemParamType.BRAND -> list.filter { it.brand?.isNotEmpty() == true }
                    .map { it.brand!! }
                    .run { sortedBy { item -> item.lowercase(Locale.ROOT) }.distinct() }
                ItemParamType.COLOR -> list.filter { it.color?.isNotEmpty() == true }
                    .map { it.color!! }
                    .run { sortedBy { item -> item.lowercase(Locale.ROOT) }.distinct() }
                ItemParamType.SIZE -> list.filter { it.size?.isNotEmpty() == true }
                    .map { it.size!! }
                    .run { sortedBy { item -> item.lowercase(Locale.ROOT) }.distinct() }
                ItemParamType.AUTHOR -> list.filter { it.author?.isNotEmpty() == true }
                    .map { it.author!! }
                    .run { sortedBy { item -> item.lowercase(Locale.ROOT) }.distinct() }
                ItemParamType.MANUFACTURER -> list.filter { it.manufacturer?.isNotEmpty() == true }
                    .map { it.manufacturer!! }
                    .run { sortedBy { item -> item.lowercase(Locale.ROOT) }.distinct() }
                ItemParamType.PURCHASED_FROM -> list.filter { it.purchasedFrom?.isNotEmpty() == true }
                    .map { it.purchasedFrom!! }
                    .run { sortedBy { item -> item.lowercase(Locale.ROOT) }.distinct() }
                ItemParamType.LOCATION -> list.filter { it.location?.isNotEmpty() == true }
                    .map { it.location!! }
                    .run { sortedBy { item -> item.lowercase(Locale.ROOT) }.distinct() }
                ItemParamType.CAPACITY_UNIT -> list.filter { it.capacityUnit?.isNotEmpty() == true }
                    .map { it.capacityUnit!! }
                    .run { sortedBy { item -> item.lowercase(Locale.ROOT) }.distinct() }
                ItemParamType.BACKUP1 -> list.filter { it.backup1?.isNotEmpty() == true }
                    .map { it.backup1!! }
                    .run { sortedBy { item -> item.lowercase(Locale.ROOT) }.distinct() }
                ItemParamType.BACKUP2 -> list.filter { it.backup2?.isNotEmpty() == true }
                    .map { it.backup2!! }
                    .run { sortedBy { item -> item.lowercase(Locale.ROOT) }.distinct() }
                ItemParamType.BACKUP3 -> list.filter { it.backup3?.isNotEmpty() == true }
                    .map { it.backup3!! }
                    .run { sortedBy { item -> item.lowercase(Locale.ROOT) }.distinct() }
                ItemParamType.BACKUP4 -> list.filter { it.backup4?.isNotEmpty() == true }
                    .map { it.backup4!! }
                    .run { sortedBy { item -> item.lowercase(Locale.ROOT) }.distinct() }
                ItemParamType.BACKUP5 -> list.filter { it.backup5?.isNotEmpty() == true }
                    .map { it.backup5!! }
                    .run { sortedBy { item -> item.lowercase(Locale.ROOT) }.distinct() }
                else -> listOf()
            }
        }

    /**
     * This is recomputed on every access and never cached, so each read sorts the current
     * unboxedItems again.
     */
    val unboxItemsSorted: List<Item> get() = itemSorted(unboxedItems, SortMode.CreateDateDown)

}
