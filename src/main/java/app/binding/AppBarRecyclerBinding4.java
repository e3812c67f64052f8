/*
 * Binds a layout of an app bar, a toolbar and a recycler list that has no variables or observed
 * data. Views are found once through the id table and handed to the superclass. The only state
 * kept is a dirty flag, which marks a pending rebind until executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;

public final class AppBarRecyclerBinding4 extends ToolbarRecyclerBinding3
{

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0, the root, is not
     * listed here and comes from its tag.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public AppBarRecyclerBinding4(final View view) {
        // Four slots are mapped: root, app bar, toolbar and recycler view, matching the indices in
        // the static table.
        this(view, mapBindings(null, view, 4, null, AppBarRecyclerBinding4.sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private AppBarRecyclerBinding4(final View view, final Object[] mapBindings) {
        super(view, (RecyclerView)mapBindings[3], (Toolbar)mapBindings[2]);
        this.mDirtyFlags = -1L;
        final AppBarLayout appBarLayout = (AppBarLayout)mapBindings[1];
        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
        this.setRootTag(view);
        synchronized (this) {
            // Bit 2 is the only flag this class sets, so hasPendingBindings stays true until the
            // first executeBindings.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a rebind only clears the pending state that hasPendingBindings reports.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.app_bar, 1);
        AppBarRecyclerBinding4.sViewsWithIds.put(R.id.tool_bar, 2);
        AppBarRecyclerBinding4.sViewsWithIds.put(R.id.recycler_view, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding has no variables, so every id is refused with false.
        return false;
    }
}
