/*
 * Declares the three views and the view model slot of a category-setting row, plus static
 * factories for it. Each inflate overload ends in inflateInternal with the
 * item_box_category_setting layout, and each bind overload wraps an existing view of that layout.
 * setViewModel is abstract, so a subclass must store the model and perform the binding.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.BoxCategorySettingItemViewModel;

public abstract class ItemBoxCategorySettingBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Stays null until setViewModel assigns it; getViewModel returns it as is.
     */
    @Bindable
    protected BoxCategorySettingItemViewModel mViewModel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView configButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton deleteButton;

    @NonNull
    public final android.widget.TextView title;
    /**
     * _localFieldCount is how many observable fields the subclass tracks; the three views arrive
     * already found and cast by the subclass's mapping step.
     */
    protected ItemBoxCategorySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView configButton
        , androidx.appcompat.widget.AppCompatButton deleteButton
        , android.widget.TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.configButton = configButton;
                this.deleteButton = deleteButton;
                this.title = title;
    }

        public abstract void setViewModel(@Nullable com.belralio.box.ui.customviewmodels.BoxCategorySettingItemViewModel viewModel);

        @Nullable
        public com.belralio.box.ui.customviewmodels.BoxCategorySettingItemViewModel getViewModel() {
            return mViewModel;
        }


    @NonNull
    public static ItemBoxCategorySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with whatever default component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBoxCategorySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemBoxCategorySettingBinding>inflateInternal(inflater, R.layout.item_box_category_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBoxCategorySettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the row stays detached and its root layout parameters are
        // not applied until the caller adds it.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBoxCategorySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemBoxCategorySettingBinding>inflateInternal(inflater, R.layout.item_box_category_setting, null, false, component);
    }
    public static ItemBoxCategorySettingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBoxCategorySettingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the lookup which binding type to build for the view, which is what
        // lets the cast hold for a view of item_box_category_setting.
        return (ItemBoxCategorySettingBinding)bind(component, view, R.layout.item_box_category_setting);
    }
}
