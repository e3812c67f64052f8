/*
 * Shows or hides the clear button of the box-category dialog according to the model's showClear
 * value after finding the layout's views once. Bit 0x1 of the flag word marks a replaced model and
 * bit 0x2 marks a full invalidation. setViewModel and invalidateAll set these bits and call
 * requestRebind. executeBindings takes and zeroes the word under the lock, then sets the button's
 * visibility if either bit was present.
 */
package com.belralio.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;

public class DialogChooseBoxCategoryBindingImpl extends DialogChooseBoxCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 of the bindings array are filled by id; slot 0 holds the root and slot 1
        // the clear button, which the layout marks for mapBindings because an expression targets
        // it.
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.close_button, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public DialogChooseBoxCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array in one walk of the view tree, and the private
        // constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogChooseBoxCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Removes the marker tags that mapBindings relied on, so these views' tags are empty once
        // binding is set up.
        this.clearButton.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so later lookups on that root reuse it.
        setRootTag(root);
        // Sets bit 0x2 so the first pass runs even without a model and the button starts GONE.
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
        // Id 1 is the only id routed to setViewModel; any other id returns false so generic
        // callers know the variable is absent here.
        if (1 == variableId) {
            setViewModel((com.belralio.box.ui.fragments.boxcategory.ChooseBoxCategoryDialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belralio.box.ui.fragments.boxcategory.ChooseBoxCategoryDialogModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs registered listeners that bindable property 1 changed, then asks for a rebind.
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
        // Taking the snapshot and zeroing it inside the lock keeps a concurrent setViewModel from
        // being lost: its bit is either in this copy or waits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belralio.box.ui.fragments.boxcategory.ChooseBoxCategoryDialogModel viewModel = mViewModel;
        int clearButtonVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x3L) != 0) {
            boolean viewModelShowClear = false;
            if (viewModel != null) {
                viewModelShowClear = viewModel.getShowClear();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelShowClear ? 0x8L : 0x4L;
            }
            if (!viewModelShowClear) {
                clearButtonVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.clearButton.setVisibility(clearButtonVisibility);
        }
    }
    // dirty flag: 0x1L view model changed, 0x2L everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
