package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.CellKeyValueLinkViewModel;

/**
 * Data binding for the item_cell_key_value_link_in_my_detail layout (absent from the first commit; written from the detail lists' use of it): the views that
 * it looks up, and its viewModel variable, which nothing in the layout binds.
 */
public class ItemCellKeyValueLinkInMyDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView valueText;
    @Nullable
    protected CellKeyValueLinkViewModel mViewModel;

    public ItemCellKeyValueLinkInMyDetailBinding(@NonNull View root) {
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        valueText = root.findViewById(R.id.value_text);
    }

    public void setViewModel(@Nullable CellKeyValueLinkViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public CellKeyValueLinkViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((CellKeyValueLinkViewModel) variable);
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
