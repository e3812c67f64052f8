/*
 * Wraps a single required String value in a data class with generated equals and copy.
 */
package app.item

data class EditTagBody (
    val value: String
)
