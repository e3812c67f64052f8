/*
 * Builds the item-of-mine binding from a view tree. The constructor looks up the loading include,
 * the more button, the list and the toolbar and hands them to the parent constructor. setViewModel
 * writes the inherited mViewModel field. The binding hooks are empty, so no view is updated from
 * the model.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belralio.box.BR;
import com.belralio.box.R;

/**
 * The fragment_item_of_mine binding that the data binding compiler would generate from FragmentItemOfMineBinding: it looks
 * up the views by id and holds the viewModel variable, which nothing in the layout binds.
 */
public class FragmentItemOfMineBindingImpl extends FragmentItemOfMineBinding {

    public FragmentItemOfMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four looked-up views must be passed in the order of the parent constructor's
        // parameters, and the loading include is wrapped in LayoutLoadingBinding first.
        super(bindingComponent, root, 0,
            LayoutLoadingBinding.bind(root.findViewById(R.id.layout_loading)),
            root.findViewById(R.id.more_button),
            root.findViewById(R.id.recycler_view),
            root.findViewById(R.id.tool_bar));
    }

    @Override
    public void setViewModel(@Nullable com.belralio.box.ui.fragments.item.ItemOfMineViewModel viewModel) {
        // Only stores the model and requests no rebind, which fits the empty executeBindings.
        mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than BR.viewModel returns false, meaning this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.belralio.box.ui.fragments.item.ItemOfMineViewModel) variable);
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
