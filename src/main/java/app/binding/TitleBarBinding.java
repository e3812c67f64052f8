/*
 * Binding for a title bar layout that binds nothing and holds no variables; it maps two slots, the
 * root and the title view, and clears the root's tag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belralio.box.R;

public final class TitleBarBinding extends BaseItemBinding {
	public TitleBarBinding(View rootView) {
		this(rootView, mapBindings(null, rootView, 2, null, VIEW_IDS));
	}
	
	private TitleBarBinding(View rootView, Object[] bindings) {
		super(0, rootView, null);
		
		((ConstraintLayout) bindings[0]).setTag(null);
		
		setRootTag(rootView);
		{
			synchronized(this) {
				// A single pending bit lets the first executeBindings run and clear it; nothing
				// sets it again.
				dirtyFlags = 0x2L;
			}
		}
		requestRebind();
	}
	
	// maps view ids to their index in the bindings array
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	public long dirtyFlags = -0x1L;
	static {
				VIEW_IDS.put(R.id.title, 0x1);
			}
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
	
	/**
	 * No field is ever registered, so every change is refused.
	 */
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch(localFieldId) {
			default: {
				return false;
			}
		}
	}
	

    /**
     * Requests a rebind but sets no bit, so hasPendingBindings stays false.
     */
    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * Accepts no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
