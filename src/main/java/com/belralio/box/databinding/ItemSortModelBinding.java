/*
 * Concrete subclasses supply setViewModel and the binding logic, while this base holds only the
 * image view and the ItemViewModel. inflate and bind go through the data binding runtime with the
 * default component, and that runtime picks the binding class registered for item_sort_model.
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
import com.belralio.box.ui.customviewmodels.ItemViewModel;
import com.belralio.box.ui.customviews.DynamicHeightImageView;

/**
 * Base binding for the item_sort_model layout. It exposes the id'd views as fields and holds the view model variable.
 */
public abstract class ItemSortModelBinding extends ViewDataBinding {
    @NonNull
    public final DynamicHeightImageView imageView;
    /**
     * Marked Bindable so that the generated BR ids include it, and subclasses assign it in
     * setViewModel.
     */
    @Bindable
    protected ItemViewModel mViewModel;

    protected ItemSortModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DynamicHeightImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setViewModel(@Nullable ItemViewModel viewModel);

    @Nullable
    public ItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemSortModelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and builds its binding. When attachToRoot is false
        // the row is not added to root, which then only supplies layout params.
        return ViewDataBinding.<ItemSortModelBinding>inflateInternal(inflater, R.layout.item_sort_model, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSortModelBinding bind(@NonNull View view) {
        return (ItemSortModelBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sort_model);
    }
}
