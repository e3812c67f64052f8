package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import r0.h_2;

/**
 * Binding for a bare LinearLayout root with no child views or observed fields.
 */
public final class LinearItemBinding extends h_2 {

    public long dirtyFlags = -1;

    public LinearItemBinding(View view) {
        Object[] bindings = h_2.I(view, 1, null);
        super(0, view, null);
        ((LinearLayout) bindings[0]).setTag(null);
        P(view);
        synchronized (this) {
            // One pending bit so the first rebind runs.
            dirtyFlags = 1L;
        }
        L();
    }

    @Override
    public final void F() {
        // Nothing is bound, so a rebind only clears the pending state.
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
