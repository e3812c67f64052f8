package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Binding for a layout with no bound views or values.
 */
public final class EmptyLayoutBinding extends r0.h_2 {

    public long dirtyFlags = -1L;

    public EmptyLayoutBinding(View view) {
        // A count of 1 holds only the root, so no id map is needed.
        this(view, r0.h_2.I(view, 1, null));
    }

    private EmptyLayoutBinding(View view, Object[] bindings) {
        super(0, view, null);
        LinearLayoutCompat rootLayout = (LinearLayoutCompat) bindings[0];
        rootLayout.setTag(null);
        final View root = view;
        P(root);
        synchronized (this) {
            // 0x1 marks the single initial pass.
            this.dirtyFlags = 0x1L;
        }
        L();
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean J(final int localFieldId, final int fieldId, final Object object) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void F() {
        // Nothing to bind; this only clears the pending state.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
