/*
 * Holds one favorites response as immutable values; generateAdapter = true makes Moshi look up a
 * generated adapter instead of using reflection.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetUserFavoritedDatasResult(
        val userFavoritedCount: Int,
        val favoriteBoxIds: List<Long>,
        val favoriteItemIds: List<Long>,
        val items: List<FavroitedDataResult>,
        val boxes: List<FavroitedDataResult>,
        val user: UserResult
)
