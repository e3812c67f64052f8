/*
 * Adds extra space at both ends of a list: getItemOffsets gets a base Rect for the child's
 * position from the DetailActionHandler, enlarges its top for the first item and its bottom for
 * the last, and copies it into outRect.
 */
package app.detail;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BoxItemsAdapter;
import com.belralio.box.datasources.local.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int bottomSpacing;
    public final DetailActionHandler offsets;
    public final ItemDetailFragment fragment;
    public final int topSpacing;

    public SpacingItemDecoration(ItemDetailFragment itemDetailFragment, int i, int i2, DetailActionHandler detailActionHandler) {
        this.fragment = itemDetailFragment;
        this.topSpacing = i;
        this.bottomSpacing = i2;
        this.offsets = detailActionHandler;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        int d = HashUtils.childAdapterPosition(recyclerView, "parent", state, "state", view);
        Rect rect2 = (Rect) this.offsets.m(Integer.valueOf(d));
        // With one item, position 0 is both first and last, so it gets both topSpacing and
        // bottomSpacing.
        if (d == 0) {
            rect2.top += this.topSpacing;
        }
        // adapter is read from the fragment on each call; it must be set before layout, or the
        // uninitialized-property exception is thrown.
        BoxItemsAdapter boxItemsAdapter = this.fragment.adapter;
        if (boxItemsAdapter != null) {
            // The last position is measured against the adapter's current item count: with 10
            // items, only position 9 gets bottomSpacing.
            if (d == boxItemsAdapter.getItemCount() - 1) {
                rect2.bottom += this.bottomSpacing;
            }
            rect.set(rect2);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
