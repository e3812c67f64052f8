/*
 * Maps the media picker type layout onto ActionButtonRecyclerBinding's close button and list and
 * binds no data. Construction sets the dirty mask to 2 and asks for a rebind. executeBindings only
 * resets the mask to 0, and that mask is all hasPendingBindings looks at.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;

/**
 * Screen with a close button over a list; only the root is tagged for binding.
 */
public final class DialogChooseMediaPickerTypeBinding extends ActionButtonRecyclerBinding {

	public long mDirtyFlags;
	public static final SparseIntArray sViewsWithIds;
	public DialogChooseMediaPickerTypeBinding(android.view.View view) {
		// Five slots: the root at 0 and four views from the id table, whose numbers the
		// constructor casts rely on.
		this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
	}

	// The layout's views are resolved once, before the superclass constructor needs them.
	private DialogChooseMediaPickerTypeBinding(View view, Object[] objArr) {
		// The close button and list go to the superclass; the app bar and toolbar are resolved but
		// not kept.
		super(view, (AppCompatImageButton) objArr[3], (RecyclerView) objArr[4]);
		mDirtyFlags = -1L;
		AppBarLayout appBarLayout = (AppBarLayout) objArr[1];
		Toolbar toolbar = (Toolbar) objArr[2];
		LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) objArr[0];
		linearLayoutCompat.setTag((Object) null);
		setRootTag(view);
		synchronized (this) {
			mDirtyFlags = 2L;
		}
		// Here invalidateAll only requests a rebind and leaves the mask as it is. The 2 set just
		// above is what keeps hasPendingBindings true until that pass runs.
		invalidateAll();
	}

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		sViewsWithIds = sparseIntArray;
		sparseIntArray.put(R.id.app_bar, 1);
		sparseIntArray.put(R.id.tool_bar, 2);
		sparseIntArray.put(R.id.close_button, 3);
		sparseIntArray.put(R.id.recycler_view, 4);
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// This runs in the rebind pass the constructor requests and turns hasPendingBindings
			// back to false.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }
}
