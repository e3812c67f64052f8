package com.belralio.box.datasources.local

import app.model2.Item

/**
 * Compares expireDate as a plain string, so the dates must share one zero-padded format.
 */
class ExpireDateAscComparator : Comparator<Item>{
    override  fun compare(o1: Item, o2: Item): Int {
        // Items without an expiry date sort last
        return(o1.expireDate ?: "9999-99-99").compareTo(o2.expireDate ?: "9999-99-99")
    }
}
