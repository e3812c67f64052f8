/*
 * Pairs a comment and an Int type with optional replyTo, commentTo and item results, which default
 * to null when absent.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentDetailResult(
    val type: Int,
    val comment: CommentResult,
    val replyTo: CommentResult? = null,
    val commentTo: CommentResult? = null,
    val item: CommentItemResult? = null
)
