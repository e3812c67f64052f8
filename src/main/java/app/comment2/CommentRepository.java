/*
 * Builds the network calls for loading a comment's replies, posting a comment and deleting one.
 * Each call takes a request from BoxClient.retrofit() and wraps it in ApiResultMapper. The load
 * and post paths add a mapping stage: a ResultMapper chosen by number is wrapped in
 * DelegatingConsumer and combined with the request into a k9.e_2. Delete returns the wrapped
 * request in an h9.b_2 with no mapping stage.
 */
package app.comment2;

import com.belralio.box.datasources.remote.base.HttpListResult;
import com.belralio.box.datasources.remote.base.HttpResult;
import com.belralio.box.datasources.remote.result.ReplyResult;

import app.item.AddCommentBody;
import app.login.DelegatingConsumer;
import j9.k_2;
import kotlin.jvm.internal.Intrinsics;
import com.belralio.box.datasources.remote.BoxClient;
import network.ApiResultMapper;

public final class CommentRepository {

    /**
     * ResultMapper 3 turns the reply page into a ListModel of Reply2 entries. getReplies takes
     * commentId first, which is the reverse of this method's parameter order.
     */
    public final k9.e_2 loadReplies(long lastId, long commentId) {
        y8.i<HttpListResult<ReplyResult>> replies = BoxClient.retrofit().getReplies(commentId, lastId);
        Intrinsics.checkNotNullParameter(replies, "listResult");
        ApiResultMapper apiResultMapper = new ApiResultMapper(replies, 2);
        k_2 source = new k_2(apiResultMapper, 1);
        ResultMapper resultMapper = new ResultMapper(3);
        DelegatingConsumer mapper = new DelegatingConsumer(resultMapper, 14);
        return new k9.e_2(source, mapper, 1);
    }

    /**
     * parentId and replyToId may be null, and ResultMapper 1 passes the returned Long through
     * unchanged.
     */
    public final k9.e_2 postComment(Long parentId, long relationId, String message, Long replyToId) {
        Intrinsics.checkNotNullParameter(message, "message");
        AddCommentBody addCommentBody = new AddCommentBody(parentId, replyToId, relationId, message, 0, 16, null);
        y8.i<HttpResult<Long>> result = BoxClient.retrofit().addComment(addCommentBody);
        Intrinsics.checkNotNullParameter(result, "result");
        ApiResultMapper apiResultMapper = new ApiResultMapper(result, 1);
        k_2 source = new k_2(apiResultMapper, 1);
        ResultMapper resultMapper = new ResultMapper(1);
        DelegatingConsumer mapper = new DelegatingConsumer(resultMapper, 12);
        return new k9.e_2(source, mapper, 1);
    }

    public final h9.b_2 deleteComment2(long commentId) {
        y8.i<HttpResult<Object>> result = BoxClient.retrofit().deleteComment(commentId);
        Intrinsics.checkNotNullParameter(result, "result");
        ApiResultMapper apiResultMapper = new ApiResultMapper(result, 0);
        return new h9.b_2(apiResultMapper, 0);
    }
}
