/*
 * Wraps one page of items with a last id and total count.
 */
package com.belralio.box.models

data class ListModel <T>(
    var lastId: Long? = -1,
    var totalCount: Int = 0,
    var list: List<T>
)
