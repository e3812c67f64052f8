/*
 * Concrete binding for a title editing dialog. mapBindings resolves nine views once; the close
 * button, save button and title field go to the superclass, and the rest are cast into locals.
 * With no variables and no observed fields, mDirtyFlags is the only state: the constructor sets it
 * to 2 and asks for a rebind, executeBindings zeroes it, and hasPendingBindings reports whether it
 * is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;

/**
 * Title editing screen; only the root tag is bound, the other views are located through
 * sViewsWithIds.
 */
public final class DialogRenameBoxCategoryBinding extends EditableButtonsBinding {

	public long mDirtyFlags;
	/**
	 * Id-to-slot table filled by the static block. Its slot numbers must match the casts in the
	 * private constructor; for example, save_button at 6 becomes the AppCompatButton argument.
	 */
	public static final SparseIntArray sViewsWithIds;

	public DialogRenameBoxCategoryBinding(android.view.View view) {
		// Nine slots: index 0 is the root, indexes 1 to 8 come from the id table below.
		this(view, databinding.ViewDataBinding.mapBindings(view, 9, sViewsWithIds));
	}

	// The layout's views are resolved once, before the superclass constructor needs them.
	private DialogRenameBoxCategoryBinding(View view, Object[] objArr) {
		super(view, (AppCompatImageButton) objArr[3], (AppCompatButton) objArr[6], (AppCompatEditText) objArr[4]);
		// Set to -1 first, then overwritten with 2 in the synchronized block below.
		mDirtyFlags = -1L;
		AppBarLayout appBarLayout = (AppBarLayout) objArr[1];
		LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) objArr[5];
		ConstraintLayout constraintLayout = (ConstraintLayout) objArr[7];
		ProgressBar progressBar = (ProgressBar) objArr[8];
		Toolbar toolbar = (Toolbar) objArr[2];
		FrameLayout frameLayout = (FrameLayout) objArr[0];
		frameLayout.setTag((Object) null);
		setRootTag(view);
		synchronized (this) {
			mDirtyFlags = 2L;
		}
		// The pending bit is already set just above, so this call only asks for the rebind.
		invalidateAll();
	}

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		sViewsWithIds = sparseIntArray;
		sparseIntArray.put(R.id.app_bar, 1);
		sparseIntArray.put(R.id.tool_bar, 2);
		sparseIntArray.put(R.id.close_button, 3);
		sparseIntArray.put(R.id.title_edit, 4);
		sparseIntArray.put(R.id.bottom_layout, 5);
		sparseIntArray.put(R.id.save_button, 6);
		sparseIntArray.put(R.id.loading_layout, 7);
		sparseIntArray.put(R.id.loading_progress, 8);
	}

	@Override
	public final void executeBindings() {
		// No expressions are bound, so clearing the flags is all a rebind has to do.
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// Any nonzero value counts as pending, so both -1 and 2 report true until
			// executeBindings runs.
			return mDirtyFlags != 0;
		}
	}

	@Override
	public final boolean onFieldChange(int i, int i2, Object obj) {
		return false;
	}

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * Always false, because there are no variables to accept.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
