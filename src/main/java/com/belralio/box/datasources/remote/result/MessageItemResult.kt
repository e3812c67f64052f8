/*
 * Holds one message item: its id, cover and title, all required.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageItemResult(
    val itemId: Long,
    val cover: String,
    val title: String,
)
