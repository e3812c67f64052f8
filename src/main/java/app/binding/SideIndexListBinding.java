/*
 * Binds a coordinator layout holding an indexed list and hands the views in slots 2 to 6 to the
 * IndexedListBinding superclass. No data is bound, so a rebind only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belralio.box.R;
import com.belralio.box.ui.customviews.WaveSideBar;


public final class SideIndexListBinding extends IndexedListBinding {

    /**
     * Layout ids map to slots 1 to 6; the app bar in slot 1 is located but kept by no field.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.app_bar, 1);
        viewIdMap.put(R.id.remind_button, 2);
        viewIdMap.put(R.id.search_button, 3);
        viewIdMap.put(R.id.recycler_view, 4);
        viewIdMap.put(R.id.side_index_bar, 5);
        viewIdMap.put(R.id.add_button, 6);
    }

    public long dirtyFlags = -1;

    public SideIndexListBinding(View view) {
        // Seven slots: 0 is the root CoordinatorLayout and 1 to 6 come from viewIdMap.
        this(view, mapBindings(null, view, 7, null, viewIdMap));
    }

    private SideIndexListBinding(View view, Object[] bindings) {
        // The superclass receives slots 6, 4, 2, 3 and 5 in that order, so changes to viewIdMap
        // must keep those indices.
        super(view, (FloatingActionButton) bindings[6], (RecyclerView) bindings[4],
                (AppCompatImageButton) bindings[2], (AppCompatTextView) bindings[3], (WaveSideBar) bindings[5]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Value 2 only marks a pending rebind; executeBindings resets it to 0 without binding
            // anything.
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
        // No source is ever registered, so no field change can mark this binding dirty.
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
        // No variable ids are accepted, so every call returns false.
        return false;
    }
}
