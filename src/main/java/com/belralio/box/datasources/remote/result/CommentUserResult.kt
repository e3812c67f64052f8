/*
 * User data nested in CommentResult: id, grade, nickname, and an optional avatar that defaults to
 * null.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentUserResult(
	val userId: Long,
	val grade: Int,
	val nickName: String,
	val avatar: String? = null
)
