/*
 * Holds a type and relation id; isDeleted is 0 when not passed.
 */
package app.item

data class AddFavoriteBody(
    val type: Int,
    val relationId: Long,
    val isDeleted: Int = 0,
)
