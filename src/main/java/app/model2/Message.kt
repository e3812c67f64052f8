/*
 * Holds one typed message with its user and optional reply, item or comment.
 */
package app.model2

import com.belralio.box.models.User

data class Message(
    val type:Int,
    val reply:Reply?=null,
    val item: MessageItem?=null,
    val comment: MessageComment?=null,
    val user: User
)
