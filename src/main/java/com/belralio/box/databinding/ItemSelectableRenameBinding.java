/*
 * Shows a rename entry's current name and its new name from an ItemSelectableRenameItemViewModel.
 * Nothing is observed, so the two texts are written only after setViewModel marks the binding
 * dirty and requests a rebind. executeBindings then reads the current value of each LiveData once.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.ItemSelectableRenameItemViewModel;

/**
 * Data binding for the item_selectable_rename layout: the views that
 * it looks up, and its viewModel variable: the field's own name and the name it is renamed to.
 */
public class ItemSelectableRenameBinding extends ViewDataBinding {
    @Nullable
    protected ItemSelectableRenameItemViewModel mViewModel;
    private boolean mDirty;

    public ItemSelectableRenameBinding(@NonNull View root) {
        // No views are cached; the two text views are looked up on every bind, one by the
        // binding_1 tag and one by id.
        super(DataBindingUtil.getDefaultComponent(), root, 0);
    }

    public void setViewModel(@Nullable ItemSelectableRenameItemViewModel viewModel) {
        mViewModel = viewModel;
        mDirty = true;
        requestRebind();
    }

    @Nullable
    public ItemSelectableRenameItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ItemSelectableRenameItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, because there are no observed fields here that could trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        // A null view model leaves both texts as they were.
        if (mViewModel == null) return;
        ((android.widget.TextView) getRoot().findViewWithTag("binding_1")).setText(mViewModel.getTitle().getValue());
        ((android.widget.TextView) getRoot().findViewById(R.id.rename_to_text_view)).setText(mViewModel.getRename().getValue());
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }
}
