package com.belralio.box.datasources.local

import model.ItemData

/**
 * Compares expireDate as a plain string, so the dates must share one zero-padded format.
 */
class ExpireDateAscComparator : Comparator<ItemData>{
    override  fun compare(o1: ItemData, o2: ItemData): Int {
        // Items without an expiry date sort last
        return(o1.expireDate ?: "9999-99-99").compareTo(o2.expireDate ?: "9999-99-99")
    }
}
