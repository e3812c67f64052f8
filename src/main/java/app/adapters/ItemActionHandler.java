/*
 * Handles a tap on a comment row by either sending the commenter's user id to onUserClick or
 * building a ReplyTo for the comment and sending it to onReply, and it always returns t9.n_2.a.
 * Which action runs is fixed by the constructor: passing the adapter first gives mode 0 (user
 * click), passing the item first gives mode 1 (reply).
 */
package app.adapters;

import android.view.View;

import app.model2.Comment;
import app.model2.ReplyTo;
import app.viewmodel.CommentItemViewModel;

public final class ItemActionHandler implements ga.b_2 {
    public final int mode;
    public final CommentAdapter owner;
    public final CommentItemViewModel item;

    public ItemActionHandler(CommentAdapter commentAdapter, CommentItemViewModel commentItemViewModel) {
        this.mode = 0;
        this.owner = commentAdapter;
        this.item = commentItemViewModel;
    }

    @Override
    public final Object m(Object obj) {
        int mode = this.mode;
        View view = (View) obj;
        switch (mode) {
            case 0:
                this.owner.onUserClick.accept(this.item.comment.getUser().getUserId());
                break;
            default:
                {
                    Comment comment = this.item.comment;
                    String nickname = comment.getUser().getNickname();
                    // A missing nickname becomes an empty string, so ReplyTo always receives a
                    // non-null name.
                    ReplyTo replyTo = new ReplyTo(comment.getCommentId(), nickname == null ? "" : nickname,
                            comment.getMessage(), false, 8, null);
                    this.owner.onReply.accept(replyTo);
                    break;
                }
        }
        return t9.n_2.a;
    }

    /**
     * The reversed argument order selects mode 1, the reply action.
     */
    public ItemActionHandler(CommentItemViewModel commentItemViewModel, CommentAdapter commentAdapter) {
        this.mode = 1;
        this.item = commentItemViewModel;
        this.owner = commentAdapter;
    }
}
