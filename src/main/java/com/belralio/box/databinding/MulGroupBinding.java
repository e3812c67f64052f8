/*
 * Gives code typed access to the group list's RecyclerView and a place to keep a GroupsViewModel.
 * The binding has no observed fields and its binding hooks do nothing, so storing a model changes
 * nothing on screen. Whatever fills recyclerView works through that public field, and getViewModel
 * only returns the last stored model.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.GroupsViewModel;

/**
 * Data binding for the mul_group layout: the views that
 * it looks up, and its viewModel variable, which nothing in the layout binds.
 */
public class MulGroupBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    protected GroupsViewModel mViewModel;

    public MulGroupBinding(@NonNull View root) {
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    /**
     * Stores the model without invalidating. A null model is accepted and returned later by
     * getViewModel.
     */
    public void setViewModel(@Nullable GroupsViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public GroupsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Claims only the viewModel id, so other ids return false. A value of another type fails
        // at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((GroupsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, as no field was registered for observation.
        return false;
    }

    /**
     * Nothing to run: the layout has no expressions bound through this class, and invalidateAll
     * below does nothing either.
     */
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
