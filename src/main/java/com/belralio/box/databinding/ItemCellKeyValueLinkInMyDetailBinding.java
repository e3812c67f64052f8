/*
 * Shaped like the plain key-value row binding, but the value goes to value_text, an
 * AppCompatTextView: bind sets the title from getTitle at slot 0 and the value text from getValue
 * at slot 1. setViewModel stores the model and calls invalidateAll, and a null model gives null to
 * both setText calls.
 */
package com.belralio.box.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.CellKeyValueLinkViewModel;

/**
 * Data binding for the item_cell_key_value_link_in_my_detail layout: the views that
 * it looks up, and its viewModel variable: the row's title and value.
 */
public class ItemCellKeyValueLinkInMyDetailBinding extends LiveDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final AppCompatTextView valueText;
    @Nullable
    protected CellKeyValueLinkViewModel mViewModel;

    public ItemCellKeyValueLinkInMyDetailBinding(@NonNull View root) {
        // The count of 2 must equal the highest observe index plus one; here indexes 0 and 1 are
        // used.
        super(root, 2);
        title = root.findViewById(R.id.title);
        valueText = root.findViewById(R.id.value_text);
    }

    public void setViewModel(@Nullable CellKeyValueLinkViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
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
    protected void bind() {
        // Copied into a local so both null checks and both getters refer to one model.
        CellKeyValueLinkViewModel viewModel = mViewModel;
        TextViewBindingAdapter.setText(title, observe(0, viewModel == null ? null : viewModel.getTitle()));
        TextViewBindingAdapter.setText(valueText, observe(1, viewModel == null ? null : viewModel.getValue()));
    }
}
