/*
 * Wraps a mutable list of AddItemInfo entries with an optional box id.
 */
package com.belralio.box.datasources.remote.body

data class AddItemsBody(
    val items: MutableList<AddItemInfo>,
    val boxId: Long? = null
)
