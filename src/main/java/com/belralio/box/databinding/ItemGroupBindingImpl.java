/*
 * A concrete group-row binding that resolves a single image view by id and passes it to the base
 * constructor. It keeps the group model it is given but never writes anything to the views.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belralio.box.BR;
import com.belralio.box.R;

/**
 * The item_group binding that the data binding compiler would generate from ItemGroupBinding: it looks
 * up the views by id and holds the viewModel variable, which nothing in the layout binds.
 */
public class ItemGroupBindingImpl extends ItemGroupBinding {

    public ItemGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The local field count of 0 means this binding observes nothing, so onFieldChange never
        // has a slot to report.
        super(bindingComponent, root, 0,
            root.findViewById(R.id.app_compat_image_view));
    }

    @Override
    public void setViewModel(@Nullable com.belralio.box.ui.customviewmodels.GroupViewModel viewModel) {
        // Only stores the model. No view changes and no rebinding follow.
        mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for BR.viewModel, so a generic caller can tell that the variable
        // belongs to this layout. A value of another type fails the cast with ClassCastException,
        // while null is stored as is.
        if (BR.viewModel == variableId) {
            setViewModel((com.belralio.box.ui.customviewmodels.GroupViewModel) variable);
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
