/*
 * Binding for the used-and-total dialog that wraps only its root view, with no view fields or
 * variables.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;

/**
 * Data binding for the dialog_used_and_total layout: the views that
 * it looks up.
 */
public class DialogUsedAndTotalBinding extends ViewDataBinding {

    public DialogUsedAndTotalBinding(@NonNull View root) {
        // Declares no observed fields; children must be found through getRoot().
        super(DataBindingUtil.getDefaultComponent(), root, 0);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Refuses every variable id with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    /**
     * Empty, so there is never pending work, as hasPendingBindings reports.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
