/*
 * Concrete binding for dialog_add_box. The public constructor walks the inflated tree once,
 * collecting the root FrameLayout and the eleven identified views into an array. It hands them to
 * the parent in a fixed order, then marks everything dirty and requests a rebind. setVariable
 * routes the view model into setViewModel, which only stores it. executeBindings clears the dirty
 * flags without touching any view, and mDirtyFlags is the shared state, read and written under a
 * lock on this.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.ui.fragments.box.AddBoxViewModel;

public class DialogAddBoxBindingImpl extends DialogAddBoxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry gives a view id its index in the bindings array. Indices 1 to 11, plus the
        // root at 0, give the array size of 12 passed to mapBindings.
        sViewsWithIds.put(com.belralio.box.R.id.app_bar, 1);
        sViewsWithIds.put(com.belralio.box.R.id.tool_bar, 2);
        sViewsWithIds.put(com.belralio.box.R.id.close_button, 3);
        sViewsWithIds.put(com.belralio.box.R.id.title_edit, 4);
        sViewsWithIds.put(com.belralio.box.R.id.public_layout, 5);
        sViewsWithIds.put(com.belralio.box.R.id.public_switch, 6);
        sViewsWithIds.put(com.belralio.box.R.id.tip_text, 7);
        sViewsWithIds.put(com.belralio.box.R.id.bottom_layout, 8);
        sViewsWithIds.put(com.belralio.box.R.id.save_button, 9);
        sViewsWithIds.put(com.belralio.box.R.id.loading_layout, 10);
        sViewsWithIds.put(com.belralio.box.R.id.loading_progress, 11);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public DialogAddBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogAddBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot assigned above. For example, slot 8 is bottom_layout and
        // goes into the bottomLayout parameter, so a changed index would cast the wrong view.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.Switch) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to identify the root, so that setRootTag can then
        // store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialisers run before this point, so this replaces the all-ones starting flags
        // with 0x2 and schedules the first executeBindings.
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
        // Stays true from construction until executeBindings resets the flags to 0.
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
        // Id 1 is the only variable accepted. The cast throws ClassCastException for a non-null
        // object of another type, and any other id returns false to show that nothing was stored.
        if (1 == variableId) {
            setViewModel((com.belralio.box.ui.fragments.box.AddBoxViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddBoxViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so the views
        // are unaffected.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
