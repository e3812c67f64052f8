/*
 * Connects the moment-detail layout's views to a binding object. mapBindings walks the root view
 * once and fills a seven-slot array. The private constructor hands slots 1 to 6 to the parent as
 * typed views and keeps slot 0 as the root CoordinatorLayout. The view model is only stored:
 * executeBindings writes nothing to any view and just clears the dirty flags, so
 * hasPendingBindings turns false after each pass.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMomentDetailBindingImpl extends FragmentMomentDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array; these numbers must match the
        // indexes the private constructor casts, or a view lands in the wrong field or the cast
        // fails.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belralio.box.R.id.swipe_refresh, 1);
        sViewsWithIds.put(com.belralio.box.R.id.recycler_view, 2);
        sViewsWithIds.put(com.belralio.box.R.id.loading_layout, 3);
        sViewsWithIds.put(com.belralio.box.R.id.loading_progress, 4);
        sViewsWithIds.put(com.belralio.box.R.id.header_layout, 5);
        sViewsWithIds.put(com.belralio.box.R.id.tool_bar, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public FragmentMomentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: slot 0 for the root plus the six ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMomentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the view tag on the root layout before setRootTag records this binding on root.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is set; it replaces the all-ones starting value of mDirtyFlags
        // with 0x2 and schedules a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit in the flag mapping below; any non-zero value keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is recognized; any other id returns false so the caller knows the
        // variable was not taken.
        if (1 == variableId) {
            setViewModel((com.belralio.box.ui.fragments.moment.MomentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belralio.box.ui.fragments.moment.MomentDetailViewModel ViewModel) {
        // Stores the model without setting a dirty flag or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding registers no observed fields (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
