/*
 * Pairs a category title with a list of integer item parameters, both required.
 */
package app.item

data class AddBoxCategoryBody(
    val title: String,
    val itemParams: List<Int>,
)
