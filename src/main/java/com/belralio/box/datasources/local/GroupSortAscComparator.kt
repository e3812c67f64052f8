/*
 * Sorts groups by ascending sort, counting a null sort as 0.
 */
package com.belralio.box.datasources.local

import app.model2.ItemGroup

class GroupSortAscComparator : Comparator<ItemGroup>{
    override  fun compare(o1: ItemGroup, o2: ItemGroup): Int {
        return((o1.sort ?: 0)).compareTo(o2.sort ?: 0)
    }
}
