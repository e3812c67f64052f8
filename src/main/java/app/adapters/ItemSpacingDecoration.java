/*
 * Adds fixed spacing after each RecyclerView child. Kind 1 puts the spacing on the right and
 * bottom, while kind 0 and every other kind put it on the right only.
 */
package app.adapters;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.SpacingSize;
import kotlin.jvm.internal.Intrinsics;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration
{
    public final int kind;
    /**
     * The offset in pixels applied to every child.
     */
    public final int spacing;
    
    /**
     * The default decoration is the two-sided kind 1, using the image-item spacing.
     */
    public ItemSpacingDecoration() {
        super();
        this.kind = 1;
        this.spacing = SpacingSize.ImageItemSpace.value;
    }
    
    public ItemSpacingDecoration(final int spacing, final int kind) {
        super();
        this.kind = kind;
        this.spacing = spacing;
    }
    
    public void getItemOffsets(final Rect rect, final View view, final RecyclerView recyclerView, final RecyclerView.State state) {
        switch (this.kind) {
            default: {
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                // A fresh Rect starts at zero, and set() overwrites all four sides of outRect, so
                // offsets never build up over repeated layout passes.
                final Rect offsets = new Rect();
                offsets.right += this.spacing;
                rect.set(offsets);
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                final Rect offsets = new Rect();
                offsets.right += this.spacing;
                // Two-sided: with a spacing of 8, the child gets left 0, top 0, right 8 and bottom
                // 8, leaving gaps both between columns and between rows.
                offsets.bottom += this.spacing;
                rect.set(offsets);
                break;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                final Rect offsets = new Rect();
                offsets.right += this.spacing;
                rect.set(offsets);
                break;
            }
        }
    }
}
