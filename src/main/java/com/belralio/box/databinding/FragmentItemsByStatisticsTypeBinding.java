/*
 * Declares the views of the fragment_items_by_statistics_type layout as final fields, plus a slot
 * for an ItemsByStatisticsTypeViewModel. The inflate and bind factories pass
 * R.layout.fragment_items_by_statistics_type to the data binding library, which builds the
 * concrete subclass that fills these fields and implements setViewModel. Overloads without a
 * component delegate to the deprecated ones, using DataBindingUtil.getDefaultComponent().
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;
import com.belralio.box.ui.fragments.item.ItemsByStatisticsTypeViewModel;

public abstract class FragmentItemsByStatisticsTypeBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    /**
     * This holds the included loading layout's own binding, not a plain view, so its inner views
     * are reached through it.
     */
    @NonNull
    public final LayoutLoadingBinding layoutLoading;

    @NonNull
    public final AppCompatTextView nullDataLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final AppCompatButton editValueButton;

    /**
     * This is written only by the subclass's setViewModel. Assigning it directly would skip the
     * dirty flag and the rebind, and the bound views would not update.
     */
    @Bindable
    protected ItemsByStatisticsTypeViewModel mViewModel;

    /**
     * The subclass passes views in exactly this parameter order. _localFieldCount tells the
     * superclass how many observable fields it must track listeners for.
     */
    protected FragmentItemsByStatisticsTypeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appBar, LayoutLoadingBinding layoutLoading,
        AppCompatTextView nullDataLayout, RecyclerView recyclerView, Toolbar toolBar,
        AppCompatButton editValueButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.layoutLoading = layoutLoading;
        this.nullDataLayout = nullDataLayout;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
        this.editValueButton = editValueButton;
    }

    public abstract void setViewModel(@Nullable ItemsByStatisticsTypeViewModel viewModel);

    @Nullable
    public ItemsByStatisticsTypeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentItemsByStatisticsTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentItemsByStatisticsTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which binding class the library creates. attachToRoot decides
        // whether the inflated view is added to root or root only supplies layout parameters.
        return ViewDataBinding.<FragmentItemsByStatisticsTypeBinding>inflateInternal(inflater, R.layout.fragment_items_by_statistics_type, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentItemsByStatisticsTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentItemsByStatisticsTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root view's layout parameters from the XML are not applied until a
        // caller adds the view to a container.
        return ViewDataBinding.<FragmentItemsByStatisticsTypeBinding>inflateInternal(inflater, R.layout.fragment_items_by_statistics_type, null, false, component);
    }

    @NonNull
    public static FragmentItemsByStatisticsTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentItemsByStatisticsTypeBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view passed in must be the root of this layout, because the layout id tells the
        // library which binding to build for it.
        return (FragmentItemsByStatisticsTypeBinding)bind(component, view, R.layout.fragment_items_by_statistics_type);
    }
}
