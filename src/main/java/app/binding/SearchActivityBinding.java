/*
 * Maps the search screen's views into FragmentSearchUsersBinding: the loading include, the
 * empty-result layout, the results list, the search bar and the toolbar. It binds no data, so the
 * only pass that finds work is the first one after construction.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.R;

import views.LoadingLayoutBinding;

public final class SearchActivityBinding extends FragmentSearchUsersBinding {
	public SearchActivityBinding(View rootView) {
		// Seven slots: 0 is the root ConstraintLayout and 1 to 6 are filled from VIEW_IDS.
		this(rootView, mapBindings(null, rootView, 7, null, VIEW_IDS));
	}
	
	private SearchActivityBinding(View rootView, Object[] bindings) {
		// The loading include in slot 1 is wrapped with LoadingLayoutBinding.bind, or passed as
		// null when the layout has none.
		super(rootView, bindings[1] != null ? LoadingLayoutBinding.bind((View) bindings[1]) : null, (ConstraintLayout) bindings[6], (RecyclerView) bindings[5], (AppCompatEditText) bindings[4], (Toolbar) bindings[3]);
		
		((ConstraintLayout) bindings[0]).setTag(null);
		
		setRootTag(rootView);
		{
			synchronized(this) {
				// One pending bit makes the first executeBindings run once and then clear it.
				dirtyFlags = 0x2L;
			}
		}
		requestRebind();
	}
	
	// maps view ids to their index in the bindings array
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	public long dirtyFlags = -0x1L;
	static {
				VIEW_IDS.put(R.id.layout_loading, 0x1);
				VIEW_IDS.put(R.id.app_bar, 0x2);
				VIEW_IDS.put(R.id.tool_bar, 0x3);
				VIEW_IDS.put(R.id.search_bar, 0x4);
				VIEW_IDS.put(R.id.recycler_view, 0x5);
				VIEW_IDS.put(R.id.null_data_layout, 0x6);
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
	 * Nothing is ever registered, so every reported change is refused.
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
     * Requests a rebind without setting a dirty bit.
     */
    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * No variable id is accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
