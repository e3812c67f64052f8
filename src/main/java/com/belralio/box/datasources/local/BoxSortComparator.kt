/*
 * Orders boxes ascending by their sort value, compared with compareValues.
 */
package com.belralio.box.datasources.local

import app.model2.Box

class BoxSortComparator : Comparator<Box> {
    override fun compare(b1: Box, b2: Box): Int =
        compareValues(b1.sort, b2.sort)
}
