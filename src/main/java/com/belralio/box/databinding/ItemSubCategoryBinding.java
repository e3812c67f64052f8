/*
 * Declares the binding type for the item_sub_category layout. It holds the SubCategoryViewModel
 * slot and offers static helpers to inflate the layout or bind an existing view. It exposes no
 * view references, so callers reach the views only through getRoot, and a subclass implements
 * setViewModel.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.SubCategoryViewModel;

public abstract class ItemSubCategoryBinding extends ViewDataBinding {
    /**
     * The subclass's setViewModel writes this field and getViewModel returns it; it is null until
     * a view model is assigned.
     */
    @Bindable
    protected SubCategoryViewModel mViewModel;
    protected ItemSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The observed-field count comes from the subclass and is passed straight to the base
        // class.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable SubCategoryViewModel ViewModel);
    @Nullable
    public SubCategoryViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; the new root is attached to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSubCategoryBinding>inflateInternal(inflater, R.layout.item_sub_category, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place the returned root.
        return ViewDataBinding.<ItemSubCategoryBinding>inflateInternal(inflater, R.layout.item_sub_category, null, false, component);
    }
    public static ItemSubCategoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSubCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_sub_category and casts the result to this type.
        return (ItemSubCategoryBinding)bind(component, view, R.layout.item_sub_category);
    }
}
