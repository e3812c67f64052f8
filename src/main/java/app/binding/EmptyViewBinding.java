package app.binding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Wraps a given container view; no fields are observed and there is no setup pass, so dirtyFlags
 * starts at 0.
 */
public final class EmptyViewBinding extends r0.h_2 {
	public EmptyViewBinding(View rootView, LinearLayout container) {
		super(0, rootView, null);
		this.container = container;
	}
	
	public final LinearLayout container;
	public long dirtyFlags;
	@Override
	public final void F() {
		synchronized(this) {
			this.dirtyFlags = 0x0L;
		}
		
	}
	
	@Override
	public final boolean G() {
		synchronized(this) {
			if(this.dirtyFlags != 0x0L) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public final boolean J(int localFieldId, int fieldId, Object object) {
		switch(localFieldId) {
			default: {
				return false;
			}
		}
	}
	
}
