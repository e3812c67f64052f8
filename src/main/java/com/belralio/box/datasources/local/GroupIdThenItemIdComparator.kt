/*
 * Applies the wrapped group comparator first and, on a tie, orders groups by descending groupId,
 * so a null groupId comes last.
 */
package com.belralio.box.datasources.local

import app.model2.ItemGroup

class GroupIdThenItemIdComparator(private val base: Comparator<ItemGroup>) : Comparator<ItemGroup>{
    override  fun compare(o1: ItemGroup, o2: ItemGroup): Int {
        base.compare(o1,o2).also{
            if( it != 0 ) return it
        }
        return compareValues( o2.groupId, o1.groupId)
    }
}
