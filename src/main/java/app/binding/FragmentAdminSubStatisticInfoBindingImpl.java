/*
 * Concrete binding for the single list screen. It maps the root and the recycler view once, passes
 * the list to its base class, clears the root's tag and registers the root. Its only state is
 * mDirtyFlags: the constructor sets it to 2 before requesting a rebind, executeBindings resets it
 * to 0, and hasPendingBindings tests it for nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.R;

/**
 * Screen holding a single list; no observable fields, so onFieldChange never marks anything dirty.
 */
public final class FragmentAdminSubStatisticInfoBindingImpl extends FragmentAdminSubStatisticInfoBinding {

	public long mDirtyFlags;
	/**
	 * Holds one entry, recycler_view at slot 1. Slot 0 is the root, which needs no id.
	 */
	public static final SparseIntArray sViewsWithIds;
	public FragmentAdminSubStatisticInfoBindingImpl(android.view.View view) {
		// Two slots: the root at 0 and the recycler view at 1, as listed in the id table.
		this(view, databinding.ViewDataBinding.mapBindings(view, 2, sViewsWithIds));
	}

	// The layout's views are resolved once, before the superclass constructor needs them.
	private FragmentAdminSubStatisticInfoBindingImpl(View view, Object[] objArr) {
		super((RecyclerView) objArr[1], view);
		mDirtyFlags = -1L;
		ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
		// The root's layout tag is cleared so that setRootTag can attach this binding to the view.
		constraintLayout.setTag((Object) null);
		setRootTag(view);
		synchronized (this) {
			mDirtyFlags = 2L;
		}
		invalidateAll();
	}

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		sViewsWithIds = sparseIntArray;
		sparseIntArray.put(R.id.recycler_view, 1);
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public final boolean onFieldChange(int i, Object obj, int i2) {
		return false;
	}

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * No variables are declared, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
