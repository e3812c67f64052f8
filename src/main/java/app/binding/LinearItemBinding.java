/*
 * Binds a plain linear layout with no variables or observed sources; each rebind only clears the
 * pending flag.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public final class LinearItemBinding extends ViewDataBinding {

    public long dirtyFlags = -1;

    public LinearItemBinding(View view) {
        super(null, view, 0);
        // One slot and no id map: slot 0 is the root LinearLayout, whose tag is then cleared.
        Object[] bindings = mapBindings(null, view, 1, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // A nonzero flag keeps hasPendingBindings true until the first executeBindings runs.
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
