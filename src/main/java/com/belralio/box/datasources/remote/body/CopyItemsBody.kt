/*
 * Holds a mutable list of ids plus an optional box id, null by default.
 */
package com.belralio.box.datasources.remote.body

data class CopyItemsBody(
    val ids: MutableList<Long>,
    val boxId: Long? = null
)
