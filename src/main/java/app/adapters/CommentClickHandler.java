/*
 * Routes clicks on a reply row to a CommentListAdapter, in the same way as ClickActionHandler.
 * Kind 0 sends the reply author's user id to replyDisposables. Every other kind packs the reply's
 * id, author nickname and message into a ReplyTo for bindDisposables.
 */
package app.adapters;

import android.view.View;

import app.model2.ReplyTo;
import app.viewmodel.ReplyViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CommentClickHandler implements Function1 {
    public final CommentListAdapter listener;
    public final ReplyViewModel comment;
    public final int kind;
    /**
     * Putting the reply first selects kind 1, the ReplyTo path.
     */
    public CommentClickHandler(final ReplyViewModel comment, final CommentListAdapter listener) {
        this.kind = 1;
        this.comment = comment;
        this.listener = listener;
    }

    /**
     * Putting the listener first selects kind 0, the user-id path.
     */
    public CommentClickHandler(final CommentListAdapter listener, final ReplyViewModel comment) {
        this.kind = 0;
        this.listener = listener;
        this.comment = comment;
    }

    @Override
    public final Object invoke(final Object p0) {
        final int kind = this.kind;
        final View it = (View)p0;
        switch (kind) {
            default: {
                final String nickname = this.comment.reply.getUser().getNickname();
                // A null nickname is replaced by an empty string.
                final ReplyTo value = new ReplyTo(this.comment.reply.getCommentId(), nickname == null ? "" : nickname, this.comment.reply.getMessage(), false, 8, null);
                this.listener.bindDisposables.accept(value);
                break;
            }
            case 0: {
                this.listener.replyDisposables.accept(this.comment.reply.getUser().getUserId());
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
