/*
 * Carries only the box id, which is allowed to be null.
 */
package com.belralio.box.datasources.remote.body

data class DeleteItemsBody(

    // 箱子ID
    val boxId: Long?,

)
