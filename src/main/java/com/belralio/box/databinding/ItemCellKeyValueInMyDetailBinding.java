/*
 * Binds a key-value row: the title and value text views are found once, and bind sets each one
 * from the matching value of the CellKeyValueViewModel. setViewModel stores the model and calls
 * invalidateAll; bind copies the field into a local so both observe calls use the same model, and
 * a null model passes null for both texts.
 */
package com.belralio.box.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.CellKeyValueViewModel;

/**
 * Data binding for the item_cell_key_value_in_my_detail layout: the views that
 * it looks up, and its viewModel variable: the row's title and value.
 */
public class ItemCellKeyValueInMyDetailBinding extends LiveDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView value;
    @Nullable
    protected CellKeyValueViewModel mViewModel;

    public ItemCellKeyValueInMyDetailBinding(@NonNull View root) {
        // Two slots, one per observe index: 0 for the title and 1 for the value.
        super(root, 2);
        title = root.findViewById(R.id.title);
        value = root.findViewById(R.id.value);
    }

    public void setViewModel(@Nullable CellKeyValueViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Nullable
    public CellKeyValueViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is declined with false, leaving the model unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((CellKeyValueViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bind() {
        CellKeyValueViewModel viewModel = mViewModel;
        TextViewBindingAdapter.setText(title, observe(0, viewModel == null ? null : viewModel.getTitle()));
        TextViewBindingAdapter.setText(value, observe(1, viewModel == null ? null : viewModel.getValue()));
    }
}
