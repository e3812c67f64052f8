/*
 * Same fields as AddFavoriteBody, but isDeleted has no default and must be given.
 */
package com.belralio.box.datasources.remote.body

data class AddLikeBody(
    val type: Int,
    val relationId: Long,
    val isDeleted: Int
)
