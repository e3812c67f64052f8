/*
 * Binding for the selectable-item setting dialog that looks up a close button, a save button and a
 * title edit field, with no layout variables. Callers work with these views directly, as nothing
 * is bound into them.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;

/**
 * Data binding for the dialog_item_selectable_item_setting layout: the views that
 * it looks up.
 */
public class DialogItemSelectableItemSettingBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton closeButton;
    @NonNull
    public final AppCompatButton saveButton;
    @NonNull
    public final AppCompatEditText titleEdit;

    public DialogItemSelectableItemSettingBinding(@NonNull View root) {
        // Zero observed fields, so onFieldChange always returns false.
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        closeButton = root.findViewById(R.id.close_button);
        saveButton = root.findViewById(R.id.save_button);
        // Each of the three lookups is null if its id is absent from the inflated layout.
        titleEdit = root.findViewById(R.id.title_edit);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused with false.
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
