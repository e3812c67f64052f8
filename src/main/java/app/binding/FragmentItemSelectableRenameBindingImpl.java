/*
 * Concrete binding for a layout that holds an app bar, a toolbar and a list. It maps four slots
 * from the root, passes the list and toolbar to its base, and schedules one pass with bit 2. From
 * then on each pass only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.R;


/**
 * The binding observes nothing; the root and the three child views fill slots 0 to 3.
 */
public final class FragmentItemSelectableRenameBindingImpl extends FragmentItemSelectableRenameBinding {

    /**
     * Ids for slots 1 to 3; the array size of 4 in the constructor must stay above the highest
     * value.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.app_bar, 1);
        viewIdMap.put(R.id.tool_bar, 2);
        viewIdMap.put(R.id.recycler_view, 3);
    }

    /**
     * All bits set until the constructor assigns 2.
     */
    public long dirtyFlags = -1;

    public FragmentItemSelectableRenameBindingImpl(View view) {
        this(view, mapBindings(null, view, 4, null, viewIdMap));
    }

    private FragmentItemSelectableRenameBindingImpl(View view, Object[] bindings) {
        // Slot 3 is the list and slot 2 the toolbar, the reverse of the slot order but matching
        // the base constructor's parameters; slot 1, the app bar, is not kept.
        super(view, (RecyclerView) bindings[3], (Toolbar) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches the binding to its root view so it can be looked up from it.
        setRootTag(view);
        synchronized (this) {
            // Sets the single pending bit so the first rebind runs.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so a rebind only clears the pending state.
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
            // Same value as the constructor, so repeated calls before a pass leave a single
            // pending bit.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since this binding holds no variables.
        return false;
    }
}
