/*
 * Plain data for the replyTo value, converted by ReplyToResultJsonAdapter.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplyToResult(
  val commentId: Long,
  val nickname: String,
  val message: String,
  val deleted: Int,
)
