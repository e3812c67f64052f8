/*
 * Holds a favorited count, box and item id lists, box and item favorite data lists, and a user.
 */
package app.model2

data class UserFavoritedDatasInfo(
    val userFavoritedCount: Int,
    val favoriteBoxIds: List<Long>,
    val favoriteItemIds: List<Long>,
    val items: List<FavoritedData>,
    val boxes: List<FavoritedData>,
    val user: User2
)
