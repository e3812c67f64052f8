/*
 * Every field has a default, so an argument-free call is valid; sort defaults to 0 and the rest to
 * null.
 */
package app.item

data class EditBoxBody (
    val title: String? = null,
    val boxCategoryId: Long? = null,
    val isPublic: Int? = null,
    val sort: Int = 0,
    val cover: String? = null,
    val tags: List<String>? = null
)
