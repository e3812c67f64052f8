/*
 * Binds a layout with an app bar, a toolbar and a recycler view, and hands the toolbar and
 * recycler to the PlainListBinding superclass. No data is bound, so a rebind only clears the dirty
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.R;


public final class LinearToolbarRecyclerBinding extends PlainListBinding {

    /**
     * The app bar in slot 1 is located but kept by no field; slots 2 and 3 go to the superclass.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.app_bar, 1);
        viewIdMap.put(R.id.tool_bar, 2);
        viewIdMap.put(R.id.recycler_view, 3);
    }

    public long dirtyFlags = -1;

    public LinearToolbarRecyclerBinding(View view) {
        // Four slots: 0 is the root layout and 1 to 3 come from viewIdMap.
        this(view, mapBindings(null, view, 4, null, viewIdMap));
    }

    private LinearToolbarRecyclerBinding(View view, Object[] bindings) {
        // Casts must match the slot indices in viewIdMap; a renumbered id would hand the
        // superclass the wrong view.
        super(view, (RecyclerView) bindings[3], (Toolbar) bindings[2]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Value 2 only marks a pending rebind; executeBindings ignores the value and resets it
            // to 0.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
    public final boolean onFieldChange(int index, Object observable, int fieldId) {
        switch (index) {
            default:
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
