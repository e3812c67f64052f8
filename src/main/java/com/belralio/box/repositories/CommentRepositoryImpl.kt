/*
 * Implements CommentRepository against the remote API: each method issues a BoxClient.retrofit()
 * call and unwraps it through ApiConvertor, using convertCompleted for deletion, convertSingle for
 * single results and listConvertSingle for lists. Single results go through the convert extension,
 * and list pages are rebuilt as ListModel with their items converted by listConvert.
 */
package com.belralio.box.repositories

import com.belralio.box.datasources.remote.ApiConvertor
import com.belralio.box.datasources.remote.BoxClient
import app.item.AddCommentBody
import com.belralio.box.datasources.remote.convert
import com.belralio.box.datasources.remote.listConvert
import com.belralio.box.models.Comment
import com.belralio.box.models.CommentDetail
import com.belralio.box.models.ListModel
import com.belralio.box.models.Message
import com.belralio.box.models.Reply

import io.reactivex.Completable
import io.reactivex.Single

class CommentRepositoryImpl: CommentRepository {

    override fun addComment(
        superId: Long?,
        relationId: Long,
        message: String,
        replyToId: Long?
    ): Single<Long> {
        // AddCommentBody takes its arguments in the order superId, replyToId, relationId, message,
        // unlike this method's parameters.
        val body = AddCommentBody(superId, replyToId, relationId, message)
        val single = BoxClient.retrofit().addComment(body)
        return ApiConvertor.convertSingle(single).map { it }
    }

    override fun deleteComment(commentId: Long): Completable {
        val single = BoxClient.retrofit().deleteComment(commentId)
        return ApiConvertor.convertCompleted(single)
    }

    override fun getComments(lastId: Long, relationId: Long): Single<ListModel<Comment>> {
        // The remote call takes relationId before lastId, the reverse of this method's order.
        val single = BoxClient.retrofit().getComments(relationId, lastId)
        // lastId and totalCount are copied from the response unchanged; only the list items are
        // converted.
        return ApiConvertor.listConvertSingle(single).map { ListModel(
            lastId = it.lastId,
            totalCount = it.totalCount,
            list = it.list.listConvert()
        ) }
    }

    override fun getComment(commentId: Long): Single<CommentDetail> {
        val single = BoxClient.retrofit().getComment(commentId)
        return ApiConvertor.convertSingle(single).map { it.convert() }
    }

    override fun getReplies(lastId: Long, comment: Long): Single<ListModel<Reply>> {
        // comment goes before lastId in the remote call.
        val single = BoxClient.retrofit().getReplies(comment, lastId)
        return ApiConvertor.listConvertSingle(single).map { ListModel(
            lastId = it.lastId,
            totalCount = it.totalCount,
            list = it.list.listConvert()
        ) }
    }

    override fun getMessages(lastId: Long): Single<ListModel<Message>> {
        val single = BoxClient.retrofit().getMessages(lastId)
        return ApiConvertor.listConvertSingle(single).map { ListModel(
            lastId = it.lastId,
            totalCount = it.totalCount,
            list = it.list.listConvert()
        ) }
    }

}
