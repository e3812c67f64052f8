package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.belralio.box.R;
import com.belralio.box.ui.customviews.DynamicHeightView;

import r0.h_2;

/**
 * Binding for a layout whose root is a DynamicHeightView with one more indexed view; it observes
 * nothing, so rebinding only clears the dirty bits.
 */
public final class ColorItemBinding extends SingleViewBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.color_view, 1);
    }

    public long dirtyFlags = -1;

    public ColorItemBinding(View view) {
        // Slot 0 is the root and slot 1 is color_view, so the array needs two entries.
        Object[] bindings = h_2.I(view, 2, viewIdMap);
        super(view, (View) bindings[1]);
        ((DynamicHeightView) bindings[0]).setTag(null);
        P(view);
        synchronized (this) {
            // One pending bit ensures the first rebind runs after construction.
            dirtyFlags = 1L;
        }
        L();
    }

    @Override
    public final void F() {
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
