/*
 * An advertisement entry where type, title and cover are required, and link and description
 * default to null.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdvertisementResult(
    val type: Int,
    val title: String,
    val cover: String,
    val link: String? = null,
    val description: String? = null
)
