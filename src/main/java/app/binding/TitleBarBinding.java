package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belralio.box.R;

/**
 * Binding with no observed fields; the title slot is resolved but not kept.
 */
public final class TitleBarBinding extends BaseItemBinding {
	public TitleBarBinding(View rootView) {
		// Two slots: the root and title at index 1.
		this(rootView, I(rootView, 2, VIEW_IDS));
	}
	
	private TitleBarBinding(View rootView, Object[] bindings) {
		super(0, rootView, null);
		
		((ConstraintLayout) bindings[0]).setTag(null);
		
		P(rootView);
		{
			synchronized(this) {
				// One pending bit so the first pass runs once.
				dirtyFlags = 0x2L;
			}
		}
		L();
	}
	
	// maps view ids to their index in the bindings array
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	public long dirtyFlags = -0x1L;
	static {
				VIEW_IDS.put(R.id.title, 0x1);
			}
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
