/*
 * Holds a list of AddItemInfo values plus a boxId that defaults to null.
 */
package app.item

data class AddItemsBody(
    val items: List<AddItemInfo>,
    val boxId: Long? = null
)
