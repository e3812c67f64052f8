/*
 * Pairs an integer drawable value with an optional title that defaults to null.
 */
package app.model2

data class Guide(
    val drawable: Int,
    val title: String? = null
)
