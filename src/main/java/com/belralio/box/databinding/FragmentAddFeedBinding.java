/*
 * Binding for the add-feed screen: the constructor finds a loading overlay and a toolbar, and an
 * AddFeedViewModel can be stored and retrieved. The model never reaches the views, since no fields
 * are observed and executeBindings is empty, so showing loadingLayout and configuring toolBar are
 * left to the code holding the binding.
 */
package com.belralio.box.databinding;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.fragments.feed.AddFeedViewModel;

/**
 * Data binding for the fragment_add_feed layout: the
 * views that the screen looks up, and its viewModel variable, which nothing in the layout binds.
 */
public class FragmentAddFeedBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout loadingLayout;
    @NonNull
    public final Toolbar toolBar;
    @Nullable
    protected AddFeedViewModel mViewModel;

    public FragmentAddFeedBinding(@NonNull View root) {
        // Zero observed fields, matching onFieldChange returning false.
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        loadingLayout = root.findViewById(R.id.loading_layout);
        // Both lookups yield null if their ids are missing from the inflated layout.
        toolBar = root.findViewById(R.id.tool_bar);
    }

    public void setViewModel(@Nullable AddFeedViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public AddFeedViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Takes only BR.viewModel; another value type throws ClassCastException, and other ids
        // return false.
        if (BR.viewModel == variableId) {
            setViewModel((AddFeedViewModel) variable);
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
