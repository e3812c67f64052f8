/*
 * Binds a box choice row, with the title view found once; setViewModel writes the box title
 * straight into it instead of going through a binding pass. The title is read once with getValue,
 * so later changes to it show only when setViewModel runs again; executeBindings and invalidateAll
 * do nothing, and no field is observed.
 */
package com.belralio.box.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.BoxViewModel;

/**
 * Data binding for the item_choose_box layout: the views that
 * it looks up, and its viewModel variable, whose box title the row shows.
 */
public class ItemChooseBoxBinding extends ViewDataBinding {
    @Nullable
    protected BoxViewModel mViewModel;
    @NonNull
    public final TextView title;

    public ItemChooseBoxBinding(@NonNull View root) {
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        title = root.findViewById(R.id.title);
    }

    public void setViewModel(@Nullable BoxViewModel viewModel) {
        mViewModel = viewModel;
        // Setting null clears the row's text, since a TextView shows setText(null) as empty text.
        title.setText(viewModel == null ? null : viewModel.getTitle().getValue());
    }

    @Nullable
    public BoxViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            // Casting a value that is not a BoxViewModel throws ClassCastException before anything
            // is stored.
            setViewModel((BoxViewModel) variable);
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
