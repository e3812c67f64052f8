/*
 * Gives typed access to the fragment_item_detail_pager layout. The static inflate methods create
 * the view tree and its binding, bind attaches a binding to a tree that already exists, and a
 * concrete subclass supplies setViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, and both bind overloads pass that id to
 * the base class bind.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belralio.box.R;
import com.belralio.box.ui.fragments.item.ItemDetailPagerViewModel;

public abstract class FragmentItemDetailPagerBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the view the subclass found; being final, it stays the same
     * ViewPager for the life of the binding.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Null until a subclass's setViewModel stores a value; getViewModel returns it as is.
     */
    @Bindable
    protected ItemDetailPagerViewModel mViewModel;

    protected FragmentItemDetailPagerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ViewPager viewPager) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes
        // the count it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable ItemDetailPagerViewModel viewModel);

    @Nullable
    public ItemDetailPagerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentItemDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent, which is null unless one was installed
        // through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentItemDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentItemDetailPagerBinding>inflateInternal(inflater, R.layout.fragment_item_detail_pager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentItemDetailPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentItemDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent and attachToRoot false: the root comes back detached, and its layout_
        // attributes have no parent to resolve against until a caller adds it to a container.
        return ViewDataBinding.<FragmentItemDetailPagerBinding>inflateInternal(inflater, R.layout.fragment_item_detail_pager, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentItemDetailPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentItemDetailPagerBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The base bind returns a ViewDataBinding, so the cast narrows it to this type.
        return (FragmentItemDetailPagerBinding)bind(bindingComponent, view, R.layout.fragment_item_detail_pager);
    }
}
