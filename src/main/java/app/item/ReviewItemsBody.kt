/*
 * Pairs a list of item ids with one shared category id; the list may be empty.
 */
package app.item

data class ReviewItemsBody(
    val itemIds: List<Long>,
    val categoryId: Long,
)
