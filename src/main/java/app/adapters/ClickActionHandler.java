/*
 * Handles clicks on a comment-detail row for a CommentListAdapter. Kind 0 sends the author's user
 * id to replyDisposables, and kind 1 sends the attached item's id to likeDisposables. Any other
 * kind builds a ReplyTo from the comment and sends it to bindDisposables.
 */
package app.adapters;

import android.view.View;

import app.model2.MessageItem;
import app.model2.ReplyTo;
import app.viewmodel.CommentDetailViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickActionHandler implements Function1 {
    public final CommentListAdapter listener;
    public final CommentDetailViewModel item;
    public final int kind;
    public ClickActionHandler(final CommentDetailViewModel item, final CommentListAdapter listener, final int kind) {
        this.kind = kind;
        this.item = item;
        this.listener = listener;
    }

    /**
     * Shorthand for kind 0.
     */
    public ClickActionHandler(final CommentListAdapter listener, final CommentDetailViewModel item) {
        this.kind = 0;
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final Object invoke(final Object p0) {
        final int kind = this.kind;
        final View it = (View)p0;
        switch (kind) {
            default: {
                final String nickname = this.item.comment.getUser().getNickname();
                // A missing nickname becomes an empty string, so the ReplyTo is always built with
                // non-null name text.
                final ReplyTo value = new ReplyTo(this.item.comment.getCommentId(), nickname == null ? "" : nickname, this.item.comment.getMessage(), false, 8, null);
                this.listener.bindDisposables.accept(value);
                break;
            }
            case 1: {
                // Reads the item from the view model itself rather than from the comment; a null
                // item sends nothing.
                final MessageItem it2 = this.item.item;
                if (it2 != null) {
                    this.listener.likeDisposables.accept(it2.getItemId());
                    break;
                }
                break;
            }
            case 0: {
                this.listener.replyDisposables.accept(this.item.comment.getUser().getUserId());
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
