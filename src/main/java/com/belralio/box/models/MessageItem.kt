/*
 * Holds an item's id, cover and title shown within a message.
 */
package com.belralio.box.models

data class MessageItem(
    val itemId: Long,
    val cover: String,
    val title: String
)
