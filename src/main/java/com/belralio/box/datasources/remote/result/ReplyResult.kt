/*
 * Holds a reply to a comment: its ids, message, reply count, creation time, author and optional
 * replied-to target.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplyResult(
    val commentId: Long,
    val relationId: Long,
    val message: String,
    val ipFrom: String? = null,
    val repliedCount: Int,
    val createDatetime: String,
    val user: CommentUserResult,
    val replyTo: ReplyToResult?
)
