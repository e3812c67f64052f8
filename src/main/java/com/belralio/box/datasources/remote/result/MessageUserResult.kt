/*
 * Holds the user attached to a message; avatar may be absent.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageUserResult(
    val userId: Long,
    val grade: Int,
    val nickName: String,
    val avatar: String? = null
)
