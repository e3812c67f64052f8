package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.R;

import r0.h_2;

/**
 * This binding has the same slot layout as the toolbar recycler binding, but its root is a
 * LinearLayoutCompat.
 */
public final class LinearToolbarRecyclerBinding extends PlainListBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.app_bar, 1);
        viewIdMap.put(R.id.tool_bar, 2);
        viewIdMap.put(R.id.recycler_view, 3);
    }

    public long dirtyFlags = -1;

    public LinearToolbarRecyclerBinding(View view) {
        Object[] bindings = h_2.I(view, 4, viewIdMap);
        super(view, (RecyclerView) bindings[3], (Toolbar) bindings[2]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        P(view);
        synchronized (this) {
            // Sets one pending bit so the initial rebind is scheduled.
            dirtyFlags = 2L;
        }
        L();
    }

    @Override
    public final void F() {
        // Nothing is observed, so a rebind only has to clear the pending flag.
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
