/*
 * Holds one liked item: numeric id, cover and title.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LikedItemResult(
  val itemId: Long,
  val cover: String,
  val title: String,
)
