/*
 * Handles results and errors for CommentViewModel, picked by an integer kind given at
 * construction. Most kinds forward a Throwable to one of the view model's subjects. Kind 2 also
 * restores the comment text saved before a post. Kind 4 takes a loaded CommentDetail, sets the
 * reply state, rebuilds the row list and starts the first page load. DetailConsumer wraps these in
 * ActionDispatcher as callbacks for delete and post requests.
 */
package app.comment;

import app.model.LoadAction;
import app.model2.Comment;
import app.model2.CommentDetail;
import app.model2.ReplyTo;
import app.viewmodel.CommentDetailViewModel;
import app.viewmodel.ReplyViewModel;

import com.belralio.box.datasources.local.HashUtils;

import collections.CollectionUtil;
import core.Unit;
import functions.Function1;

import java.util.ArrayList;

public final class ViewModelConsumer implements Function1 {
    public final int kind;
    public final CommentViewModel viewModel;

    public ViewModelConsumer(CommentViewModel commentViewModel, int i) {
        this.kind = i;
        this.viewModel = commentViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CommentViewModel commentViewModel = this.viewModel;
        switch (kind) {
            // Delete errors from DetailConsumer kind 8 arrive here and go out on removeSubject.
            case 0:
                Throwable th = (Throwable) obj;
                commentViewModel.removeSubject.accept(th);
                break;
            // Ignores its argument and emits Unit on clearSubject.
            case 1:
                commentViewModel.clearSubject.accept(unit);
                return unit;
            // Post failure: the raw text saved in subtitle goes back into title and the saved copy
            // is cleared. Then the error is emitted.
            case 2:
                Throwable th2 = (Throwable) obj;
                String str = commentViewModel.subtitle;
                commentViewModel.title = str;
                commentViewModel.subtitle = "";
                commentViewModel.scrollSubject.accept(th2);
                break;
            // Treats a null last row as the load placeholder. It replaces that row with errorItem
            // and republishes the list before emitting the error on openSubject.
            case 3:
                Throwable th3 = (Throwable) obj;
                ArrayList arrayList = commentViewModel.items;
                if (CollectionUtil.lastOrNull(arrayList) == null) {
                    ListUtils.removeLast(arrayList);
                    arrayList.add(commentViewModel.errorItem);
                    HashUtils.publishItems(arrayList, commentViewModel.movedSubject);
                }
                commentViewModel.openSubject.accept(th3);
                break;
            // If the detail has no target comment, its own comment becomes the target.
            // replyComment is the same object just stored, so the later getCommentTo reads that
            // comment.
            case 4:
                CommentDetail commentDetail = (CommentDetail) obj;
                commentViewModel.replyComment = commentDetail;
                ArrayList arrayList2 = commentViewModel.items;
                if (commentDetail.getCommentTo() == null) {
                    CommentDetail commentDetail2 = commentViewModel.replyComment;
                    if (commentDetail2 != null) {
                        commentDetail2.setCommentTo(commentDetail.getComment());
                    }
                }
                commentViewModel.setReplyTarget((ReplyTo) null);
                commentViewModel.pendingId = commentDetail.getComment().getRelationId();
                Comment commentTo2 = commentDetail.getCommentTo();
                commentViewModel.replyCommentId = commentTo2 != null ? Long.valueOf(commentTo2.getCommentId()) : null;
                // The list is rebuilt in a fixed order: detail row, reply row, loading item, then
                // a trailing null. Kind 3 looks for that trailing null when a load fails.
                arrayList2.clear();
                arrayList2.add(new CommentDetailViewModel(commentDetail));
                Comment comment = commentViewModel.comment;
                arrayList2.add(new ReplyViewModel(comment));
                arrayList2.add(commentViewModel.loadingItem);
                arrayList2.add((Object) null);
                // Both subjects emit before submitComment starts the first page load with
                // LoadAction.Initialize.
                commentViewModel.clickSubject.accept(unit);
                commentViewModel.toastSubject.accept(unit);
                commentViewModel.submitComment(LoadAction.Initialize);
                return unit;
            // Kind 3 and any kind outside 0 to 4 fall here and forward the error to replySubject.
            default:
                Throwable th4 = (Throwable) obj;
                commentViewModel.replySubject.accept(th4);
                break;
        }
        return unit;
    }
}
