/*
 * Item summary with id, cover and title, all required when decoded.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentItemResult(
    val itemId: Long,
    val cover: String,
    val title: String
)
