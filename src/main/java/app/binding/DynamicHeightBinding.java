/*
 * Binds a layout whose only mapped view is a DynamicHeightView root, with no variables or observed
 * data, so a rebind just clears the dirty flags.
 */
package app.binding;

import android.view.View;

import com.belralio.box.ui.customviews.DynamicHeightView;

import androidx.databinding.ViewDataBinding;

public final class DynamicHeightBinding extends ViewDataBinding {
    public long dirtyFlags;
    public DynamicHeightBinding(View view) {
        super(null, view, 0);
        // One binding slot: slot 0 is the root, cast to DynamicHeightView.
        Object[] bindings = mapBindings(null, view, 1, null, null);
        this.dirtyFlags = -1;
        ((DynamicHeightView) bindings[0]).setTag(null);
        this.setRootTag(view);
        synchronized(this) {
            // 2 is the full-rebind value, also set by invalidateAll; executeBindings zeroes it
            // without touching any view.
            this.dirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
