/*
 * Declares the binding for the version screen: typed references to the app bar, toolbar and two
 * text views, plus a VersionViewModel variable. The inflate and bind overloads all resolve to
 * inflateInternal or bind for R.layout.fragment_version, and the ones without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;
import com.belralio.box.ui.fragments.version.VersionViewModel;

/**
 * The concrete subclass supplies setViewModel and the code that copies view model values into the
 * text views.
 */
public abstract class FragmentVersionBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final AppCompatTextView versionText;
    @NonNull
    public final AppCompatTextView whatIsNewText;
    /**
     * This is the view model last passed to setViewModel, and null until one is set.
     */
    @Bindable
    protected VersionViewModel mViewModel;

    /**
     * The four views come from the subclass's mapped slots. _localFieldCount tells the base class
     * how many observed fields to track.
     */
    protected FragmentVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, Toolbar toolBar, AppCompatTextView versionText,
        AppCompatTextView whatIsNewText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.toolBar = toolBar;
        this.versionText = versionText;
        this.whatIsNewText = whatIsNewText;
    }

    public abstract void setViewModel(@Nullable VersionViewModel viewModel);

    @Nullable
    public VersionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentVersionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVersionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated root is added to the parent as part of
        // inflation.
        return ViewDataBinding.<FragmentVersionBinding>inflateInternal(inflater, R.layout.fragment_version, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVersionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so no parent layout parameters apply until the caller adds
        // the view.
        return ViewDataBinding.<FragmentVersionBinding>inflateInternal(inflater, R.layout.fragment_version, null, false, component);
    }

    public static FragmentVersionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVersionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a fragment_version inflation.
        return (FragmentVersionBinding)bind(component, view, R.layout.fragment_version);
    }
}
