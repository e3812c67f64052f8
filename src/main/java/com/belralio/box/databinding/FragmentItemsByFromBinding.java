/*
 * Declares the typed view fields and the view-model slot for the items-by-from screen, plus the
 * static entry points that create it. inflate and bind go through ViewDataBinding with
 * R.layout.fragment_items_by_from and the default binding component. Because this class is
 * abstract, they return whichever concrete subclass the library maps to that layout. That subclass
 * supplies setViewModel and passes the looked-up views to the protected constructor, which only
 * stores them.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;
import com.belralio.box.ui.fragments.item.ItemsByFromViewModel;

/**
 * Base binding for the fragment_items_by_from layout. It exposes the id'd views as fields and holds the view model variable.
 */
public abstract class FragmentItemsByFromBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout headerLayout;
    @Nullable
    public final LayoutLoadingBinding layoutLoading;
    @NonNull
    public final AppCompatImageButton moreButton;
    @NonNull
    public final ConstraintLayout nullDataLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final Toolbar toolBar;
    /**
     * Protected so the concrete subclass's setViewModel can assign it. getViewModel reads it back.
     */
    @Bindable
    protected ItemsByFromViewModel mViewModel;

    protected FragmentItemsByFromBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout headerLayout,
        LayoutLoadingBinding layoutLoading,
        AppCompatImageButton moreButton,
        ConstraintLayout nullDataLayout,
        RecyclerView recyclerView,
        SwipeRefreshLayout swipeRefresh,
        Toolbar toolBar) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.layoutLoading = layoutLoading;
        this.moreButton = moreButton;
        this.nullDataLayout = nullDataLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolBar = toolBar;
    }

    /**
     * Abstract, so each concrete binding decides whether setting the model also triggers a rebind.
     */
    public abstract void setViewModel(@Nullable ItemsByFromViewModel viewModel);

    @Nullable
    public ItemsByFromViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentItemsByFromBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when it is true, the inflated layout is added to
        // root as it is created.
        return ViewDataBinding.<FragmentItemsByFromBinding>inflateInternal(inflater, R.layout.fragment_items_by_from, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a fragment_items_by_from layout for the library to map it to
     * this binding before the cast.
     */
    public static FragmentItemsByFromBinding bind(@NonNull View view) {
        return (FragmentItemsByFromBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_items_by_from);
    }
}
