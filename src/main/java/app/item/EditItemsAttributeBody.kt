/*
 * Holds an attributeType, a required list of itemIds and a nullable value with no default.
 */
package app.item

data class EditItemsAttributeBody(
    val attributeType: Int,
    val itemIds: List<Long>,
    val value: String?
)
