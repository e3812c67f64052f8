/*
 * Holds a comment's ids, text and reply count, plus optional ipFrom and creation date.
 */
package app.model2

import java.util.Date

data class MessageComment(
    val commentId:Long,
    val relationId:Long,
    val message:String,
    val ipFrom:String?=null,
    val repliedCount:Int,
    val createDate: Date?=null
)
