/*
 * Wraps one nullable boxId with no default, so callers must pass null explicitly.
 */
package app.item

data class DeleteItemsBody(
    val boxId: Long?
)
