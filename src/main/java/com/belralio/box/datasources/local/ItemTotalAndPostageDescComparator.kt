package com.belralio.box.datasources.local

import model.ItemData

/**
 * Sorts by itemTotalAndPostagePrice, largest first; a null price counts as 0, so it ties with
 * zero.
 */
class ItemTotalAndPostageDescComparator : Comparator<ItemData>{
    override  fun compare(o1: ItemData, o2: ItemData): Int {
        return(o2.itemTotalAndPostagePrice ?: 0).compareTo(o1.itemTotalAndPostagePrice ?: 0)
    }
}
