package app.item

/**添加评论body*/
data class AddCommentBody(
    val superId: Long?,
    val replyToId: Long?,
    val relationId: Long,
    val message: String,
    val type: Int = 1,
)
