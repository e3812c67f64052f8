/*
 * Exposes the retry row's button as a field and stores a TipsNullViewModel, but binds nothing.
 * executeBindings is empty and the binding never reports pending work, so the stored view model
 * only comes back through getViewModel.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.TipsNullViewModel;

/**
 * Data binding for the item_retry layout: the views that
 * it looks up, and its viewModel variable, which nothing in the layout binds.
 */
public class ItemRetryBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton retryButton;
    @Nullable
    protected TipsNullViewModel mViewModel;

    public ItemRetryBinding(@NonNull View root) {
        // Zero local field slots, because no observable is ever registered.
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        retryButton = root.findViewById(R.id.retry_button);
    }

    public void setViewModel(@Nullable TipsNullViewModel viewModel) {
        // Only stores the reference; no rebind is requested, so the view does not change.
        mViewModel = viewModel;
    }

    @Nullable
    public TipsNullViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for BR.viewModel, and the cast throws ClassCastException if a value of
        // another type is passed under that id.
        if (BR.viewModel == variableId) {
            setViewModel((TipsNullViewModel) variable);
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
