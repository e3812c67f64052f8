/*
 * Carries one reply, its author and an optional reply target; Java serialization of a Reply also
 * serializes the user and replyTo values.
 */
package app.model2

import java.io.Serializable
import java.util.Date

data class Reply(
    val commentId: Long,
    val relationId: Long,
    val message: String,
    val ipFrom: String? = null,
    val repliedCount: Int,
    val createDate: Date? = null,
    val user: User2,

    val replyTo: ReplyTo?
) : Serializable
