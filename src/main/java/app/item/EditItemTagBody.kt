/*
 * Holds a required tagType and name, plus a nullable newName that has no default.
 */
package app.item

data class EditItemTagBody(
    val tagType: Int,
    val name: String,
    val newName: String?
)
