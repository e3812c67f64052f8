/*
 * Handles a click on a post: the constructor that was used fixes the kind. In m, kind 0 sends the
 * post author's user id to the avatar consumer, and kind 1 sends the review item to the reply
 * consumer. The View input is cast but not otherwise used.
 */
package app.adapters;

import android.view.View;

import app.model2.MessageComment;
import app.viewmodel.CommentViewModel;

public final class PostActionHandler implements ga.b_2 {
    public final int kind;
    public final DismissListener callbacks;
    public final CommentViewModel post;

    public PostActionHandler(DismissListener callbacks, CommentViewModel post) {
        this.kind = 0;
        this.callbacks = callbacks;
        this.post = post;
    }

    /**
     * Putting the post first gives kind 1, the reply handler; putting callbacks first gives kind
     * 0.
     */
    public PostActionHandler(CommentViewModel post, DismissListener callbacks) {
        kind = 1;
        this.post = post;
        this.callbacks = callbacks;
    }

    @Override
    public final Object m(Object input) {
        final int kind = this.kind;
        View view = (View) input;

        switch (kind) {
            case 0:
                this.callbacks.onAvatarClick.accept(this.post.reviewItem.getUser().getUserId());
                break;
            default:
                MessageComment comment = this.post.reviewItem.getComment();
                // When the post has no comment, the reply click does nothing.
                if (comment != null) {
                    comment.getCommentId();
                    this.callbacks.onReplyClick.accept(this.post.reviewItem);
                }
                break;
        }

        return t9.n_2.a;
    }
}
