/*
 * Holds one comment's ids, text, optional source IP, reply count and date.
 */
package com.belralio.box.models

import java.util.Date

data class MessageComment(
    val commentId: Long,
    val relationId: Long,
    val message: String,
    val ipFrom: String? = null,
    val repliedCount: Int,
    val createDate: Date? = null
)
