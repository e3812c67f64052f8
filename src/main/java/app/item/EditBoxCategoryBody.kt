/*
 * Pairs a required title with a required list of Int itemParams.
 */
package app.item

data class EditBoxCategoryBody (
    val title: String,
    val itemParams: List<Int>
)
