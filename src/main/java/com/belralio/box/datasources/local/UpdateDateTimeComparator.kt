package com.belralio.box.datasources.local

import com.bumptech.glide.c_2
import model.ItemData
import java.util.Comparator

class UpdateDateTimeComparator : Comparator<ItemData> {
    override fun compare(a1: ItemData, a2: ItemData): Int {
        // The arguments are passed a2 first, and updateDateTime is used with no null default.
        return c_2.g(a2.updateDateTime, a1.updateDateTime)
    }
}
