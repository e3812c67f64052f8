/*
 * Serializable comment by a user, tied to relationId. repliedCount must be given, while ipFrom and
 * createDate default to null.
 */
package com.belralio.box.models

import java.io.Serializable
import java.util.Date

data class Comment(
    val commentId: Long,
    val relationId: Long,
    val message: String,
    val ipFrom: String? = null,
    val repliedCount: Int,
    val createDate: Date? = null,
    val user: User
) : Serializable
