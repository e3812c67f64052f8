/*
 * Shows the view model's sortText on the sort list screen. The constructor resolves eight view
 * slots and builds the included loading layout's binding. It passes that binding, the empty-data
 * layout, the recycler view and the sort button to the superclass, then queues a full bind.
 * sortText is a plain field rather than LiveData, so nothing is observed and onFieldChange returns
 * false for any input. The text changes only when a pass runs.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;
import com.belralio.box.databinding.LayoutLoadingBinding;
import history.CategoryGridViewModel;

public final class SortListBinding
        extends ConstraintListBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 7 have no binding expression and are found by id. Slot 0 is the root and slot
        // 1 is the tagged sort text view.
        SparseIntArray sparseIntArray = (sViewsWithIds = new SparseIntArray());
        sparseIntArray.put(R.id.layout_loading, 2);
        sparseIntArray.put(R.id.app_bar, 3);
        sparseIntArray.put(R.id.tool_bar, 4);
        sparseIntArray.put(R.id.sort_button, 5);
        sparseIntArray.put(R.id.recycler_view, 6);
        sparseIntArray.put(R.id.null_data_layout, 7);
    }

    @NonNull
    public final AppCompatTextView sortButtonText;
    public long mDirtyFlags = -1;

    public SortListBinding(@NonNull View view) {
        this(view, mapBindings(null, view, 8, null, sViewsWithIds));
    }

    private SortListBinding(@NonNull View root, @NonNull Object[] objArr) {
        // objArr[2] is null when the inflated layout has no layout_loading view, and the
        // superclass then receives null for the loading binding.
        super(root, objArr[2] != null ? LayoutLoadingBinding.bind((View) objArr[2]) : null, (ConstraintLayout) objArr[7], (RecyclerView) objArr[6], (AppCompatImageButton) objArr[5]);
        AppBarLayout appBarLayout = (AppBarLayout) objArr[3];
        Toolbar toolbar = (Toolbar) objArr[4];
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.sortButtonText = ((AppCompatTextView) objArr[1]);
        this.sortButtonText.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 2 is the full-bind bit, and mask 3 in executeBindings includes it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CategoryGridViewModel itemViewModel = this.itemViewModel;
        String sortText = null;
        if ((dirtyFlags & 3L) != 0L) {
            // A null view model leaves sortText null, which clears the button text.
            if (itemViewModel != null) {
                sortText = itemViewModel.sortText;
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.sortButtonText, sortText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object observable, int i2) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resetting to 2 forces the same full pass as construction, so a changed sortText
            // shows after this call.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
