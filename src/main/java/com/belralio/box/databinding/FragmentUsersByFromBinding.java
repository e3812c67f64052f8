/*
 * Declares the binding for the users-by-from layout: typed references to its header, toolbar,
 * search button, swipe-refresh container, list, empty-state layout and included loading layout,
 * plus a UsersByFromViewModel variable. The static inflate and bind methods all end in the data
 * binding library's inflateInternal or bind for R.layout.fragment_users_by_from. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belralio.box.R;
import com.belralio.box.ui.fragments.user.UsersByFromViewModel;

public abstract class FragmentUsersByFromBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout headerLayout;
    /**
     * The included loading layout has its own binding and may be absent from some layout variants,
     * so it is nullable.
     */
    @Nullable
    public final LayoutLoadingBinding layoutLoading;
    @NonNull
    public final ConstraintLayout nullDataLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView searchButton;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final Toolbar toolBar;
    /**
     * Holds the current view model. Subclasses assign it in setViewModel, and getViewModel returns
     * it unchanged.
     */
    @Bindable
    protected UsersByFromViewModel mViewModel;

    /**
     * The subclass builds every view argument from its mapped slots. _localFieldCount is the
     * number of observed fields the base class tracks.
     */
    protected FragmentUsersByFromBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout headerLayout, LayoutLoadingBinding layoutLoading,
        ConstraintLayout nullDataLayout, RecyclerView recyclerView,
        AppCompatTextView searchButton, SwipeRefreshLayout swipeRefresh, Toolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.layoutLoading = layoutLoading;
        this.nullDataLayout = nullDataLayout;
        this.recyclerView = recyclerView;
        this.searchButton = searchButton;
        this.swipeRefresh = swipeRefresh;
        this.toolBar = toolBar;
    }

    public abstract void setViewModel(@Nullable UsersByFromViewModel viewModel);

    @Nullable
    public UsersByFromViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes the parent and the attach flag through, so the parent's layout parameters can apply
     * to the inflated root.
     */
    @NonNull
    public static FragmentUsersByFromBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUsersByFromBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUsersByFromBinding>inflateInternal(inflater, R.layout.fragment_users_by_from, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUsersByFromBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUsersByFromBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ViewDataBinding.<FragmentUsersByFromBinding>inflateInternal(inflater, R.layout.fragment_users_by_from, null, false, component);
    }

    public static FragmentUsersByFromBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUsersByFromBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's root was inflated from fragment_users_by_from.
        return (FragmentUsersByFromBinding)bind(component, view, R.layout.fragment_users_by_from);
    }
}
