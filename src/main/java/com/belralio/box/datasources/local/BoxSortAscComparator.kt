/*
 * Orders boxes by ascending sort; compareValues puts a null sort before any value.
 */
package com.belralio.box.datasources.local

import app.model2.Box

class BoxSortAscComparator : Comparator<Box>{
    override  fun compare(o1: Box, o2: Box): Int {
        return compareValues(o1.sort, o2.sort)
    }
}
