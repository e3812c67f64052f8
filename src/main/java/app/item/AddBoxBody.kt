/*
 * Carries box fields; title and boxCategoryId must be passed, though boxCategoryId may be null.
 */
package app.item

data class AddBoxBody(
    val title: String,
    val cover: String? = null,
    val boxCategoryId: Long?,
    val isPublic: Int = 0,
    val sort: Int = 0,
    val tags: List<String>? = null,
)
