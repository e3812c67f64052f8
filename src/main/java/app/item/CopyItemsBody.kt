/*
 * Carries a list of Long ids and a boxId that defaults to null.
 */
package app.item

data class CopyItemsBody(
    val ids: List<Long>,
    val boxId: Long? = null
)
