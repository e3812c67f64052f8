/*
 * Concrete binding for dialog_add_box_category. The public constructor walks the inflated tree
 * once, collecting the root FrameLayout and eight identified views into an array. It passes them
 * to the parent in a fixed order, then marks everything dirty and requests a rebind. setVariable
 * sends the view model to setViewModel, which only stores it. executeBindings just clears
 * mDirtyFlags, the shared state that every accessor reads and writes under a lock on this.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.ui.fragments.boxcategory.AddBoxCategoryViewModel;

public class DialogAddBoxCategoryBindingImpl extends DialogAddBoxCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to an index in the bindings array. Indices 1 to 8, plus the root at 0,
        // give the size of 9 handed to mapBindings.
        sViewsWithIds.put(com.belralio.box.R.id.app_bar, 1);
        sViewsWithIds.put(com.belralio.box.R.id.tool_bar, 2);
        sViewsWithIds.put(com.belralio.box.R.id.close_button, 3);
        sViewsWithIds.put(com.belralio.box.R.id.title_edit, 4);
        sViewsWithIds.put(com.belralio.box.R.id.bottom_layout, 5);
        sViewsWithIds.put(com.belralio.box.R.id.save_button, 6);
        sViewsWithIds.put(com.belralio.box.R.id.loading_layout, 7);
        sViewsWithIds.put(com.belralio.box.R.id.loading_progress, 8);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public DialogAddBoxCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogAddBoxCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot assigned above. For example, slot 5 is bottom_layout and
        // feeds the bottomLayout parameter, so a changed index would cast the wrong view.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to identify the root, so setRootTag can store this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after field initialisers, so the all-ones starting flags become 0x2 and the first
        // executeBindings is scheduled.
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
        // Only id 1 is accepted. A non-null object of the wrong type throws ClassCastException,
        // and other ids return false to show nothing was stored.
        if (1 == variableId) {
            setViewModel((com.belralio.box.ui.fragments.boxcategory.AddBoxCategoryViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddBoxCategoryViewModel ViewModel) {
        // Stores the reference only. No dirty bit is set and no rebind is requested, so the views
        // stay as they are.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, resetting the flags is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
