/*
 * Binds a screen layout made of a loading include, an app bar, a toolbar and a RecyclerView, with
 * no observed data. The public constructor builds a five-slot view array from the id table, and
 * the private one passes the loading, toolbar and recycler slots to the base class. One rebind is
 * requested at construction; executeBindings only clears the dirty flags, so hasPendingBindings
 * turns false once it has run.
 */
package app.binding;

import android.view.View;

import com.belralio.box.R;

import androidx.databinding.ViewDataBinding;

public final class RecyclerScreenBinding extends ToolbarListBinding3 {

    public long dirtyFlags;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root ConstraintLayout, so these ids fill slots 1 to 4 and the
        // array length of 5 given by the public constructor covers indices 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_loading, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public RecyclerScreenBinding(View view) {
        this(view, ViewDataBinding.I(view, 5, sViewsWithIds));
    }

    private RecyclerScreenBinding(View view, Object[] objArr) {
        // the loading layout is an include and may be absent
        super(view,
                ((View) objArr[1] != null) ? LayoutLoadingBinding.bind((View) objArr[1]) : null,
                (androidx.recyclerview.widget.RecyclerView) objArr[4],
                (androidx.appcompat.widget.Toolbar) objArr[3]
        );
        com.google.android.material.appbar.AppBarLayout appBarLayout = (com.google.android.material.appbar.AppBarLayout) objArr[2];
        this.dirtyFlags = -1L;
        ((androidx.constraintlayout.widget.ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        // 0x2 is the only bit set before the first pass, so hasPendingBindings reports true until
        // executeBindings zeroes it.
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }
}
