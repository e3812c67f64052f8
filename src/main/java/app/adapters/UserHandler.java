/*
 * Click callback for BoxItemsAdapter comment rows. Kind 0 sends the comment author's user id to
 * cellState, and every other kind sends the whole comment to titleState.
 */
package app.adapters;

import android.view.View;

import app.viewmodel.CommentItemViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserHandler implements Function1 {
    public final int kind;
    public final BoxItemsAdapter owner;
    public final CommentItemViewModel boxItem;

    public UserHandler(BoxItemsAdapter boxItemsAdapter, CommentItemViewModel commentItemViewModel, int i) {
        this.kind = i;
        this.owner = boxItemsAdapter;
        this.boxItem = commentItemViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        switch (this.kind) {
            case 0:
                // getUser() is dereferenced without a check, so a comment whose user is null
                // throws NullPointerException here.
                this.owner.cellState.accept(this.boxItem.comment.getUser().getUserId());
                break;
            default:
                this.owner.titleState.accept(this.boxItem.comment);
                break;
        }
        return Unit.INSTANCE;
    }
}
