/*
 * Concrete binding for a layout with an app bar, a toolbar and a list, whose methods only satisfy
 * ViewDataBinding. No variable is accepted, no field is observed, and a pass only clears the
 * flags. Its constructor takes the views directly instead of mapping them from a root.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.R;

/**
 * A layout with no expressions. executeBindings() only clears the flags, and nothing ever marks them dirty.
 */
public final class FragmentFeedSubCategorySettingBindingImpl extends FragmentFeedSubCategorySettingBinding {
    /**
     * Ids for slots 1 to 3; the constructor shown never reads this table.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 follow the root at 0.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    /**
     * This starts at 0, unlike the other bindings, so hasPendingBindings() reports no pending bind until something
     * sets a bit.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flags is the whole pass.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }

    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public FragmentFeedSubCategorySettingBindingImpl(View view, RecyclerView recyclerView, Toolbar toolbar) {
        super(view, recyclerView, toolbar);
    }

    @Override
    public void invalidateAll() {
        // Requests a pass without setting any bit, so hasPendingBindings stays false and the pass
        // only writes zero again.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id.
        return false;
    }
}
