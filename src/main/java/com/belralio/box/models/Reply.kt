package com.belralio.box.models

import java.io.Serializable
import java.util.Date

/**
 * Reply model
 * @property commentId Id of this reply sent by User
 * @property relationId Id of the related entity
 * @property message Content sent by User.
 * @property ipFrom IP address of location
 * @property repliedCount Count of Reply to Comment Message
 * @property createDate Date when the Comment was sent.
 * @property user info of User
 *
 * @constructor create an instance for reply model
 */
data class Reply(
    val commentId: Long,
    val relationId: Long,
    val message: String,
    val ipFrom: String? = null,
    val repliedCount: Int,
    val createDate: Date? = null,
    val user: User,
    val replyTo: ReplyTo?
) : Serializable
