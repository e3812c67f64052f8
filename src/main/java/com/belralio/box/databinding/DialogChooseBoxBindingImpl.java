/*
 * Keeps the clear button's visibility in step with the choose-box view model's showClear value
 * after locating the layout's views once. A flag word records pending work. setViewModel and
 * invalidateAll set bits and request a rebind. executeBindings later copies the word and clears it
 * under the object lock, then writes to the views. Visibility is recomputed when bit 0x1 (model
 * replaced) or 0x2 (all invalidated) is set.
 */
package com.belralio.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;

public class DialogChooseBoxBindingImpl extends DialogChooseBoxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go into slots 2 to 5 of the bindings array; mapBindings fills slot 0
        // with the root and slot 1 with the clear button, which the layout marks because it
        // carries an expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.close_button, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public DialogChooseBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once to fill six slots, and the private constructor
        // casts them into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogChooseBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears the marker tag that mapBindings used to find these views, which leaves the tag
        // free after construction.
        this.clearButton.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup of the root returns it rather
        // than mapping the tree again.
        setRootTag(root);
        // Gives a pending pass even when no model is ever set, so the first executeBindings hides
        // the clear button.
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
        // Only id 1 is accepted; returning false for any other id tells generic callers that this
        // layout has no such variable.
        if (1 == variableId) {
            setViewModel((com.belralio.box.ui.fragments.box.ChooseBoxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belralio.box.ui.fragments.box.ChooseBoxViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Raises a change event for bindable property 1 before the rebind is requested.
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
        // Reading and clearing under the lock means a setViewModel running concurrently either
        // lands in this snapshot or sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belralio.box.ui.fragments.box.ChooseBoxViewModel viewModel = mViewModel;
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
