/*
 * Groups a favorited count, favorite box and item ids, their FavoritedData entries and a user that
 * may be null.
 */
package com.belralio.box.models

data class UserFavoritedDatasInfo(
    val userFavoritedCount: Int,
    val favoriteBoxIds: List<Long>,
    val favoriteItemIds: List<Long>,
    val items: List<FavoritedData>,
    val boxes: List<FavoritedData>,
    val user: User?
)
