/*
 * Binds a layout that holds one color view. It has no variables or observed sources, so each
 * rebind only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.belralio.box.R;
import com.belralio.box.ui.customviews.DynamicHeightView;


public final class ColorItemBinding extends SingleViewBinding {

    /**
     * Maps the color view id to binding slot 1.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.color_view, 1);
    }

    public long dirtyFlags = -1;

    public ColorItemBinding(View view) {
        // Two slots: index 0 is the root view and index 1 is the color view found through
        // viewIdMap.
        this(view, mapBindings(null, view, 2, null, viewIdMap));
    }

    private ColorItemBinding(View view, Object[] bindings) {
        super(view, (View) bindings[1]);
        ((DynamicHeightView) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Setting a nonzero flag before requestRebind keeps hasPendingBindings true until the
            // first executeBindings clears it.
            dirtyFlags = 1L;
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so every call returns false.
        return false;
    }
}
