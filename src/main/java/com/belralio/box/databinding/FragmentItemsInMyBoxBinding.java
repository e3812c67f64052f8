/*
 * Declares the views of the fragment_items_in_my_box layout as final fields, along with a slot for
 * an ItemsInMyBoxViewModel. The inflate and bind factories hand R.layout.fragment_items_in_my_box
 * to the data binding library, which constructs the concrete subclass. That subclass fills these
 * fields in the constructor's parameter order and implements setViewModel. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that take one.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belralio.box.R;
import com.belralio.box.ui.customviews.WaveSideBar;
import com.belralio.box.ui.fragments.item.ItemsInMyBoxViewModel;

public abstract class FragmentItemsInMyBoxBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton addButton;

    /**
     * The concrete binding shows this layout only while the view model reports select mode, and
     * sets it to GONE otherwise.
     */
    @NonNull
    public final LinearLayoutCompat bottomToolbarLayout;

    @NonNull
    public final LinearLayoutCompat copyButton;

    @NonNull
    public final AppCompatButton createItemButton;

    @NonNull
    public final LinearLayoutCompat deleteButton;

    @NonNull
    public final AppCompatImageButton groupButton;

    /**
     * This is the included loading layout's binding, which gives access to that layout's inner
     * views.
     */
    @NonNull
    public final LayoutLoadingBinding layoutLoading;

    @NonNull
    public final AppCompatImageButton moreButton;

    @NonNull
    public final LinearLayoutCompat moveButton;

    @NonNull
    public final LinearLayoutCompat nullDataLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatEditText searchInput;

    @NonNull
    public final LinearLayoutCompat shareButton;

    /**
     * The concrete binding fills this from the view with id side_index_bar.
     */
    @NonNull
    public final WaveSideBar sideBar;

    @NonNull
    public final AppCompatImageButton sortButton;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final AppCompatImageButton viewModeButton;

    /**
     * This is set only through the subclass's setViewModel, which also marks the binding dirty. A
     * direct assignment would not refresh the bottom toolbar.
     */
    @Bindable
    protected ItemsInMyBoxViewModel mViewModel;

    /**
     * The parameters are in alphabetical order of field name. The subclass must pass its slot
     * array entries in this same order, or the casts would put views into the wrong fields.
     */
    protected FragmentItemsInMyBoxBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FloatingActionButton addButton,
        LinearLayoutCompat bottomToolbarLayout, LinearLayoutCompat copyButton,
        AppCompatButton createItemButton, LinearLayoutCompat deleteButton,
        AppCompatImageButton groupButton, LayoutLoadingBinding layoutLoading,
        AppCompatImageButton moreButton, LinearLayoutCompat moveButton,
        LinearLayoutCompat nullDataLayout, RecyclerView recyclerView, AppCompatEditText searchInput,
        LinearLayoutCompat shareButton, WaveSideBar sideBar, AppCompatImageButton sortButton, Toolbar toolBar,
        AppCompatImageButton viewModeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.bottomToolbarLayout = bottomToolbarLayout;
        this.copyButton = copyButton;
        this.createItemButton = createItemButton;
        this.deleteButton = deleteButton;
        this.groupButton = groupButton;
        this.layoutLoading = layoutLoading;
        this.moreButton = moreButton;
        this.moveButton = moveButton;
        this.nullDataLayout = nullDataLayout;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.shareButton = shareButton;
        this.sideBar = sideBar;
        this.sortButton = sortButton;
        this.toolBar = toolBar;
        this.viewModeButton = viewModeButton;
    }

    public abstract void setViewModel(@Nullable ItemsInMyBoxViewModel viewModel);

    @Nullable
    public ItemsInMyBoxViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentItemsInMyBoxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentItemsInMyBoxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and with attachToRoot true it also receives the
        // inflated view.
        return ViewDataBinding.<FragmentItemsInMyBoxBinding>inflateInternal(inflater, R.layout.fragment_items_in_my_box, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentItemsInMyBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentItemsInMyBoxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the root's XML layout parameters wait until a caller
        // attaches the view.
        return ViewDataBinding.<FragmentItemsInMyBoxBinding>inflateInternal(inflater, R.layout.fragment_items_in_my_box, null, false, component);
    }

    @NonNull
    public static FragmentItemsInMyBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentItemsInMyBoxBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build. The view given must be this
        // layout's root.
        return (FragmentItemsInMyBoxBinding)bind(component, view, R.layout.fragment_items_in_my_box);
    }
}
