/*
 * Sorts items by buyDate ascending; a null date becomes "9999-99-99", so it sorts after dates
 * written in that form.
 */
package com.belralio.box.datasources.local

import app.model2.Item
import java.util.Comparator

class BuyDateComparator : Comparator<Item> {
    override fun compare(a1: Item, a2: Item): Int {
        return compareValues(a1.buyDate ?: "9999-99-99", a2.buyDate ?: "9999-99-99")
    }
}
