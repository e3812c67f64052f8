/*
 * Gives typed access to the fragment_item_history layout: a loading include reached through its
 * own nested binding, plus a ConstraintLayout, a RecyclerView, a SwipeRefreshLayout and a Toolbar.
 * Objects are built only through the static inflate or bind methods, which all use the
 * fragment_item_history layout id. A concrete subclass implements setViewModel and decides how the
 * view model reaches the views.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belralio.box.R;
import com.belralio.box.ui.fragments.history.ItemHistoryViewModel;

public abstract class FragmentItemHistoryBinding extends ViewDataBinding {
    /**
     * A nested binding rather than a plain view, so the included layout's views are reached
     * through it; the subclass passes null here when the include's root view is not found.
     */
    @NonNull
    public final LayoutLoadingClearBgBinding layoutLoading;
    /**
     * These view references are fixed in the constructor and read directly by callers; this class
     * itself does nothing with them.
     */
    @NonNull
    public final ConstraintLayout nullDataLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final Toolbar toolBar;

    /**
     * Read by the subclass when it refreshes views; only a change made through setViewModel marks
     * the binding dirty, a bare assignment to this field does not.
     */
    @Bindable
    protected ItemHistoryViewModel mViewModel;

    protected FragmentItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutLoadingClearBgBinding layoutLoading, ConstraintLayout nullDataLayout,
            RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, Toolbar toolBar) {
        // Each argument is stored in its matching field; the parameter types all differ, so a call
        // with arguments out of order would not compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutLoading = layoutLoading;
        this.nullDataLayout = nullDataLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolBar = toolBar;
    }

    public abstract void setViewModel(@Nullable ItemHistoryViewModel viewModel);

    @Nullable
    public ItemHistoryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, null unless one has been installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentItemHistoryBinding>inflateInternal(inflater, R.layout.fragment_item_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflated without a parent or attachment, so the caller adds the returned root to a
        // container itself.
        return ViewDataBinding.<FragmentItemHistoryBinding>inflateInternal(inflater, R.layout.fragment_item_history, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentItemHistoryBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from fragment_item_history instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentItemHistoryBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (FragmentItemHistoryBinding)bind(bindingComponent, view, R.layout.fragment_item_history);
    }
}
