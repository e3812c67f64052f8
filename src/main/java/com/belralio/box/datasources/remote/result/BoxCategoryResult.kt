/*
 * A category read from JSON by Moshi, with id, title and integer itemParams, all required.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoxCategoryResult(
    val id: Long,
    val title: String,
    val itemParams: List<Int>
)
