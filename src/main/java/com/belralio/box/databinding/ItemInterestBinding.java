/*
 * Resolves the interest row's container and stores the interest model without binding it, so
 * whoever owns the binding fills the layout. Every ViewDataBinding hook is a no-op.
 */
package com.belralio.box.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.InterestViewModel;

/**
 * Data binding for the item_interest layout: the views that
 * it looks up, and its viewModel variable, which nothing in the layout binds.
 */
public class ItemInterestBinding extends ViewDataBinding {
    /**
     * Found by R.id.layout and exposed to the owner. This class writes nothing to it.
     */
    @NonNull
    public final LinearLayout layout;
    @Nullable
    protected InterestViewModel mViewModel;

    public ItemInterestBinding(@NonNull View root) {
        // Zero local fields means no observable is ever registered, which is why onFieldChange
        // always returns false.
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        layout = root.findViewById(R.id.layout);
    }

    public void setViewModel(@Nullable InterestViewModel viewModel) {
        // Stores the model only. The view does not change when the model is set or cleared.
        mViewModel = viewModel;
    }

    @Nullable
    public InterestViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // True only for BR.viewModel. A null value clears the stored model, and a value of the
        // wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((InterestViewModel) variable);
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
