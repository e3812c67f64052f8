/*
 * Shows a ThankViewModel's title in the text view tagged binding_1, using the bind hook of
 * LiveDataBinding. setViewModel stores the model and calls the inherited invalidateAll so that
 * bind runs again.
 */
package com.belralio.box.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.ThankViewModel;

/**
 * Data binding for the item_thank layout: the views that
 * it looks up, and its viewModel variable, whose title the row shows (tag binding_1).
 */
public class ItemThankBinding extends LiveDataBinding {
    /**
     * Private, unlike the view fields of other rows, so callers cannot reach the title view
     * through this binding.
     */
    private final TextView titleText;
    @Nullable
    protected ThankViewModel mViewModel;

    public ItemThankBinding(@NonNull View root) {
        super(root, 0);
        titleText = root.findViewWithTag("binding_1");
    }

    public void setViewModel(@Nullable ThankViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Nullable
    public ThankViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ThankViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bind() {
        // getTitle's result is passed straight to setText, and a null view model clears the text.
        titleText.setText(mViewModel == null ? null : mViewModel.getTitle());
    }
}
