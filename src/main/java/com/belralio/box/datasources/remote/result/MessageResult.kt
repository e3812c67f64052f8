/*
 * Holds one message entry: a type code, optional reply/item/comment parts, and the user.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageResult(
    val type: Int,
    val reply: MessageReplyResult? = null,
    val item: MessageItemResult? = null,
    val comment: MessageCommentResult? = null,
    val user: MessageUserResult
)
