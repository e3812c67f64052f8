/*
 * Holds a message sender's id, grade, nickname and optional avatar.
 */
package com.belralio.box.models

data class MessageUser(
    val userId: Long,
    val grade: Int,
    val nickName: String,
    val avatar: String? = null
)
