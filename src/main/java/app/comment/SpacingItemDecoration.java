/*
 * Adds a top gap above the first item and a bottom gap below the last item of a comment list, with
 * kind choosing which fragment's adapter supplies the item count: kind 0 reads
 * CommentDetailFragment's ContentAdapter, and any other value reads CommentDetailFragment2's
 * CommentListAdapter. The fragment must have its adapter assigned before the list lays out any
 * item.
 */
package app.comment;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.datasources.local.HashUtils;

import app.adapters.CommentListAdapter;
import app.adapters.ContentAdapter;
import app.ui.fragments.BaseFragment;
import app.checks.NullChecks;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * 0 selects CommentDetailFragment; every other value casts fragment to CommentDetailFragment2.
     */
    public final int kind;
    public final int bottomOffset;
    public final BaseFragment fragment;
    public final int topOffset;

    public SpacingItemDecoration(BaseFragment baseFragment, int topOffset, int bottomOffset, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
        this.topOffset = topOffset;
        this.bottomOffset = bottomOffset;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // Left and right stay 0, and the built Rect replaces whatever rect held. With five items,
        // position 0 gets topOffset, position 4 gets bottomOffset and the rest get nothing; a
        // single item gets both.
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNullParameter(rect, "outRect");
                NullChecks.checkNotNullParameter(view, "view");
                int position = HashUtils.childPosition(recyclerView, "parent", state, "state", view);
                Rect offsets = new Rect();
                if (position == 0) {
                    offsets.top = this.topOffset;
                }
                // An unassigned adapter ends in throwUninitialized instead of a zero count.
                ContentAdapter contentAdapter = ((CommentDetailFragment) this.fragment).adapter;
                if (contentAdapter != null) {
                    if (position == contentAdapter.getItemCount() - 1) {
                        offsets.bottom = this.bottomOffset;
                    }
                    rect.set(offsets);
                    return;
                }
                NullChecks.throwUninitialized("adapter");
                throw null;
            default:
                NullChecks.checkNotNullParameter(rect, "outRect");
                NullChecks.checkNotNullParameter(view, "view");
                // Same position rule as kind 0, measured against CommentListAdapter instead.
                int listPosition = HashUtils.childPosition(recyclerView, "parent", state, "state", view);
                Rect listOffsets = new Rect();
                if (listPosition == 0) {
                    listOffsets.top = this.topOffset;
                }
                CommentListAdapter commentListAdapter = ((CommentDetailFragment2) this.fragment).adapter;
                if (commentListAdapter != null) {
                    if (listPosition == commentListAdapter.getItemCount() - 1) {
                        listOffsets.bottom = this.bottomOffset;
                    }
                    rect.set(listOffsets);
                    return;
                }
                NullChecks.throwUninitialized("adapter");
                throw null;
        }
    }
}
