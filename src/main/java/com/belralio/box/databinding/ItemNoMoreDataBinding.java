/*
 * Shows the model's tips text in the end-of-list row through LiveDataBinding. setViewModel
 * invalidates the binding, and bind pushes the text into the tagged view.
 */
package com.belralio.box.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belralio.box.BR;
import com.belralio.box.ui.customviewmodels.TipsNullViewModel;

/**
 * Data binding for the item_no_more_data layout: the views that
 * it looks up, and its viewModel variable, whose tips text the row shows (tag binding_1).
 */
public class ItemNoMoreDataBinding extends LiveDataBinding {
    /**
     * Private and found by the tag binding_1, so only bind writes to it.
     */
    private final TextView tipsText;
    @Nullable
    protected TipsNullViewModel mViewModel;

    public ItemNoMoreDataBinding(@NonNull View root) {
        // One observe slot, index 0, used for the tips text.
        super(root, 1);
        tipsText = root.findViewWithTag("binding_1");
    }

    public void setViewModel(@Nullable TipsNullViewModel viewModel) {
        mViewModel = viewModel;
        // The model is assigned before invalidateAll so that the rebinding reads the new model.
        invalidateAll();
    }

    @Nullable
    public TipsNullViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((TipsNullViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bind() {
        // With no model, null is passed to observe for slot 0 in place of the tips text.
        TextViewBindingAdapter.setText(tipsText, observe(0, mViewModel == null ? null : mViewModel.getTipsText()));
    }
}
