/*
 * Item summary with an id, a cover string and a title.
 */
package app.model2

data class LikedItem(
    val itemId: Long,
    val cover: String,
    val title: String
)
