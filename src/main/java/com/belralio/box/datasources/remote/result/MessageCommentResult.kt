/*
 * Holds one comment from a remote response; only ipFrom is optional, and it defaults to null when
 * absent.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageCommentResult(
    val commentId: Long,
    val relationId: Long,
    val message: String,
    val ipFrom: String? = null,
    val repliedCount: Int,
    val createDatetime: String,
)
