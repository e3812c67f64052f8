/*
 * Minimal ViewDataBinding that forwards its construction arguments and does nothing when bound.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

/**
 * Plain binding with no views, observed fields or pending bits; dirtyFlags starts at 0, so hasPendingBindings stays
 * false until set elsewhere.
 */
public final class ProgressBinding extends ViewDataBinding {
	public ProgressBinding(int localFieldCount, View rootView, Object localFieldObjects) {
		// The arguments arrive in a different order from the superclass: localFieldObjects goes
		// first, as the binding component, and localFieldCount goes last, as the count of observed
		// fields.
		super(localFieldObjects, rootView, localFieldCount);
	}
	
	public long dirtyFlags;
	@Override
	public final void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0x0L;
		}
		
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if(this.dirtyFlags != 0x0L) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch(localFieldId) {
			default: {
				return false;
			}
		}
	}
	

    /**
     * Requests a rebind without marking anything dirty.
     */
    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
