/*
 * Binds the delete dialog's views by id and holds no variables or observed fields, so its only
 * work is mapping the views once and clearing its pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belralio.box.R;

public final class DeleteDialogBinding extends FragmentAccountManagerBinding {
	public DeleteDialogBinding(View rootView) {
		// Six slots: 0 is the root FrameLayout and 1 to 5 come from VIEW_IDS; the superclass
		// receives the toolbar (2), the delete button (3) and the loading layout (4).
		this(rootView, mapBindings(null, rootView, 6, null, VIEW_IDS));
	}
	
	private DeleteDialogBinding(View rootView, Object[] bindings) {
		super(rootView, (AppCompatButton) bindings[3], (ConstraintLayout) bindings[4], (Toolbar) bindings[2]);
		
		((FrameLayout) bindings[0]).setTag(null);
		
		setRootTag(rootView);
		{
			synchronized(this) {
				// One pending bit so the first executeBindings runs once.
				dirtyFlags = 0x2L;
			}
		}
		requestRebind();
	}
	
	// maps view ids to their index in the bindings array
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	public long dirtyFlags = -0x1L;
	static {
				VIEW_IDS.put(R.id.app_bar, 0x1);
				VIEW_IDS.put(R.id.tool_bar, 0x2);
				VIEW_IDS.put(R.id.delete_button, 0x3);
				VIEW_IDS.put(R.id.loading_layout, 0x4);
				VIEW_IDS.put(R.id.loading_progress, 0x5);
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
	
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch(localFieldId) {
			default: {
				return false;
			}
		}
	}
	

    /**
     * Requests a rebind without setting any dirty bit, so after the first pass hasPendingBindings
     * stays false.
     */
    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * Accepts no variable id; every call returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
