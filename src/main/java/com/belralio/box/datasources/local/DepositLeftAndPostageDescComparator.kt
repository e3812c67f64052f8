package com.belralio.box.datasources.local

import model.ItemData

/**
 * Sorts by depositLeftAndPostagePrice, largest first; a null price counts as 0, so it ties with
 * zero.
 */
class DepositLeftAndPostageDescComparator : Comparator<ItemData>{
    override  fun compare(o1: ItemData, o2: ItemData): Int {
        return( o2.depositLeftAndPostagePrice ?: 0).compareTo(o1.depositLeftAndPostagePrice ?: 0)
    }
}
