package app.binding;

import android.view.View;

/**
 * Plain binding with no views, observed fields or pending bits; dirtyFlags starts at 0, so G stays
 * false until set elsewhere.
 */
public final class ProgressBinding extends r0.h_2 {
	public ProgressBinding(int localFieldCount, View rootView, Object localFieldObjects) {
		super(localFieldCount, rootView, localFieldObjects);
	}
	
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
