/*
 * Binding for a layout with no variables and no observed data. The constructor marks bit 0x1 and
 * requests a pass, executeBindings() only clears the flags, onFieldChange() and setVariable()
 * always return false, and invalidateAll() sets 0x1 again, so hasPendingBindings() is true only
 * between a request and the next pass.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class EmptyLayoutBinding extends ViewDataBinding {

    public long dirtyFlags = -1L;

    public EmptyLayoutBinding(View view) {
        // mapBindings() fills one slot, the root layout; no ids are mapped, so null is passed for
        // the index table.
        this(view, mapBindings(null, view, 1, null, null));
    }

    private EmptyLayoutBinding(View view, Object[] bindings) {
        super(null, view, 0);
        LinearLayoutCompat rootLayout = (LinearLayoutCompat) bindings[0];
        rootLayout.setTag(null);
        final View root = view;
        setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
