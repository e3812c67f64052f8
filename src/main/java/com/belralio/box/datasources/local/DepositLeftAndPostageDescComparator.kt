/*
 * Sorts items by descending depositLeftAndPostagePrice, counting null as 0 so it ranks with zero
 * values.
 */
package com.belralio.box.datasources.local

import app.model2.Item

class DepositLeftAndPostageDescComparator : Comparator<Item>{
    override  fun compare(o1: Item, o2: Item): Int {
        return( o2.depositLeftAndPostagePrice ?: 0).compareTo(o1.depositLeftAndPostagePrice ?: 0)
    }
}
