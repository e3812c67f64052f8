/*
 * Gives typed access to the box list's RecyclerView and keeps a BoxesViewModel for code that reads
 * it back through getViewModel. It extends ViewDataBinding directly with zero observed fields, and
 * every binding hook is empty. Setting the model therefore never touches the views, and list
 * content has to be set on the public recyclerView field from outside this class.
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
import com.belralio.box.ui.customviewmodels.BoxesViewModel;

/**
 * Data binding for the mul_box layout: the views that
 * it looks up, and its viewModel variable, which nothing in the layout binds.
 */
public class MulBoxBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    protected BoxesViewModel mViewModel;

    public MulBoxBinding(@NonNull View root) {
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    /**
     * Only stores the model. Nothing is invalidated, since there are no bindings to rerun, and a
     * null model is kept as is.
     */
    public void setViewModel(@Nullable BoxesViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public BoxesViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the viewModel id. A value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((BoxesViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Empty, and so are invalidateAll and hasPendingBindings below, so a rebind request has no
     * visible effect.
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
