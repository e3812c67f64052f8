/*
 * Binding for a layout with a ConstraintLayout root and no bound values. Its only state is
 * dirtyFlags, which the constructor and invalidateAll set to 2 and executeBindings clears, so
 * hasPendingBindings is true only between those calls.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class ContainerBinding extends ViewDataBinding {
    public long dirtyFlags = -1L;

    public ContainerBinding(View view) {
        super(null, view, 0);
        // mapBindings is asked for one slot, which holds the root layout.
        Object[] objects = mapBindings(null, view, 1, null, null);

        ((ConstraintLayout) objects[0]).setTag(null);

        setRootTag(view);

        synchronized (this) {
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * This layout has no observed fields or variables, so every change and every variable id is
     * refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
