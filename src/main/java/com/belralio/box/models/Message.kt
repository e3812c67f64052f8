/*
 * Bundles a message type, its sender and optional reply, item, comment.
 */
package com.belralio.box.models

data class Message(
    val type: Int,
    val reply: MessageReply? = null,
    val item: MessageItem? = null,
    val comment: MessageComment? = null,
    val user: MessageUser
)
