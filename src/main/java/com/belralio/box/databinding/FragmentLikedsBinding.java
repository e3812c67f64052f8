/*
 * Declares the abstract binding for the liked-items layout. It exposes the app bar, an optional
 * loading include, a container for the empty state, the swipe-to-refresh wrapper around the list,
 * the list itself and the toolbar, along with the current view model. The static factories inflate
 * or bind the same layout resource through the data binding runtime, which returns the concrete
 * subclass.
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

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;
import com.belralio.box.ui.fragments.liked.LikedsViewModel;

public abstract class FragmentLikedsBinding extends ViewDataBinding {


    @Bindable
    protected LikedsViewModel mViewModel;

    /**
     * The views arrive already resolved and cast by the subclass, in the order of the parameters,
     * and are stored unchanged. The local field count goes to the runtime, which uses it to size
     * its observed-field table.
     */
    protected FragmentLikedsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppBarLayout appBar,
                                    LayoutLoadingBinding layoutLoading,
                                    ConstraintLayout nullDataLayout,
                                    RecyclerView recyclerView,
                                    SwipeRefreshLayout swipeRefresh,
                                    Toolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);

        this.appBar = appBar;
        this.layoutLoading = layoutLoading;
        this.nullDataLayout = nullDataLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolBar = toolBar;
    }

    /**
     * In the concrete subclass this stores the model, sets its dirty bit and requests a rebind
     * that refreshes the empty-state text.
     */
    public abstract void setViewModel(@Nullable LikedsViewModel viewModel);


    public final AppBarLayout appBar;

    /**
     * This is null when no view was mapped to the loading slot; callers must check it before use.
     */
    @Nullable
    public final LayoutLoadingBinding layoutLoading;

    /**
     * The empty-state container is only exposed here; the text it shows is bound by the subclass
     * through a private view.
     */
    public final ConstraintLayout nullDataLayout;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    public final Toolbar toolBar;

    /**
     * Returns null until a model has been set.
     */
    @Nullable
    public LikedsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; a true attachToRoot adds the inflated layout to root.
     */
    public static FragmentLikedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above, but with an explicit component that is passed through to the
     * runtime.
     */
    @Deprecated
    public static FragmentLikedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
        return (FragmentLikedsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_likeds, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view
     * itself.
     */
    public static FragmentLikedsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLikedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentLikedsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_likeds, null, false, component);
    }

    /**
     * Binds to a view that already holds this layout instead of inflating a new one.
     */
    public static FragmentLikedsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLikedsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLikedsBinding)bind(component, view, R.layout.fragment_likeds);
    }
}
