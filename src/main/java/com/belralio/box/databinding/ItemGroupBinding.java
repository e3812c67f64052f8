/*
 * Declares one image view and a GroupViewModel variable for the group list item. Static factories
 * inflate the item_group layout or bind an existing view through ViewDataBinding, and cast the
 * result to this type. Overloads without a component fall back to DataBindingUtil's default
 * component.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGroupBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView;
    @Bindable
    protected com.belralio.box.ui.customviewmodels.GroupViewModel mViewModel;
    /**
     * Only one view is exposed; any other views in the layout stay unnamed in this class.
     */
    protected ItemGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView = appCompatImageView;
    }
    /**
     * Subclasses supply how setting the group model updates the views.
     */
    public abstract void setViewModel(@Nullable com.belralio.box.ui.customviewmodels.GroupViewModel viewModel);
    @Nullable
    public com.belralio.box.ui.customviewmodels.GroupViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes to the component overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters for the inflated view.
        return (ItemGroupBinding) ViewDataBinding.inflateInternal(inflater, com.belralio.box.R.layout.item_group, root, attachToRoot, component);
    }
    @NonNull
    public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the view.
        return (ItemGroupBinding) ViewDataBinding.inflateInternal(inflater, com.belralio.box.R.layout.item_group, null, false, component);
    }
    public static ItemGroupBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast depends on that view coming from item_group.
        return (ItemGroupBinding) bind(component, view, com.belralio.box.R.layout.item_group);
    }
}
