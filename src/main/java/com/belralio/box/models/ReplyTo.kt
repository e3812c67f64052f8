package com.belralio.box.models

import java.io.Serializable

/**
 * ReplyTo model
 * @property commentId Id of this ReplyTo
 * @property nickname nickname of user that the current User reply to.
 * @property message Content sent by User.
 * @property deleted whether it is deleted
 *
 * @constructor create an instance for reply-to model
 */
data class ReplyTo(
    val commentId: Long,
    val nickname: String,
    val message: String,
    val deleted: Boolean = false
) : Serializable
