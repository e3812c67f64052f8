/*
 * Keeps the wrapped comparator's order and settles its ties by descending Item itemId; a tie
 * between non-Items throws ClassCastException.
 */
package com.belralio.box.datasources.local

import app.model2.Item

class ThenByItemIdDescending9<T>(private val comparator: Comparator<T>) : Comparator<T> {
    override fun compare(left: T, right: T): Int = when (val result = comparator.compare(left, right)) {
        0 -> (right as Item).itemId.compareTo((left as Item).itemId)
        else -> result
    }
}
