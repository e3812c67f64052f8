/*
 * Holds one box as read from JSON. The properties id, userId, title and isPublic have no defaults,
 * and every other property takes its default when absent.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoxResult(
  val id: Long,
  val userId: Long,
  var title: String,
  var boxCategoryId: Long? = null,
  var isPublic: Int,
  var sort: Int? = 0,
  var itemsCount: Int? = 0,
  var likedCount: Int? = 0,
  var favoritedCount: Int? = 0,
  var covers: String? = null,
  var favorited: Boolean? = false,
  val user: UserResult? = null,
  var cover: String? = null,
  var tags: String? = null
)
