/*
 * Wraps a moment row's root view and stores its model without binding anything. No child views are
 * resolved, so the owner reaches the layout through getRoot.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.MomentViewModel;

/**
 * Data binding for the item_moment layout: the views that
 * it looks up, and its viewModel variable, which nothing in the layout binds.
 */
public class ItemMomentBinding extends ViewDataBinding {
    @Nullable
    protected MomentViewModel mViewModel;

    public ItemMomentBinding(@NonNull View root) {
        // The count is 0 and there are no view lookups, so the binding holds only the root.
        super(DataBindingUtil.getDefaultComponent(), root, 0);
    }

    public void setViewModel(@Nullable MomentViewModel viewModel) {
        // Stores the model only. Nothing on screen reflects it.
        mViewModel = viewModel;
    }

    @Nullable
    public MomentViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for BR.viewModel alone. A model of the wrong type throws ClassCastException
        // at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((MomentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
