/*
 * Click callback for a reply row that reports either the reply author's user id or a ReplyTo built
 * from the reply to the CommentAdapter. Both constructors take the same two objects, so argument
 * order alone decides which of the two it does.
 */
package app.adapters;

import app.model2.ReplyTo;
import app.viewmodel.ReplyViewModel;

public final class CommentClickHandler2 implements ga.b_2 {
    public final int kind;
    public final CommentAdapter adapter;
    public final ReplyViewModel viewModel;

    /**
     * Adapter-first order sets kind 0, which sends the reply author's user id to onAvatarClick.
     */
    public CommentClickHandler2(CommentAdapter commentAdapter, ReplyViewModel replyViewModel) {
        this.kind = 0;
        this.adapter = commentAdapter;
        this.viewModel = replyViewModel;
    }

    /**
     * View-model-first order sets kind 1, so m builds a ReplyTo and sends it to onReplyClick.
     */
    public CommentClickHandler2(ReplyViewModel replyViewModel, CommentAdapter commentAdapter) {
        this.kind = 1;
        this.viewModel = replyViewModel;
        this.adapter = commentAdapter;
    }

    @Override
    public final Object m(Object obj) {
        switch (this.kind) {
            case 0:
                this.adapter.onAvatarClick.accept(this.viewModel.reply.getUser().getUserId());
                return t9.n_2.a;
            default:
                String commentId = this.viewModel.reply.getCommentId();
                ReplyViewModel replyViewModel = this.viewModel;
                String nickname = replyViewModel.reply.getUser().getNickname();
                String message = replyViewModel.reply.getMessage();
                // A null nickname becomes an empty string, so the ReplyTo never carries null
                // there. The comment id and message are passed on as read.
                ReplyTo replyTo = new ReplyTo(commentId, nickname == null ? "" : nickname, message, false, 8, null);
                this.adapter.onReplyClick.accept(replyTo);
                return t9.n_2.a;
        }
    }
}
