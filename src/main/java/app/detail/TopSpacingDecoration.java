/*
 * Adds spacing around list items in a RecyclerView. It takes per-position offsets from the
 * supplied ItemOfMineHandler, adds spacing to the first item's top and the fragment's
 * recyclerViewBottomSpace to the last item's bottom, then copies the result into outRect. The
 * fragment's adapter must be set before layout, because it is used to find the last position.
 */
package app.detail;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.DetailListAdapter;
import com.belralio.box.datasources.local.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TopSpacingDecoration extends RecyclerView.ItemDecoration {
    public final ItemOfMineHandler rectCache;
    public final ItemOfMineFragment owner;
    public final int spacing;

    public TopSpacingDecoration(ItemOfMineFragment itemOfMineFragment, int i, ItemOfMineHandler itemOfMineHandler) {
        this.owner = itemOfMineFragment;
        this.spacing = i;
        this.rectCache = itemOfMineHandler;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        int position = HashUtils.childAdapterPosition(recyclerView, "parent", state, "state", view);
        // The handler's Rect is changed in place. For example, spacing 16 with a returned top of 8
        // gives 24 for position 0.
        Rect offsets = (Rect) this.rectCache.invoke(position);
        if (position == 0) {
            offsets.top += this.spacing;
        }
        ItemOfMineFragment itemOfMineFragment = this.owner;
        DetailListAdapter detailListAdapter = itemOfMineFragment.adapter;
        if (detailListAdapter != null) {
            // In a one-item list, position 0 is both first and last, so it gets both the top and
            // the bottom space.
            if (position == detailListAdapter.getItemCount() - 1) {
                offsets.bottom += itemOfMineFragment.recyclerViewBottomSpace;
            }
            rect.set(offsets);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
