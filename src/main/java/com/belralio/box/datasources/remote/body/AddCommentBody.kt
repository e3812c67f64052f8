/*
 * Holds a comment message for a relation id, with nullable superId and replyToId; type defaults to
 * CommentType.Item's value.
 */
package com.belralio.box.datasources.remote.body

import com.belralio.box.constants.CommentType

data class AddCommentBody(
    val superId: Long?,
    val replyToId: Long?,
    val relationId: Long,
    val message: String,
    val type: Int = CommentType.Item.value
)
