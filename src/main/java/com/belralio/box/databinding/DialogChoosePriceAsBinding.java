/*
 * Binding for the choose-price-as dialog that only looks up a close button and a recycler view and
 * holds a ChoosePriceAsDialogViewModel reference. With zero observed fields and an empty
 * executeBindings, setting the model changes no view; callers read it back via getViewModel and
 * drive the views themselves.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.ChoosePriceAsDialogViewModel;

/**
 * Data binding for the dialog_choose_price_as layout: the views that
 * it looks up, and its viewModel variable, which nothing in the layout binds.
 */
public class DialogChoosePriceAsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton closeButton;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    protected ChoosePriceAsDialogViewModel mViewModel;

    public DialogChoosePriceAsBinding(@NonNull View root) {
        // Zero local fields are declared, which is why onFieldChange has nothing to handle and
        // returns false.
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        closeButton = root.findViewById(R.id.close_button);
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    public void setViewModel(@Nullable ChoosePriceAsDialogViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public ChoosePriceAsDialogViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for BR.viewModel; a value of another type there throws
        // ClassCastException, and other ids are refused with false.
        if (BR.viewModel == variableId) {
            setViewModel((ChoosePriceAsDialogViewModel) variable);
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
     * Empty, so invalidating never schedules work and hasPendingBindings stays false.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
