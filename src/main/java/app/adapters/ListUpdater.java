/*
 * Turns a kind code into a list refresh on the comment adapter. Kinds 0, 2 and 3 take an Integer
 * position and report a removal, an insertion or a change. Kind 4 takes a Range and reports a
 * range insertion. Any other kind redraws the whole list. Kind 1, given a View, asks the adapter's
 * CommentDetailViewModel to load again.
 */
package app.adapters;

import android.view.View;

import app.comment.CommentDetailViewModel;
import app.comment.ListUtils;
import app.model.LoadAction;
import app.model2.Range;
import com.belralio.box.datasources.local.HashUtils;

import java.util.ArrayList;

public final class ListUpdater implements ga.b_2 {
    public final int kind;
    public final CommentAdapter adapter;

    public ListUpdater(CommentAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final Object m(Object input) {
        int kind = this.kind;
        CommentDetailViewModel viewModel;
        ArrayList items;
        LoadAction action;
        CommentAdapter adapter;
        int position;
        switch (kind) {
            case 0:
                adapter = this.adapter;
                // The input must be an Integer here; a null or another type throws when it is cast
                // or unboxed.
                position = ((Integer) input).intValue();
                adapter.notifyItemRemoved(position);
                return t9.n_2.a;
            case 1:
                View view = (View) input;
                adapter = this.adapter;
                // The adapter's view model is cast, so it must be a CommentDetailViewModel or this
                // throws ClassCastException.
                viewModel = (CommentDetailViewModel) adapter.viewModel;
                items = viewModel.items;
                // Swap a trailing footer item for a null loading placeholder before loading again
                if (ha.h_2.a(u9.n_2.d0(items), viewModel.footerItem)) {
                    ListUtils.removeLast(items);
                    items.add(null);
                    // The edited list is published through the subject only when the footer was
                    // swapped; otherwise the list is left as it was.
                    HashUtils.publish(items, viewModel.occurredTryChunkSubject);
                }

                // An offset of 0 chooses Refresh; any other offset, for example 20, chooses More.
                if (viewModel.pageOffset == 0L) {
                    action = LoadAction.Refresh;
                } else {
                    action = LoadAction.More;
                }

                viewModel.load(action);
                break;
            case 2:
                adapter = this.adapter;
                position = ((Integer) input).intValue();
                adapter.notifyItemInserted(position);
                return t9.n_2.a;
            case 3:
                adapter = this.adapter;
                position = ((Integer) input).intValue();
                adapter.notifyItemChanged(position);
                return t9.n_2.a;
            case 4:
                Range range = (Range) input;
                // Start and length pass straight to the adapter, so a range starting at 5 with
                // length 3 reports inserts at positions 5 to 7.
                int startIndex = range.getStartIndex();
                int length = range.getLength();
                adapter = this.adapter;
                adapter.notifyItemRangeInserted(startIndex, length);
                return t9.n_2.a;
            // Kinds below 0 or above 4 all fall through to a full redraw.
            default:
                adapter = this.adapter;
                adapter.notifyDataSetChanged();
                return t9.n_2.a;
        }

        return t9.n_2.a;
    }
}
