/*
 * Holds an item id and its favorited count, which defaults to zero when absent.
 */
package com.belralio.box.datasources.remote.result

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavroitedDataResult(
    val id: Long,
    @SerializedName("fc") val favoritedCount: Int = 0
)
