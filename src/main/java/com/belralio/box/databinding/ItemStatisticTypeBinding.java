/*
 * Declares the right button, subtitle and title views and the view model slot for the
 * item_statistic_type layout, plus static helpers to inflate or bind it. A subclass assigns the
 * views from the inflated hierarchy and implements setViewModel. The helpers either inflate a
 * fresh view or bind one that already exists.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.StatisticTypeItemViewModel;

public abstract class ItemStatisticTypeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton rightButton;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final TextView title;
    /**
     * The subclass's setViewModel sets this field and getViewModel returns it; it holds null until
     * a view model is assigned.
     */
    @Bindable
    protected StatisticTypeItemViewModel mViewModel;
    protected ItemStatisticTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton rightButton
        , TextView subTitle
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rightButton = rightButton;
        this.subTitle = subTitle;
        this.title = title;
    }
    public abstract void setViewModel(@Nullable StatisticTypeItemViewModel ViewModel);
    @Nullable
    public StatisticTypeItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemStatisticTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the new root is added
        // to root or only takes its layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStatisticTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStatisticTypeBinding>inflateInternal(inflater, R.layout.item_statistic_type, root, attachToRoot, component);
    }
    @NonNull
    public static ItemStatisticTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStatisticTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the returned root is detached and the caller must add it to a
        // hierarchy.
        return ViewDataBinding.<ItemStatisticTypeBinding>inflateInternal(inflater, R.layout.item_statistic_type, null, false, component);
    }
    public static ItemStatisticTypeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemStatisticTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view against item_statistic_type and casts the result to this
        // type.
        return (ItemStatisticTypeBinding)bind(component, view, R.layout.item_statistic_type);
    }
}
