/*
 * Callback that turns a (user, parent id) pair into a new Reply2 and splices a ReplyViewModel into
 * the presenter's item list one row below the given index. The notification depends on whether the
 * empty-list tip is showing. With the tip, the tip is dropped and a move is reported; otherwise an
 * insertion is reported. Either way, the row at index - 1 is refreshed afterwards.
 */
package app.comment;

import java.util.ArrayList;
import java.util.Date;

import app.model2.Reply2;
import app.model2.ReplyTo;
import app.model2.User2;

import app.viewmodel.ReplyViewModel;
import app.viewmodel.TextItemViewModel;

import core.Unit;
import functions.Callback2;
import jvm.Intrinsics;

public final class CommentInsertFunction implements Callback2 {
    public final long commentId;

    public final String content;

    public final ReplyTo replyTo;

    public final CommentViewModel presenter;

    public final int index;

    public CommentInsertFunction(long commentId, String content, ReplyTo replyTo, CommentViewModel presenter, int index) {
        this.commentId = commentId;
        this.content = content;
        this.replyTo = replyTo;
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        final User2 user = (User2) obj1;
        final long parentId = (Long) obj2;
        Intrinsics.checkNotNullParameter(user, "user");
        final Reply2 reply = new Reply2(this.commentId, parentId, this.content, null, 0, new Date(), user, this.replyTo);
        final CommentViewModel vm = this.presenter;
        final ArrayList<Object> list = vm.items;
        final TextItemViewModel placeholder = vm.emptyItem;
        // For index 3 the new row lands at position 4.
        final int insertionIndex = this.index + 1;
        if (list.contains(placeholder)) {
            list.remove(placeholder);
            list.add(insertionIndex, new ReplyViewModel(reply));
            vm.movedSubject.accept(insertionIndex);
        } else {
            list.add(insertionIndex, new ReplyViewModel(reply));
            vm.insertedSubject.accept(insertionIndex);
        }
        // With index 0 this refreshes position -1.
        vm.refreshSubject.accept(this.index - 1);
        return Unit.INSTANCE;
    }
}
