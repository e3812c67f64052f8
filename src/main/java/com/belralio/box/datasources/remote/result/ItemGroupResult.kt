/*
 * Holds one group: id, optional title and tags, and the items it contains.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemGroupResult(
  var id: Long,
  var title: String?,
  var tags: List<String>?,
  var items: List<ItemGroupItemResult>,
)
