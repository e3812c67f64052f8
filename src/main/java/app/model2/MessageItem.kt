/*
 * Holds an item's id, cover string and title, as referenced by Message.
 */
package app.model2

data class MessageItem(
    val itemId:Long,
    val cover:String,
    val title:String
)
