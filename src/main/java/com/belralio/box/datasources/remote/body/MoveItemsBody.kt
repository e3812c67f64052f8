/*
 * Source and target box ids, either may be null, plus item ids.
 */
package com.belralio.box.datasources.remote.body

data class MoveItemsBody(

    // 源箱子ID
    val fromBoxId: Long?,
    // 目标箱子ID
    val toBoxId: Long?,
    // 要移动的物品id
    val itemIds: List<Long>,

)
