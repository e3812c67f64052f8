/*
 * Holds a type code and relation id; isDeleted defaults to 0.
 */
package com.belralio.box.datasources.remote.body

data class AddFavoriteBody(
    val type: Int,
    val relationId: Long,
    val isDeleted: Int = 0
)
