/*
 * Holds the liking user's profile; avatar is optional and defaults to null.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LikedUserResult(
    val userId: Long,
    val grade: Int,
    val nickName: String,
    val avatar: String? = null,
)
