/*
 * Declares typed fields for the my-stuff layout's list, app bar and three buttons, plus a
 * MyStuffViewModel slot, so callers reach them directly after inflation. Instances come from the
 * static inflate and bind methods, which pass R.layout.fragment_my_stuff and a binding component
 * to ViewDataBinding. A subclass fills the fields through the protected constructor and implements
 * setViewModel.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belralio.box.R;
import com.belralio.box.ui.fragments.mystuff.MyStuffViewModel;

public abstract class FragmentMyStuffBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor, like the other view fields, so each names the same
     * view for the binding's life.
     */
    public final FloatingActionButton addButton;

    public final AppBarLayout appBar;

    public final RecyclerView recyclerView;

    public final AppCompatImageButton remindButton;

    public final AppCompatTextView searchButton;

    /**
     * Read by getViewModel; stays null until a subclass's setViewModel stores a model.
     */
    @Bindable
    protected MyStuffViewModel mViewModel;

    /**
     * _localFieldCount is 0 in FragmentMyStuffBindingImpl, which observes no fields.
     */
    protected FragmentMyStuffBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FloatingActionButton addButton, AppBarLayout appBar, RecyclerView recyclerView,
        AppCompatImageButton remindButton, AppCompatTextView searchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.remindButton = remindButton;
        this.searchButton = searchButton;
    }

    public abstract void setViewModel(@Nullable MyStuffViewModel viewModel);

    @Nullable
    public MyStuffViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMyStuffBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyStuffBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyStuffBinding>inflateInternal(inflater, R.layout.fragment_my_stuff, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMyStuffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyStuffBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is passed, so the root view gets no container layout params and is not
        // attached.
        return ViewDataBinding.<FragmentMyStuffBinding>inflateInternal(inflater, R.layout.fragment_my_stuff, null, false, component);
    }
    public static FragmentMyStuffBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyStuffBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view tree already inflated from R.layout.fragment_my_stuff; the cast takes the
        // result as this type.
        return (FragmentMyStuffBinding)bind(component, view, R.layout.fragment_my_stuff);
    }
}
