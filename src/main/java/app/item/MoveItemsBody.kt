/*
 * Groups item ids with nullable source and destination box ids.
 */
package app.item

data class MoveItemsBody(val fromBoxId: Long?, val toBoxId: Long?, val itemIds: List<Long>)
