/*
 * Groups a comment with its optional message item, the comment it targets and the comment it
 * replies to.
 */
package app.model2

data class CommentDetail(
    val type: Int,


    val item: MessageItem?,

    val comment: Comment,

    var commentTo: Comment?,

    val replyTo: Comment?
)
