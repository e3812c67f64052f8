/*
 * Holds one book read from JSON by Moshi: title is required, while cover, author, manufacturer,
 * totalCapacity and price default to null.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BarcodeIsbnResult(
    val title: String,
    val cover: String? = null,
    val author: String? = null,
    val manufacturer: String? = null,
    val totalCapacity: String? = null,
    val price: String? = null
)
