/*
 * Bridges comment-list events to a CommentListAdapter. Kind 0 is a retry click that reloads
 * comments. Kinds 1 to 3 take an Integer position and report a removal, an insertion or a change.
 * Kind 4 takes a Range and reports a range insertion, and any other kind takes Unit and refreshes
 * the whole list. Each invoke returns Unit, so the object can serve as a Kotlin callback.
 */
package app.adapters;

import android.view.View;

import app.comment.CommentViewModel;
import app.comment.ListUtils;
import app.model.LoadAction;
import app.model2.Range;
import app.util.CollectionUtil;
import com.belralio.box.datasources.local.FlowUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ListUpdateHandler implements Function1 {
    public final CommentListAdapter owner;
    public final int kind;

    public ListUpdateHandler(final CommentListAdapter owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object p0) {
        final int kind = this.kind;
        switch (kind) {
            case 0: {
                final View view = (View)p0;
                final CommentViewModel viewModel = this.owner.viewModel;
                final ArrayList items = viewModel.items;
                // replace a trailing error item with a loading placeholder before retrying
                if (Intrinsics.areEqual(CollectionUtil.last(items), viewModel.errorItem)) {
                    ListUtils.removeLast(items);
                    items.add(null);
                    FlowUtil.emit(items, viewModel.movedSubject);
                }
                LoadAction loadAction;
                // With lastCommentId 0, the retry submits Refresh; with any other id, for example
                // 42, it submits More.
                if (viewModel.lastCommentId == 0L) {
                    loadAction = LoadAction.Refresh;
                }
                else {
                    loadAction = LoadAction.More;
                }
                viewModel.submitComment(loadAction);
                break;
            }
            case 1: {
                final Integer n = (Integer)p0;
                // A null position fails fast here rather than at unboxing.
                Intrinsics.checkNotNull(n);
                final int position = n;
                this.owner.notifyItemRemoved(position);
                break;
            }
            case 2: {
                final Integer n2 = (Integer)p0;
                Intrinsics.checkNotNull(n2);
                final int position = n2;
                this.owner.notifyItemInserted(position);
                break;
            }
            case 3: {
                final Integer n3 = (Integer)p0;
                Intrinsics.checkNotNull(n3);
                final int position = n3;
                this.owner.notifyItemChanged(position);
                break;
            }
            case 4: {
                final Range range = (Range)p0;
                // For example, a Range starting at 10 with length 5 reports positions 10 to 14 as
                // inserted.
                final int startIndex = range.getStartIndex();
                final int length = range.getLength();
                this.owner.notifyItemRangeInserted(startIndex, length);
                break;
            }
            default: {
                // The Unit payload carries no data; it only signals a full reload, which gives up
                // per-item change animations.
                final Unit unit = (Unit)p0;
                this.owner.notifyDataSetChanged();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
