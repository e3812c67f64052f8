/*
 * Declares the ten views of a fixed box card and the BoxViewModel slot, plus static factories for
 * it. Each inflate overload ends in inflateInternal with the item_box_fixed layout, and each bind
 * overload wraps an existing view of that layout. setViewModel is abstract, so a subclass must
 * store the model and perform the binding; the getter only reads the stored reference.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.BoxViewModel;

public abstract class ItemBoxFixedBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Stays null until setViewModel assigns it; getViewModel returns it as is.
     */
    @Bindable
    protected BoxViewModel mViewModel;

    @NonNull
    public final com.belralio.box.ui.customviews.DynamicHeightImageView image1;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat image12Layout;

    @NonNull
    public final com.belralio.box.ui.customviews.DynamicHeightImageView image2;

    @NonNull
    public final com.belralio.box.ui.customviews.DynamicHeightImageView image3;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat image34Layout;

    @NonNull
    public final com.belralio.box.ui.customviews.DynamicHeightImageView image4;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemNumText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView publicImage;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat titleLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    /**
     * _localFieldCount is the number of observable fields the subclass watches; every view
     * argument arrives already found and cast from the subclass's mapped array, so none is looked
     * up here.
     */
    protected ItemBoxFixedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belralio.box.ui.customviews.DynamicHeightImageView image1
        , androidx.appcompat.widget.LinearLayoutCompat image12Layout
        , com.belralio.box.ui.customviews.DynamicHeightImageView image2
        , com.belralio.box.ui.customviews.DynamicHeightImageView image3
        , androidx.appcompat.widget.LinearLayoutCompat image34Layout
        , com.belralio.box.ui.customviews.DynamicHeightImageView image4
        , androidx.appcompat.widget.AppCompatTextView itemNumText
        , androidx.appcompat.widget.AppCompatImageView publicImage
        , androidx.appcompat.widget.LinearLayoutCompat titleLayout
        , androidx.appcompat.widget.AppCompatTextView titleText
        ) {
        // The base constructor runs first, so the view fields are still unset while it executes.
        super(_bindingComponent, _root, _localFieldCount);
                this.image1 = image1;
                this.image12Layout = image12Layout;
                this.image2 = image2;
                this.image3 = image3;
                this.image34Layout = image34Layout;
                this.image4 = image4;
                this.itemNumText = itemNumText;
                this.publicImage = publicImage;
                this.titleLayout = titleLayout;
                this.titleText = titleText;
    }

        public abstract void setViewModel(@Nullable com.belralio.box.ui.customviewmodels.BoxViewModel viewModel);

        @Nullable
        public com.belralio.box.ui.customviewmodels.BoxViewModel getViewModel() {
            return mViewModel;
        }


    @NonNull
    public static ItemBoxFixedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with whatever default component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBoxFixedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated card is added to root; with false, root only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemBoxFixedBinding>inflateInternal(inflater, R.layout.item_box_fixed, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBoxFixedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the card stays detached and its root layout parameters are
        // not applied until the caller adds it.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBoxFixedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload with a null root and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<ItemBoxFixedBinding>inflateInternal(inflater, R.layout.item_box_fixed, null, false, component);
    }
    public static ItemBoxFixedBinding bind(@NonNull android.view.View view) {
        // Delegates with the default component held by DataBindingUtil.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBoxFixedBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the lookup which binding type to build for the view, which is what
        // lets the cast hold for a view of item_box_fixed.
        return (ItemBoxFixedBinding)bind(component, view, R.layout.item_box_fixed);
    }
}
