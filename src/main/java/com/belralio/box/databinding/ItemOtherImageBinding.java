/*
 * Keeps an image model for an image row but binds none of it. No child view is looked up and every
 * data binding hook does nothing, so showing the image is left to the code that owns the root.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.ImageViewModel;

/**
 * Data binding for the item_other_image layout: the views that
 * it looks up, and its viewModel variable, which nothing in the layout binds.
 */
public class ItemOtherImageBinding extends ViewDataBinding {
    @Nullable
    protected ImageViewModel mViewModel;

    public ItemOtherImageBinding(@NonNull View root) {
        // Count 0 and no lookups: the binding consists of the root alone.
        super(DataBindingUtil.getDefaultComponent(), root, 0);
    }

    public void setViewModel(@Nullable ImageViewModel viewModel) {
        // Assignment only. No view is updated and no rebinding is scheduled.
        mViewModel = viewModel;
    }

    @Nullable
    public ImageViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR.viewModel is the only id accepted. Returning false for the rest tells a generic
        // caller the variable is not in this layout.
        if (BR.viewModel == variableId) {
            setViewModel((ImageViewModel) variable);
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
