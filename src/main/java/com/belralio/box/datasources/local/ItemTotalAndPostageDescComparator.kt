/*
 * Sorts items by descending itemTotalAndPostagePrice, counting null as 0 so it ranks with zero
 * values.
 */
package com.belralio.box.datasources.local

import app.model2.Item

class ItemTotalAndPostageDescComparator : Comparator<Item>{
    override  fun compare(o1: Item, o2: Item): Int {
        return(o2.itemTotalAndPostagePrice ?: 0).compareTo(o1.itemTotalAndPostagePrice ?: 0)
    }
}
