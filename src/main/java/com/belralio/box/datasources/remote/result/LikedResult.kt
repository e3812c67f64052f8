/*
 * Holds one liked record, whose user and item parts default to null when absent.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LikedResult(
    val likedId: Long,
    val relationId: Long,
    val type: Int,
    val createDatetime: String,
    val user: LikedUserResult? = null,
    val item: LikedItemResult? = null,
)
