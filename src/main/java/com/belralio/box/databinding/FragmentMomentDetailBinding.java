/*
 * Declares the abstract binding for the moment detail layout. A concrete subclass hands in the
 * view fields through the protected constructor, and the static inflate and bind methods create or
 * attach that subclass through the data-binding library. Unlike the bindings beside it, the view
 * model field is marked bindable and setViewModel is left to the subclass, which decides how a new
 * view model reaches the views.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;
import com.belralio.box.ui.fragments.moment.MomentDetailViewModel;

/**
 * Base binding for the fragment_moment_detail layout. It exposes the id'd views as fields and holds the view model variable.
 */
public abstract class FragmentMomentDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout headerLayout;
    @NonNull
    public final ConstraintLayout loadingLayout;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final Toolbar toolBar;
    /**
     * Protected so the subclass can assign it in setViewModel. getViewModel returns whatever was
     * last assigned, or null before that.
     */
    @Bindable
    protected MomentDetailViewModel mViewModel;

    protected FragmentMomentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout headerLayout,
        ConstraintLayout loadingLayout,
        ProgressBar loadingProgress,
        RecyclerView recyclerView,
        SwipeRefreshLayout swipeRefresh,
        Toolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.loadingLayout = loadingLayout;
        this.loadingProgress = loadingProgress;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolBar = toolBar;
    }

    public abstract void setViewModel(@Nullable MomentDetailViewModel viewModel);

    @Nullable
    public MomentDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMomentDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout under the optional parent and attaches it there only when
        // attachToRoot is true. The library returns the concrete binding it creates for this
        // layout id.
        return ViewDataBinding.<FragmentMomentDetailBinding>inflateInternal(inflater, R.layout.fragment_moment_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMomentDetailBinding bind(@NonNull View view) {
        // The view must have been inflated from this same layout, and the cast assumes the library
        // produced a FragmentMomentDetailBinding for it.
        return (FragmentMomentDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_moment_detail);
    }
}
