/*
 * Connects the views of one fragment layout to an ItemsByFromViewModel and keeps one view property
 * in step with it: the more button's visibility follows the view model's menu button visibility
 * LiveData. Setting the view model, a change in that LiveData, or invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, re-reads
 * the LiveData, moves its listener onto it and applies the value. Every read and write of the
 * flags happens under the binding's own lock.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belralio.box.R;

public class FragmentItemsByFromBindingImpl extends FragmentItemsByFromBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 (the root and the
        // more button) are not listed, so mapBindings has to locate those two through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_loading, 2);
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.null_data_layout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentItemsByFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentItemsByFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the visibility LiveData, at local id
        // 0. The view arguments follow the superclass constructor's parameter order, not slot
        // order. The included loading layout gets its own binding only when its root view was
        // found in slot 2.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (bindings[2] != null) ? com.belralio.box.databinding.LayoutLoadingBinding.bind((View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by the invalidate
                // bit. That bit still falls inside the 0x7 mask, so executeBindings does a full
                // re-read either way.
                mDirtyFlags = 0x4L;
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
        // Only variable id 1 is accepted. For any other id nothing changes and false is returned,
        // telling the caller the variable is not part of this layout.
        if (1 == variableId) {
            setViewModel((com.belralio.box.ui.fragments.item.ItemsByFromViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belralio.box.ui.fragments.item.ItemsByFromViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMenuButtonVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMenuButtonVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMenuButtonVisibility, int fieldId) {
        // fieldId 0 is the whole-value notification a LiveData change delivers. Only that case
        // sets flag 0x1 and returns true, which asks the library to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags in one locked step. A change that arrives after this
            // point sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMenuButtonVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMenuButtonVisibility = null;
        com.belralio.box.ui.fragments.item.ItemsByFromViewModel viewModel = mViewModel;
        java.lang.Integer viewModelMenuButtonVisibilityGetValueJavaLangInteger = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getMenuButtonVisibility()
                    viewModelMenuButtonVisibility = viewModel.getMenuButtonVisibility();
                }
                // Moves the listener at local id 0 onto the current LiveData, or drops it when the
                // view model or its LiveData is null. Without this, the button would stay tied to
                // a previous view model's LiveData.
                updateLiveDataRegistration(0, viewModelMenuButtonVisibility);


                if (viewModelMenuButtonVisibility != null) {
                    // read viewModel.getMenuButtonVisibility().getValue()
                    viewModelMenuButtonVisibilityGetValueJavaLangInteger = viewModelMenuButtonVisibility.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getMenuButtonVisibility().getValue())
                viewModelMenuButtonVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMenuButtonVisibilityGetValueJavaLangInteger);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.moreButton.setVisibility(viewModelMenuButtonVisibilityGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.menuButtonVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
