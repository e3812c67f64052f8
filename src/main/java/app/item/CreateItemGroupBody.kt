/*
 * Only itemIds is non-null; groupId, title and tags are nullable but have no defaults, so callers
 * must pass them.
 */
package app.item

data class CreateItemGroupBody(
    val groupId: Long?,
    val title: String?,
    val tags: List<String>?,
    val itemIds: List<Long>
)
