/*
 * Binds a recycler-container layout whose empty-state text comes from RemindListViewModel.tip.
 * setVariable stores the view model and calls invalidateAll, which sets flag 2 and requests a
 * rebind; executeBindings then copies tip into emptyText. tip is read as a plain field, so later
 * changes to it show only after another setVariable or invalidateAll.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.R;

import com.belralio.box.databinding.LayoutLoadingBinding;
import app.remind.RemindListViewModel;

public final class EmptyListBinding extends RecyclerContainerBinding {

    /**
     * Ids fill slots 2 to 4; slot 1 (emptyText) and slot 0 (the root) are not listed.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;
    /**
     * The slot-1 text view, kept as a field because executeBindings writes its text.
     */
    public final AppCompatTextView emptyText;

    static {
        sViewsWithIds.put(R.id.layout_loading, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.null_data_layout, 4);
    }

    public EmptyListBinding(View root) {
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private EmptyListBinding(View root, Object[] bindings) {
        super(root, bindings[2] != null ? LayoutLoadingBinding.bind((View) bindings[2]) : null,
                (ConstraintLayout) bindings[4], (RecyclerView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Throws ClassCastException if slot 1 holds another widget type.
        this.emptyText = (AppCompatTextView) bindings[1];
        this.emptyText.setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RemindListViewModel viewModel = this.viewModel;
        // Mask 3 includes value 2, the flag the constructor and invalidateAll set.
        long viewModelDirty = dirtyFlags & 3L;
        // With no view model the tip passed to the adapter is null.
        String viewModelTip = viewModelDirty != 0L && viewModel != null ? viewModel.tip : null;
        if (viewModelDirty != 0L) {
            TextViewBindingAdapter.setText(this.emptyText, viewModelTip);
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
        // Nothing is registered for observation, so false is returned for every slot.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (app.remind.RemindListViewModel) variable;
        invalidateAll();
        return true;
    }
}
