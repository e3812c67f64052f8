/*
 * Comment record for decoding where every field is required except ipFrom, which defaults to null
 * if absent.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentResult(
    val commentId: Long,
    val relationId: Long,
    val message: String,
    val ipFrom: String? = null,
    val repliedCount: Int,
    val createDatetime: String,
    val user: CommentUserResult
)
