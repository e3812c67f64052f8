/*
 * Stores each group's item count in the shared TreeMap, keyed by group name.
 */
package com.belralio.box.datasources.local

import app.model2.Item

import java.util.TreeMap

internal class GroupCountPutter(val result: TreeMap<String, Int>) : Function2<String, List<Item>, Int?> {
    override fun invoke(aGroup: String, aItems: List<Item>): Int? {
        // Returns the count previously stored for this group, or null on the first put.
        return result.put(aGroup, aItems.size)
    }
}
