/*
 * Holds one reply record parsed from a remote JSON response; ipFrom may be absent.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageReplyResult(
    val commentId: Long,
    val relationId: Long,
    val message: String,
    val ipFrom: String? = null,
    val createDatetime: String
)
