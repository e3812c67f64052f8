/*
 * Orders boxes by the wrapped comparator first, and only on a tie by descending boxId.
 */
package com.belralio.box.datasources.local

import app.model2.Box

class BoxIdThenItemIdComparator(private val base: Comparator<Box>) : Comparator<Box>{
    override  fun compare(o1: Box, o2: Box): Int {
        base.compare(o1,o2).also{
            if( it != 0 ) return it
        }
        return compareValues( o2.boxId, o1.boxId)
    }
}
