/*
 * Groups an Int type, a Long relationId and an Int isDeleted, all required with no defaults.
 */
package app.item

data class AddLikeBody(
    val type: Int,
    val relationId: Long,
    val isDeleted: Int
)
