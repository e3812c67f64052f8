/*
 * Fills DialogChoosePriceAsBinding from the inflated dialog: the id table locates the close button
 * and the list, which become mMenuButton and mRecyclerView. With no variables or observables, the
 * dirty mask only marks a pending pass. It is set to 2 on construction and by invalidateAll, and
 * cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;


/**
 * Binding with no expressions; only the initial pass is tracked.
 */
public final class DialogChoosePriceAsBindingImpl extends DialogChoosePriceAsBinding {
    /**
     * The table is created at declaration and filled in the static block, so the ids are present
     * before the public constructor passes it to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public DialogChoosePriceAsBindingImpl(View view) {
        // Five slots: root at 0 plus the four ids mapped above.
        this(view, mapBindings(null, view, 5, null, sViewsWithIds));
    }

    // The views are looked up once and then handed to the superclass constructor.
    private DialogChoosePriceAsBindingImpl(View view, Object[] mapBindings) {
        // The app bar and toolbar are looked up but not stored anywhere.
        super(view, (AppCompatImageButton) mapBindings[3], (RecyclerView) mapBindings[4]);
        AppBarLayout appBar = (AppBarLayout) mapBindings[1];
        Toolbar toolBar = (Toolbar) mapBindings[2];
        this.mDirtyFlags = -1;
        ((LinearLayoutCompat) mapBindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Single first-pass bit; executeBindings clears it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero mask counts as pending, so this is true only between a rebind request
            // and the next executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Sets the single pending bit again and schedules a pass that clears it.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so every id is refused.
        return false;
    }
}
