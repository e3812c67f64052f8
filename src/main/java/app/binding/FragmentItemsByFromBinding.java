/*
 * Binds a refreshable list page whose only bound value is the back button's visibility, read from
 * the view model's headerVisibility LiveData. The constructor maps eight slots, passes the loading
 * include, back button, empty-state layout, list, swipe layout and toolbar to
 * RefreshableListBinding, then schedules a pass with bit 4. Each pass copies and clears the flags,
 * re-registers headerVisibility at local field 0 and sets the button's visibility. Changes to that
 * LiveData come back through onFieldChange as bit 1, while setVariable and invalidateAll assign
 * bit 4.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;

import app.detail.ItemListViewModel;
import com.belralio.box.databinding.LayoutLoadingBinding;

/**
 * Binds a refreshable list page; the back button visibility follows the view model's
 * headerVisibility.
 */
public final class FragmentItemsByFromBinding extends RefreshableListBinding {

    /**
     * Slots 2 to 7 by id; slot 0 is the root and slot 1 the back button, both found by tag. The
     * array size of 8 in the constructor covers index 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.layout_loading, 2);
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.null_data_layout, 7);
    }

    public FragmentItemsByFromBinding(View root) {
        this(root, mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private FragmentItemsByFromBinding(View root, Object[] bindings) {
        // Slot 1 is the back button, tagged in the layout instead of listed in sViewsWithIds.
        super(root, bindings[2] != null ? LayoutLoadingBinding.bind((View) bindings[2]) : null,
                (AppCompatImageButton) bindings[1], (ConstraintLayout) bindings[7], (RecyclerView) bindings[6],
                (SwipeRefreshLayout) bindings[5], (Toolbar) bindings[4]);
        final AppBarLayout appBar = (AppBarLayout) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // backButton is the field the superclass set from slot 1; its tag is cleared like the root
        // container's.
        this.backButton.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 4 is the initial pass bit; the mask 7 also covers bit 1 (header value) and bit 2
            // (view model).
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so a bit set while the pass runs survives for the
            // next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemListViewModel viewModel = this.mViewModel;
        long viewModelDirty = dirtyFlags & 7L;
        // Example: headerVisibility holding View.GONE (8) gives 8 here, while a null value unboxes
        // to 0, which is View.VISIBLE.
        int backButtonVisibility = 0;
        if (viewModelDirty != 0L) {
            androidx.lifecycle.MutableLiveData headerVisibility;
            if (viewModel != null) {
                headerVisibility = viewModel.headerVisibility;
            } else {
                headerVisibility = null;
            }
            // Registering on every dirty pass moves the observer to whichever headerVisibility is
            // current; null here leaves field 0 with nothing observed.
            updateLiveDataRegistration(0, headerVisibility);
            // headerVisibility holds a View visibility constant; safeUnbox turns a null value into a
            // default int.
            backButtonVisibility = safeUnbox(headerVisibility != null ? (Integer) headerVisibility.getValue() : null);
        }
        if (viewModelDirty != 0L) {
            // backButtonVisibility stays 0 (visible) if nothing was dirty, but then it is never
            // applied.
            this.backButton.setVisibility(backButtonVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelHeaderVisibility((androidx.lifecycle.LiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelHeaderVisibility(androidx.lifecycle.LiveData headerVisibility, int fieldId) {
        // Only field id 0, a change of the whole LiveData value, sets bit 1; any other id returns
        // false and changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping a pending bit 1; bit 4 alone still passes the mask
            // 7, so the visibility is read again.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids are refused; a null view model is stored as given.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (app.detail.ItemListViewModel) variable;
        invalidateAll();
        return true;
    }
}
