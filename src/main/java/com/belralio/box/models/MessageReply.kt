/*
 * Holds a reply's ids, text, optional source IP and creation date.
 */
package com.belralio.box.models

import java.util.Date

data class MessageReply(
    val commentId: Long,
    val relationId: Long,
    val message: String,
    val ipFrom: String? = null,
    val createDate: Date? = null
)
