/*
 * Shows a price display type's title and marks the selected one. bind copies the title into a text
 * view and sets the mark button's visibility from getSelected. Both views are found by tag.
 */
package com.belralio.box.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.belralio.box.BR;
import com.belralio.box.ui.customviewmodels.PriceAsDisplayTypeViewModel;

/**
 * Data binding for the item_price_as_display_type layout: the views that
 * it looks up, and its viewModel variable: the type's title, and the mark on the chosen one.
 */
public class ItemPriceAsDisplayTypeBinding extends LiveDataBinding {
    @NonNull
    public final AppCompatImageButton markButton;
    @NonNull
    public final TextView title;
    @Nullable
    protected PriceAsDisplayTypeViewModel mViewModel;

    public ItemPriceAsDisplayTypeBinding(@NonNull View root) {
        // Count 0: bind calls no observe, so the title and the selection are read only when bind
        // runs and are not registered for tracking.
        super(root, 0);
        title = root.findViewWithTag("binding_1");
        // findViewWithTag returns null when no child has the tag binding_2.
        markButton = root.findViewWithTag("binding_2");
    }

    public void setViewModel(@Nullable PriceAsDisplayTypeViewModel viewModel) {
        mViewModel = viewModel;
        // The model is assigned first so that the rebinding requested here reads the new title and
        // selection.
        invalidateAll();
    }

    @Nullable
    public PriceAsDisplayTypeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((PriceAsDisplayTypeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bind() {
        PriceAsDisplayTypeViewModel viewModel = mViewModel;
        // The title goes straight to setText, or null when there is no model.
        TextViewBindingAdapter.setText(title, viewModel == null ? null : viewModel.getTitle());
        // With no model, the && stops before getSelected and visibleIf receives false. A model
        // whose getSelected is true passes true, and false otherwise.
        markButton.setVisibility(visibleIf(viewModel != null && viewModel.getSelected()));
    }
}
