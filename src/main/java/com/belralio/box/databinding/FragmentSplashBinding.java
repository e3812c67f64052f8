/*
 * Wraps the splash layout's root view, binds its nested loading view once in the constructor, and
 * holds a view model that only setViewModel, getViewModel and setVariable touch. Nothing is ever
 * bound to the views: the binding reports no pending work and ignores field changes, so the view
 * model is only kept for whoever reads it back.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.belralio.box.BR;
import com.belralio.box.R;

/**
 * Data binding for the fragment_splash layout: the
 * loading view that the screen shows, and its viewModel variable (the splash screen's view model), which nothing in the
 * layout binds.
 */
public class FragmentSplashBinding extends ViewDataBinding {
    @NonNull
    public final LayoutLoadingBinding layoutLoading;
    @Nullable
    protected ViewModel mViewModel;

    public FragmentSplashBinding(@NonNull View root) {
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        // The layout must contain a view with id layout_loading, since findViewById returns null
        // when it is missing and the nested binding is built from that result.
        layoutLoading = LayoutLoadingBinding.bind(root.findViewById(R.id.layout_loading));
    }

    public void setViewModel(@Nullable ViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public ViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is accepted; any other id returns false, and a value that is not a
        // ViewModel throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ViewModel) variable);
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
