/*
 * Combines an Int type with nullable boxId and itemIds, none of which has a default.
 */
package app.item

data class CreateShareBody(
    val type: Int,
    val boxId: Long?,
    val itemIds: List<Long>?
)
