/*
 * Pairs a String value with an Int type, both required at construction.
 */
package app.item

data class AddTagBody(
    val value: String,
    val type: Int
)
