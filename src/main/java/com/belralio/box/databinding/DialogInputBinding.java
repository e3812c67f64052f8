/*
 * Binding for the input dialog: the constructor finds close and save buttons and a title edit
 * field, and an InputDialogViewModel can be stored and read back. Nothing copies model data into
 * the edit field or reads it back, so the dialog code must move text between titleEdit and the
 * model itself.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.InputDialogViewModel;

/**
 * Data binding for the dialog_input layout: the views that
 * it looks up, and its viewModel variable, which nothing in the layout binds.
 */
public class DialogInputBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton closeButton;
    @NonNull
    public final AppCompatButton saveButton;
    @NonNull
    public final AppCompatEditText titleEdit;
    @Nullable
    protected InputDialogViewModel mViewModel;

    public DialogInputBinding(@NonNull View root) {
        // Zero observed fields, so onFieldChange never has a change to handle.
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        closeButton = root.findViewById(R.id.close_button);
        saveButton = root.findViewById(R.id.save_button);
        // Null if the layout lacks title_edit, like the two buttons above.
        titleEdit = root.findViewById(R.id.title_edit);
    }

    public void setViewModel(@Nullable InputDialogViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public InputDialogViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts BR.viewModel alone; a value of another type throws ClassCastException, and other
        // ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((InputDialogViewModel) variable);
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

    /**
     * No-op, and hasPendingBindings below stays false to match.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
