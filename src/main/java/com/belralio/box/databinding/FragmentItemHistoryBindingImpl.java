/*
 * Resolves the history layout's views and keeps one text view in step with the view model. The
 * constructor collects views with mapBindings, wraps the loading include in its own binding and
 * schedules a first pass. setViewModel stores the model, sets a dirty bit and requests a rebind;
 * executeBindings then takes and clears the bits under the lock and, when either is set, copies
 * getNullTips into nullTipsText.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belralio.box.R;

public class FragmentItemHistoryBindingImpl extends FragmentItemHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 are filled by view id; slot 0 is the root and slot 1 is nullTipsText, found
        // by its binding tag rather than by id, giving the array size of 7 used below.
        sViewsWithIds.put(R.id.layout_loading, 2);
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.swipe_refresh, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.null_data_layout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final androidx.appcompat.widget.AppCompatTextView nullTipsText;

    public FragmentItemHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentItemHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (bindings[2] != null) ? com.belralio.box.databinding.LayoutLoadingClearBgBinding.bind((View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Both tagged views lose the marker tags mapBindings used to find them before setRootTag
        // records this binding on the root.
        this.rootLayout.setTag(null);
        this.nullTipsText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.nullTipsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.belralio.box.ui.fragments.history.ItemHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belralio.box.ui.fragments.history.ItemHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; notifyPropertyChanged(1) alerts registered
            // callbacks and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNullTips = null;
        com.belralio.box.ui.fragments.history.ItemHistoryViewModel viewModel = mViewModel;

        // Mask 0x3 covers both bits: after only setViewModel the flags are 0x1 and 0x1 & 0x3 is
        // nonzero, and after invalidateAll they are 0x2, also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.nullTips
                    viewModelNullTips = viewModel.getNullTips();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no view model, viewModelNullTips stays null and the text view is given null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nullTipsText, viewModelNullTips);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
