/*
 * Implements the title dialog binding: the static table assigns seven view ids to slots 1 to 7 of
 * the array that mapBindings fills, with the root, a LinearLayoutCompat, in slot 0. The
 * constructor casts those slots into the base fields and marks the binding dirty. executeBindings
 * later just clears the flags, so the views get no values from the model.
 */
package com.belralio.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;

public class DialogItemTitleBindingImpl extends DialogItemTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.title_edit, 4);
        sViewsWithIds.put(R.id.bottom_layout, 5);
        sViewsWithIds.put(R.id.skip_button, 6);
        // save_button sits in slot 7 and skip_button in slot 6, so the constructor must read them
        // in that order.
        sViewsWithIds.put(R.id.save_button, 7);
    }

    private final LinearLayoutCompat rootView;
    private long mDirtyFlags = -1L; // 标志脏数据
    public DialogItemTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 8: the root plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogItemTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[7] goes to saveButton and bindings[6] to skipButton, matching the base class's
        // parameter order.
        super(bindingComponent, root, 0, (AppBarLayout)bindings[1], (LinearLayoutCompat) bindings[5], (AppCompatImageButton) bindings[3], (AppCompatButton) bindings[7], (AppCompatButton) bindings[6], (AppCompatEditText) bindings[4], (Toolbar) bindings[2]);
        this.rootView = (LinearLayoutCompat) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll(); // 检查数据 执行绑定
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, and 0x2 stays until executeBindings sets the
            // flags to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind(); // 刷新数据
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Handles only id 1, casting it to the title model. Other ids return false, and an object
        // of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setViewModel((com.belralio.box.ui.customviewmodels.ItemTitleDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.belralio.box.ui.customviewmodels.ItemTitleDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
