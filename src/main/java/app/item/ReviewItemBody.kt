/*
 * Links one item id to one category id; both required and non-null.
 */
package app.item

data class ReviewItemBody(
    val itemId: Long,
    val categoryId: Long,
)
