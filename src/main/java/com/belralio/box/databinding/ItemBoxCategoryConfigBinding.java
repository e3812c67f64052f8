/*
 * Declares the binding type for the item_box_category_config layout, exposing its switch and title
 * views and a bindable BoxCategoryConfigItemViewModel. The static inflate and bind methods create
 * or attach an instance through ViewDataBinding and DataBindingUtil, while the view-model setter
 * is left to a subclass.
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

import com.belralio.box.R;

public abstract class ItemBoxCategoryConfigBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Switch itemSwitch;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Null until assigned by subclass code; getViewModel returns it as is.
     */
    @Bindable
    protected com.belralio.box.ui.customviewmodels.BoxCategoryConfigItemViewModel mViewModel;

    protected ItemBoxCategoryConfigBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Switch itemSwitch
        , android.widget.TextView title
    ) {
        // _localFieldCount goes straight to ViewDataBinding; the two views are stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemSwitch = itemSwitch;
        this.title = title;
    }
    public abstract void setViewModel(@Nullable com.belralio.box.ui.customviewmodels.BoxCategoryConfigItemViewModel viewModel);

    @Nullable
    public com.belralio.box.ui.customviewmodels.BoxCategoryConfigItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemBoxCategoryConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBoxCategoryConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_box_category_config under root, attaching only when attachToRoot is true.
        return ViewDataBinding.<ItemBoxCategoryConfigBinding>inflateInternal(inflater, R.layout.item_box_category_config, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBoxCategoryConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBoxCategoryConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the new view is not attached.
        return ViewDataBinding.<ItemBoxCategoryConfigBinding>inflateInternal(inflater, R.layout.item_box_category_config, null, false, component);
    }
    public static ItemBoxCategoryConfigBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBoxCategoryConfigBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base binding result for this layout to this type.
        return (ItemBoxCategoryConfigBinding)bind(component, view, R.layout.item_box_category_config);
    }
}
