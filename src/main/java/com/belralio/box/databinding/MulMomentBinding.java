/*
 * Abstract base for the mul_moment layout's binding. The concrete subclass, built by the data
 * binding component for R.layout.mul_moment, supplies setViewModel and the binding logic. inflate
 * and bind are the entry points. Both go through the default component and return that subclass
 * typed as this base.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.MomentsViewModel;

/**
 * Base binding for the mul_moment layout. It exposes the id'd views as fields and holds the view model variable.
 */
public abstract class MulMomentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected MomentsViewModel mViewModel;

    /**
     * The RecyclerView is passed in by the subclass rather than looked up here, so it is fixed
     * once at construction.
     */
    protected MulMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * getViewModel returns mViewModel, so an implementation has to store the model there for the
     * getter to see it.
     */
    public abstract void setViewModel(@Nullable MomentsViewModel viewModel);

    @Nullable
    public MomentsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MulMomentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot follow LayoutInflater rules, so with a null root the view is
        // returned unattached.
        return ViewDataBinding.<MulMomentBinding>inflateInternal(inflater, R.layout.mul_moment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MulMomentBinding bind(@NonNull View view) {
        // Passes R.layout.mul_moment so the component builds the binding for this layout, then
        // casts the result to this base.
        return (MulMomentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mul_moment);
    }
}
