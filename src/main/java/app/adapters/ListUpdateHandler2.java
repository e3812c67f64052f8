/*
 * Turns view-model list events for a BoxItemsAdapter into RecyclerView notifications or actions.
 * The kind fixed at construction decides how the argument is cast and what runs: single-item
 * change, range insert, full refresh, comment reload, image page state, removal or insertion.
 */
package app.adapters;

import android.view.View;

import com.belralio.box.datasources.local.HashUtils;

import app.collections.CollectionUtil;
import app.comment.ListUtils;
import app.detail.CommentListViewModel;
import app.model.LoadAction;
import app.model2.Range;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ListUpdateHandler2 implements Function1 {
    public final int kind;
    public final BoxItemsAdapter adapter;

    public ListUpdateHandler2(BoxItemsAdapter boxItemsAdapter, int i) {
        this.kind = i;
        this.adapter = boxItemsAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Integer num = (Integer) obj;
                this.adapter.notifyItemChanged(num.intValue());
                break;
            }
            case 1: {
                // For example, a Range with start 10 and length 5 announces positions 10 through
                // 14 as newly inserted.
                Range range = (Range) obj;
                int startIndex = range.getStartIndex();
                int length = range.getLength();
                this.adapter.notifyItemRangeInserted(startIndex, length);
                break;
            }
            case 2: {
                Unit unit = (Unit) obj;
                this.adapter.notifyDataSetChanged();
                break;
            }
            case 3: {
                // This branch is a tap handler; the View is unused, and the tap restarts comment
                // loading.
                View view = (View) obj;
                CommentListViewModel commentListViewModel = this.adapter.viewModel;
                ArrayList arrayList = commentListViewModel.comments;
                // Swap a trailing loading row for a fresh placeholder before loading again
                if (Intrinsics.areEqual(CollectionUtil.lastItem(arrayList), commentListViewModel.loadingItem)) {
                    // The size stays the same: ten entries ending in the loading item become ten
                    // entries ending in null, and the insert event is then published for that
                    // list.
                    ListUtils.removeLast(arrayList);
                    arrayList.add(null);
                    HashUtils.notifyInsert(arrayList, commentListViewModel.insertEvent);
                }
                // A cursor of 0 asks for a full Refresh; any non-zero cursor asks for More.
                if (commentListViewModel.commentCursor == 0) {
                    commentListViewModel.loadComments(LoadAction.Refresh);
                } else {
                    commentListViewModel.loadComments(LoadAction.More);
                }
                break;
            }
            case 4: {
                PageItems pageItems = (PageItems) obj;
                // Image page data is passed unchanged to the adapter's imagesState relay.
                this.adapter.imagesState.accept(pageItems);
                break;
            }
            case 5: {
                Integer num = (Integer) obj;
                this.adapter.notifyItemRemoved(num.intValue());
                break;
            }
            // Every kind above 5, and any negative kind, is treated as a single insertion at the
            // given position.
            default: {
                Integer num = (Integer) obj;
                this.adapter.notifyItemInserted(num.intValue());
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
