/*
 * Sorts items by ascending buyPrice, so 3, 0 and 5 order as 3, 5, 0, because null and 0 both
 * become Int.MAX_VALUE.
 */
package com.belralio.box.datasources.local

import app.model2.Item

class BuyPriceAscComparator : Comparator<Item>{
    override  fun compare(o1: Item, o2: Item): Int {
        // Missing or zero prices sort last
        return( if ((o1.buyPrice ?: 0)==0 ) Int.MAX_VALUE else o1.buyPrice ?: 0)
            .compareTo(if ((o2.buyPrice ?: 0)==0 ) Int.MAX_VALUE else o2.buyPrice ?: 0)
    }
}
