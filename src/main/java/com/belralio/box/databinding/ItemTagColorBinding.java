/*
 * Only finds the colour swatch view. The binding has no variables, so there is never anything to
 * bind or rebind.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;

/**
 * Data binding for the item_tag_color layout: the views that
 * it looks up.
 */
public class ItemTagColorBinding extends ViewDataBinding {
    /**
     * Callers set the swatch's colour themselves, since no binding code writes to it.
     */
    @NonNull
    public final View colorView;

    public ItemTagColorBinding(@NonNull View root) {
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        colorView = root.findViewById(R.id.color_view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so anything passed through setVariable is ignored.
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
