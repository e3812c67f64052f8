package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import r0.h_2;

/**
 * This binding has only a root layout and nothing to bind. Bit 2 exists only so the first pass
 * gets marked as done.
 */
public final class ContainerBinding extends h_2 {
    public long dirtyFlags = -1L;

    public ContainerBinding(View view) {
        // There is no id map, so the array holds just the root at slot 0.
        Object[] objects = h_2.I(view, 1, null);
        super(0, view, null);

        ((ConstraintLayout) objects[0]).setTag(null);

        P(view);

        synchronized (this) {
            dirtyFlags = 2L;
        }

        L();
    }

    @Override
    public final void F() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean J(int localFieldId, int fieldId, Object object) {
        // There are no observed fields, so every notification is declined.
        return false;
    }
}
