/*
 * Writes an ItemSelectableSettingItemViewModel's title into the row's view tagged binding_1.
 * setViewModel sets mDirty and requests a rebind, and executeBindings clears the flag and reads
 * the title LiveData's current value once. Because nothing is observed, later title changes appear
 * only after the view model is set again.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.ItemSelectableSettingItemViewModel;

/**
 * Data binding for the item_selectable_setting layout: the views that
 * it looks up, and its viewModel variable: the row's title.
 */
public class ItemSelectableSettingBinding extends ViewDataBinding {
    @Nullable
    protected ItemSelectableSettingItemViewModel mViewModel;
    /**
     * True from setViewModel until the next executeBindings, and reported by hasPendingBindings.
     */
    private boolean mDirty;

    public ItemSelectableSettingBinding(@NonNull View root) {
        // No views are cached here, so the tagged text view is searched for on each bind.
        super(DataBindingUtil.getDefaultComponent(), root, 0);
    }

    public void setViewModel(@Nullable ItemSelectableSettingItemViewModel viewModel) {
        mViewModel = viewModel;
        mDirty = true;
        requestRebind();
    }

    @Nullable
    public ItemSelectableSettingItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ItemSelectableSettingItemViewModel) variable);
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
        mDirty = false;
        // The flag is cleared before this check, so a null view model still counts as bound and
        // the text is left untouched.
        if (mViewModel == null) return;
        ((android.widget.TextView) getRoot().findViewWithTag("binding_1")).setText(mViewModel.getTitle().getValue());
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }
}
