package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.R;

import r0.h_2;

/**
 * The binding observes nothing; the root and the three child views fill slots 0 to 3.
 */
public final class ToolbarRecyclerBinding2 extends RecyclerToolbarBinding3 {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.app_bar, 1);
        viewIdMap.put(R.id.tool_bar, 2);
        viewIdMap.put(R.id.recycler_view, 3);
    }

    public long dirtyFlags = -1;

    public ToolbarRecyclerBinding2(View view) {
        Object[] bindings = h_2.I(view, 4, viewIdMap);
        super(view, (RecyclerView) bindings[3], (Toolbar) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        P(view);
        synchronized (this) {
            // Sets the single pending bit so the first rebind runs.
            dirtyFlags = 2L;
        }
        L();
    }

    @Override
    public final void F() {
        // There is nothing to bind, so a rebind only clears the pending state.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean J(int index, int fieldId, Object observable) {
        switch (index) {
            default:
                return false;
        }
    }
}
