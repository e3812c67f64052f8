package com.belralio.box.datasources.local

import model.ItemData

/**
 * Sorts by oriPrice ascending. Null and 0 both become Int.MAX_VALUE, so 5 comes before 0, and 0
 * ties with null.
 */
class OriginalPriceAscComparator : Comparator<ItemData>{
    override  fun compare(o1: ItemData, o2: ItemData): Int {
        // Missing or zero prices sort last
        return( if ((o1.oriPrice ?: 0)==0 ) Int.MAX_VALUE else o1.oriPrice ?: 0)
            .compareTo(if ((o2.oriPrice ?: 0)==0 ) Int.MAX_VALUE else o2.oriPrice ?: 0)
    }
}
