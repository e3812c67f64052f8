/*
 * Declares the abstract binding for the fragment_item_of_mine layout, holding its loading include,
 * more button, list and toolbar, plus the bindable view model. The static inflate and bind methods
 * go through ViewDataBinding with that layout id, so the returned object is the concrete subclass
 * chosen for the layout. A concrete subclass supplies setViewModel and the binding logic, and
 * getViewModel returns whatever it stored in mViewModel.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.R;
import com.belralio.box.ui.fragments.item.ItemOfMineViewModel;

public abstract class FragmentItemOfMineBinding extends ViewDataBinding {
    /**
     * layoutLoading is the binding of an included layout, not a plain view.
     */
    @NonNull

    // views
    public final LayoutLoadingBinding layoutLoading;
    @NonNull
    public final AppCompatImageButton moreButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolBar;

    /**
     * Written by the subclass's setViewModel and read back by getViewModel. It stays null until a
     * view model is set.
     */
    @Bindable
    protected ItemOfMineViewModel mViewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observed local fields the
     * subclass tracks.
     */
    protected FragmentItemOfMineBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutLoadingBinding layoutLoading, AppCompatImageButton moreButton, RecyclerView recyclerView, Toolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutLoading = layoutLoading;
        this.moreButton = moreButton;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
    }
    public abstract void setViewModel(@Nullable ItemOfMineViewModel viewModel);

    @Nullable
    public ItemOfMineViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component from DataBindingUtil. When attachToRoot is true, the
     * inflated layout is added to root.
     */
    @NonNull
    public static FragmentItemOfMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentItemOfMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentItemOfMineBinding>inflateInternal(inflater, R.layout.fragment_item_of_mine, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentItemOfMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so layout parameters from a future parent are not applied during
     * inflation.
     */
    @Deprecated
    @NonNull
    public static FragmentItemOfMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentItemOfMineBinding>inflateInternal(inflater, R.layout.fragment_item_of_mine, null, false, component);
    }

    /**
     * Binds a view that was already inflated from fragment_item_of_mine, using the default
     * component.
     */
    @NonNull
    public static FragmentItemOfMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentItemOfMineBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentItemOfMineBinding)bind(component, view, R.layout.fragment_item_of_mine);
    }
}
