/*
 * Serializable id with a mutable favorited count that starts at zero.
 */
package app.model2

import java.io.Serializable

data class FavoritedData(val id: Long,
                         var favoritedCount: Int = 0) : Serializable
