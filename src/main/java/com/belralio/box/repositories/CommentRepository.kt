/*
 * Declares the comment operations: adding and deleting comments, fetching one comment's detail,
 * and paged lists of comments, replies and messages returned as ListModel singles.
 */
package com.belralio.box.repositories

import com.belralio.box.models.Comment
import com.belralio.box.models.CommentDetail
import com.belralio.box.models.ListModel
import com.belralio.box.models.Message
import com.belralio.box.models.Reply

import io.reactivex.Completable
import io.reactivex.Single

interface CommentRepository {
    /**
     * superId and replyToId may be null; the result is a Long.
     */
    fun addComment(superId: Long?, relationId: Long, message: String, replyToId: Long?): Single<Long>
    fun deleteComment(commentId: Long): Completable
    fun getComments(lastId: Long, relationId: Long): Single<ListModel<Comment>>
    fun getComment(commentId: Long): Single<CommentDetail>
    fun getReplies(lastId: Long, comment: Long): Single<ListModel<Reply>>
    fun getMessages(lastId: Long): Single<ListModel<Message>>
}
