/*
 * Builds the bind-phone binding from an inflated view tree: one call to mapBindings fills ten
 * slots. These are cast and passed in field order to the abstract parent, with slot 1 wrapped as a
 * LayoutLoadingBinding when present. The layout has no variables and no observed fields, so the
 * dirty flag has a single invalidate-all bit and a binding pass only resets it.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBindPhoneBindingImpl extends FragmentBindPhoneBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers here decide where each view lands in the bindings array, and the
        // constructor reads them by the same numbers; for example account is 4 and its wrapper
        // account_input_layout is 3.
        sViewsWithIds.put(com.belralio.box.R.id.layout_loading, 1);
        sViewsWithIds.put(com.belralio.box.R.id.app_bar, 2);
        sViewsWithIds.put(com.belralio.box.R.id.account_input_layout, 3);
        sViewsWithIds.put(com.belralio.box.R.id.account, 4);
        sViewsWithIds.put(com.belralio.box.R.id.code_input_layout, 5);
        sViewsWithIds.put(com.belralio.box.R.id.code, 6);
        sViewsWithIds.put(com.belralio.box.R.id.send_button, 7);
        sViewsWithIds.put(com.belralio.box.R.id.count, 8);
        sViewsWithIds.put(com.belralio.box.R.id.bind_button, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine ids above at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's field order, not slot order, so slot 4 comes first; the
        // loading view is wrapped only when found, otherwise layoutLoading is null.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , bindings[1] != null ? LayoutLoadingBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variable bit, invalidate-all takes bit 0 (0x1).
                mDirtyFlags = 0x1L;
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
        // Reports every id as set while storing nothing, since this binding holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, the parent got 0, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock leaves hasPendingBindings false after this pass;
            // nothing else is written because no view takes an expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
