/*
 * Runs the wrapped Box comparator first and, only when it returns 0, breaks the tie by boxId
 * descending, so box 9 precedes box 4.
 */
package com.belralio.box.datasources.local

import app.model2.Box
import java.util.Comparator

class ThenByBoxIdComparator(private val thenByDescending: Comparator<Box>) : Comparator<Box> {
    override fun compare(foo1: Box, foo2: Box): Int {
        val result = thenByDescending.compare(foo1, foo2)
        result.takeUnless { it == 0 }?.let { return it }
        val boxId1 = foo1.boxId
        val boxId2 = foo2.boxId
        return compareValues(boxId2, boxId1)
    }
}
