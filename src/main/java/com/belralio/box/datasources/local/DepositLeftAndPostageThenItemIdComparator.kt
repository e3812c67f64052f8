/*
 * Uses the wrapped comparator's result when nonzero; on a tie, the higher itemId comes first.
 */
package com.belralio.box.datasources.local

import app.model2.Item

class DepositLeftAndPostageThenItemIdComparator(private val base: Comparator<Item>) : Comparator<Item>{
    override  fun compare(o1: Item, o2: Item): Int {
        base.compare(o1,o2).also{
            if( it != 0 ) return it
        }
        return compareValues( o2.itemId, o1.itemId)
    }
}
