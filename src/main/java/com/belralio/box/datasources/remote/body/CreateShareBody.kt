/*
 * Holds a type code plus a nullable box id and nullable item id list.
 */
package com.belralio.box.datasources.remote.body

data class CreateShareBody(
    val type: Int,
    val boxId: Long?,
    val itemIds: MutableList<Long>?
)
