/*
 * Holds one interest as read from JSON: numeric id, title key and icon.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InterestResult(
  val interestId: Long,
  val titleKey: String,
  val icon: String,
)
