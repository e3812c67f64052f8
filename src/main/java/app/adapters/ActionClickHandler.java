/*
 * Turns a click on a comment row into an id event on a CommentAdapter. The kind is fixed by which
 * constructor is used, and it decides whether the comment's item id or its author's user id is
 * sent.
 */
package app.adapters;

import android.view.View;

import app.model2.MessageItem;
import app.viewmodels.UserCommentViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionClickHandler implements Function1 {
    public final CommentAdapter listener;
    public final UserCommentViewModel item;
    public final int kind;
    /**
     * Putting the item first selects kind 0, the item-click path.
     */
    public ActionClickHandler(final UserCommentViewModel item, final CommentAdapter listener) {
        this.kind = 0;
        this.item = item;
        this.listener = listener;
    }

    /**
     * Putting the listener first selects kind 1, which, like any non-zero kind, takes the avatar
     * path.
     */
    public ActionClickHandler(final CommentAdapter listener, final UserCommentViewModel item) {
        this.kind = 1;
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final Object invoke(final Object p0) {
        final int kind = this.kind;
        final View it = (View)p0;
        switch (kind) {
            default: {
                this.listener.onAvatarClick.accept(this.item.comment.getUser().getUserId());
                break;
            }
            case 0: {
                final MessageItem it2 = this.item.comment.getItem();
                // A comment with no attached item sends no event.
                if (it2 != null) {
                    this.listener.onItemClick.accept(it2.getItemId());
                    break;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
