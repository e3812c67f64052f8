/*
 * Concrete binding for the key-value detail row: the constructor finds the title and value views
 * and passes them to the ItemCellKeyValueInDetailBinding base. setViewModel stores the model,
 * marks the binding dirty and asks for a rebind; executeBindings then clears the flag and copies
 * the model's current title and value into the two text views.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belralio.box.BR;
import com.belralio.box.R;

/**
 * The item_cell_key_value_in_detail binding that the data binding compiler would generate from ItemCellKeyValueInDetailBinding: it looks
 * up the views by id and shows the viewModel variable's title and value in them.
 */
public class ItemCellKeyValueInDetailBindingImpl extends ItemCellKeyValueInDetailBinding {
    /**
     * True from setViewModel until executeBindings runs; hasPendingBindings reports it directly.
     */
    private boolean mDirty;

    public ItemCellKeyValueInDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
            root.findViewById(R.id.title),
            root.findViewById(R.id.value));
    }

    @Override
    public void setViewModel(@Nullable com.belralio.box.ui.customviewmodels.CellKeyValueViewModel viewModel) {
        mViewModel = viewModel;
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((com.belralio.box.ui.customviewmodels.CellKeyValueViewModel) variable);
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
        // With a null model the views keep whatever text they last showed. The values are read
        // once with getValue, so later changes to them reach the views only after another
        // setViewModel.
        if (mViewModel == null) return;
        title.setText(mViewModel.getTitle().getValue());
        value.setText(mViewModel.getValue().getValue());
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }
}
