/*
 * Holds one item in a group: id, title, optional cover and sort position.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemGroupItemResult(
  var itemId: Long,
  var title: String,
  var cover: String?,
  var sort: Int,
)
