/*
 * Wraps an already inflated root and its LinearLayout container in a binding with no variables and
 * no observed fields.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;

public final class EmptyViewBinding extends ViewDataBinding {
	/**
	 * Takes the container directly rather than through mapBindings, and neither tags the root nor
	 * requests a rebind, so dirtyFlags stays at its default 0.
	 */
	public EmptyViewBinding(View rootView, LinearLayout container) {
		super(null, rootView, 0);
		this.container = container;
	}
	
	public final LinearLayout container;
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
	

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
