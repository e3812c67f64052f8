/*
 * Summarizes the comment a reply targets, and deleted is false unless given.
 */
package app.model2

import java.io.Serializable

data class ReplyTo(
    val commentId: Long,
    val nickname: String,
    val message: String,
    val deleted: Boolean = false
) : Serializable
